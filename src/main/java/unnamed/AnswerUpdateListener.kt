/*
 * Callback that receives a question together with the user's updated answer to it.
 */
package unnamed

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.UserAnswer

interface AnswerUpdateListener {
    fun onAnswerUpdated(question: Question, userAnswer: UserAnswer)
}

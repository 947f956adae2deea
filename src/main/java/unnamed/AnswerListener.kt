/*
 * Callback that receives a question together with the user's answer to it.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.UserAnswer

public interface AnswerListener {
    fun onAnswer(question: Question, userAnswer: UserAnswer)
}

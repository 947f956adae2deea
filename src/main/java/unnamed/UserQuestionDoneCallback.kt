package unnamed

import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.UserAnswer

/**
 * Told by the split practice pages when a question is answered (the split twin of
 * AnswerUpdateListener): the wrong-question practice syncs the answer, the favourite practice does
 * nothing.
 */
fun interface UserQuestionDoneCallback {
    fun onAnswer(solution: Solution, userAnswer: UserAnswer)
}

/*
 * Serves a single exercise's answers by reading them from the given repository. Construction seeds
 * the inherited tracker with any answers the exercise already carries.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.answer.Answer

class ExerciseAnswerStore(
    private val exercise: Exercise,
    private val userAnswerState: UserAnswerRepository2,
) : AnswerTrackerBase() {

    init {
        exercise.userAnswers?.let(this::loadAnswers)
    }

    /**
     * Goes through getUserAnswer, so a question with no stored UserAnswer yields null.
     */
    override fun getAnswer(questionId: Long): Answer? {
        return getUserAnswer(questionId)?.answer
    }

    override fun getAnswerLiveData(questionId: Long): LiveData<UserAnswer?> {
        return userAnswerState.getAnswerLiveData(questionId)
    }

    override fun getUserAnswer(questionId: Long): UserAnswer? {
        return userAnswerState.getAnswer(questionId)
    }

}

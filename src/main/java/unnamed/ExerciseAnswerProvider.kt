/*
 * Answer source for one Exercise. Answers stored on the exercise are loaded into the tracker base
 * at construction, while every read goes to UserAnswerRepository2.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.answer.Answer

class ExerciseAnswerProvider(
    private val exercise: Exercise,
    private val userAnswerState: UserAnswerRepository2
) : AnswerTrackerBase() {

    init {
        if (exercise.userAnswers != null) {
            loadAnswers(exercise.userAnswers)
        }
    }

    override fun getAnswer(questionId: Long): Answer? {
        // Null when there is no UserAnswer for the id or when it holds no answer.
        return getUserAnswer(questionId)?.answer
    }

    override fun getAnswerLiveData(questionId: Long): LiveData<UserAnswer> {
        return userAnswerState.getAnswerLiveData(questionId)
    }

    override fun getUserAnswer(questionId: Long): UserAnswer? {
        return userAnswerState.getAnswer(questionId)
    }
}

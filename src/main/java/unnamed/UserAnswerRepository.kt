package unnamed

import androidx.lifecycle.LiveData
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.retrofit.observer.BaseRspObserver

/**
 * Holds no answers: lookups find nothing, and fetching and saving do nothing.
 */
class UserAnswerRepository : UserAnswerState {
    override fun findAnswer(questionId: Long): UserAnswer? {
        return null
    }
    override fun observeAnswer(questionId: Long): LiveData<UserAnswer?> {
        // Builds a new holder on every call, so callers never share one.
        return EditableLiveData()
    }

    override fun fetchAnswers(observer: BaseRspObserver<Boolean>?) {
    }
    override fun saveAnswerCached(questionId: Long, userAnswer: UserAnswer, cached: Boolean) {
    }
}

/*
 * Implements UserAnswerState without keeping any answers: lookups return null, each live-data
 * request gets a new empty instance, and submit and update do nothing.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as EditableLiveData
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.retrofit.observer.BaseRspObserver

class UserAnswerRepository : UserAnswerState {
    override fun getUserAnswer(questionId: Long): UserAnswer? {
        return null
    }
    override fun getAnswerLiveData(questionId: Long): LiveData<UserAnswer> {
        // A new instance on every call, so two callers asking for the same question never share
        // one.
        return EditableLiveData()
    }

    override fun submit(observer: BaseRspObserver<Boolean>) {
    }
    override fun updateAnswer(questionId: Long, userAnswer: UserAnswer, immediate: Boolean) {
    }
}

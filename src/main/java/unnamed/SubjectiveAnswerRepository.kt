/*
 * Guards every answer write with the exercise's submitted flag and otherwise delegates to the user
 * answer state. Once the exercise is submitted, submit, sync and save each show a toast and skip
 * the state. Reads always pass straight through.
 */
package unnamed

import androidx.lifecycle.LiveData

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.split.exercise.sujective.UserAnswerStateImpl
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver

/**
 * 将 exercise 加入进去，防止重复提交
 */
class SubjectiveAnswerRepository constructor(val exercise: Exercise, val userAnswerState: UserAnswerStateImpl) :
    UserAnswerRepository2 {

    override fun submitAll(observer: BaseRspObserver<Boolean>) {
        if (exercise.isSubmitted) {
            ToastUtils.showShort("练习已经提交，不能继续作答")
            // On rejection only submitAll answers its observer: a response with data false and
            // code 1 is sent through onNext alone, with no completion or error.
            val baseRsp = BaseRsp<Boolean>().apply {
                data = false
                code = 1
            }
            observer.onNext(baseRsp)
        } else {
            userAnswerState.submitAll(observer)
        }
    }

    override fun syncAll(observer: BaseRspObserver<Boolean>) {
        // When rejected here, the observer receives no callback at all.
        if (exercise.isSubmitted) {
            ToastUtils.showShort("练习已经提交，不能继续作答")
        } else {
            userAnswerState.syncAll(observer)
        }
    }

    override fun saveAnswer(questionId: Long, userAnswer: UserAnswer, isSubmit: Boolean) {
        // Once submitted, the answer is dropped rather than stored.
        if (exercise.isSubmitted) {
            ToastUtils.showShort("练习已经提交，不能继续作答")
        } else {
            userAnswerState.saveAnswer(questionId, userAnswer, isSubmit)
        }
    }

    /**
     * Reads are still allowed after submission.
     */
    override fun getAnswer(questionId: Long): UserAnswer? {
        return userAnswerState.getAnswer(questionId)
    }

    override fun getAnswerLiveData(questionId: Long): LiveData<UserAnswer> {
        return userAnswerState.getAnswerLiveData(questionId)
    }
}

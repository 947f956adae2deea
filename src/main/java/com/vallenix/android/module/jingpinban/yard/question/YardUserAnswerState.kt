/*
 * Implements UserAnswerState on top of UserAnswerRepository4. Each answer update adds the time
 * elapsed since the timer was last read to the answer's seconds. The answer is then saved and
 * flushed, and the stored answer is republished to a per-question LiveData. Each update also sets
 * the activity result to OK. LiveData objects are created lazily per question id and cached in a
 * map, and submit hands its observer to loadAll.
 */
package com.vallenix.android.module.jingpinban.yard.question

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.concurrent.TimeUnit
import unnamed.AnswerFactory
import unnamed.ElapsedTimer
import unnamed.UserAnswerRepository4
import unnamed.UserAnswerState

class YardUserAnswerState(
    private val observableAnswerSyncer: UserAnswerRepository4, private val timer: ElapsedTimer, private val baseActivity: BaseActivity
) : UserAnswerState {

    /**
     * Carries leftover sub-second milliseconds between updates so they are not lost when
     * converting to whole seconds.
     */
    private var remainderMillis: Long = 0
    private val answerLiveDatas = mutableMapOf<Long, MutableLiveData<UserAnswer?>>()

    override fun updateAnswer(
        questionId: Long, userAnswer: UserAnswer, immediate: Boolean
    ) {
        // Example: a delta of 2500 plus a remainder of 700 gives 3200, which adds 3 seconds and
        // keeps 200 for the next update.
        val deltaMillis = timer.takeDeltaTime() + remainderMillis
        remainderMillis = deltaMillis % 1000
        val timeSeconds = (userAnswer.time + TimeUnit.MILLISECONDS.toSeconds(deltaMillis)).toInt()
        AnswerFactory.updateTime(userAnswer, timeSeconds)
        observableAnswerSyncer.save(userAnswer)
        observableAnswerSyncer.flushDefault(object : BaseRspObserver<Boolean>() {
            override fun onRspData(data: Boolean) {
                onUpdated(data)
            }

            fun onUpdated(updated: Boolean) {}
        })
        // The answer is read back from the repository, and postValue lets this run off the main
        // thread.
        getOrCreateAnswerLiveData(questionId).postValue(getUserAnswer(questionId))
        baseActivity.setResult(Activity.RESULT_OK)
    }

    override fun getUserAnswer(questionId: Long): UserAnswer? {
        return observableAnswerSyncer.getAnswer(questionId)
    }

    override fun submit(observer: BaseRspObserver<Boolean>) {
        return observableAnswerSyncer.loadAll(observer)
    }

    private fun getOrCreateAnswerLiveData(questionId: Long): MutableLiveData<UserAnswer?> {
        // There is one LiveData per question id. If no answer is stored yet, the LiveData has no
        // value and observers are not called until an update posts one.
        return answerLiveDatas.getOrPut(questionId) {
            MutableLiveData<UserAnswer?>().apply {
                observableAnswerSyncer.getAnswer(questionId)?.let { value = it }
            }
        }
    }

    override fun getAnswerLiveData(questionId: Long): LiveData<UserAnswer?> {
        return getOrCreateAnswerLiveData(questionId)
    }
}

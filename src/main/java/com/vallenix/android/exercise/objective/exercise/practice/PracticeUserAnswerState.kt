/*
 * Holds practice answers in memory by question id and exposes each one through a LiveData for that
 * question. The answer map is fetched from the owner's ViewModelStore under the "answer_cache"
 * key, while the LiveData map belongs to this instance. Each updateAnswer adds the practice
 * timer's delta to the answer's time in whole seconds and then posts the answer.
 */
package com.vallenix.android.exercise.objective.exercise.practice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.concurrent.TimeUnit
import unnamed.AnswerFactory
import unnamed.CachedValueProvider
import unnamed.UserAnswerState

open class PracticeUserAnswerState(
    private val timer: PracticeTimer,
    private val viewModelStoreOwner: ViewModelStoreOwner,
) : UserAnswerState {
    /**
     * Sub-second milliseconds are carried over between updates so that they are not dropped.
     */
    private var elapsedRemainder = 0L
    /**
     * lazy postpones the ViewModelStore lookup until answers() is first called.
     */
    private val answerCache = lazy {
        CachedValueProvider(
            "answer_cache",
        ) {
            linkedMapOf<Long, UserAnswer>()
        }.get(viewModelStoreOwner.viewModelStore)
    }

    private val answerLiveData = linkedMapOf<Long, MutableLiveData<UserAnswer>>()

    override fun getAnswerLiveData(questionId: Long): LiveData<UserAnswer> {
        return answerLiveData.getOrPut(questionId) {
            MutableLiveData<UserAnswer>().apply {
                // A new LiveData starts with the stored answer, or null if there is none.
                value = getUserAnswer(questionId)
            }
        }
    }

    override fun submit(observer: BaseRspObserver<Boolean>?) {
    }

    override fun updateAnswer(
        questionId: Long,
        userAnswer: UserAnswer,
        reversibly: Boolean,
    ) {
        val delta = timer.takeDeltaTime() + elapsedRemainder
        // For example, a delta of 2750 ms adds 2 seconds and keeps 750 ms for the next update.
        elapsedRemainder = delta % 1000
        // second
        val elapsed = TimeUnit.MILLISECONDS.toSeconds(delta).toInt()
        AnswerFactory.updateTime(userAnswer, userAnswer.time + elapsed)
        answers()[questionId] = userAnswer
        // update
        (getAnswerLiveData(questionId) as MutableLiveData<UserAnswer>).postValue(userAnswer)
    }

    // reset to empty
    fun reset() {
        answers().clear()
        // reset empty
        for (liveData in answerLiveData.values) {
            // Existing LiveData objects receive an empty UserAnswer instead of null, so observers
            // see a cleared answer.
            liveData.postValue(UserAnswer())
        }
        timer.reset(0L, 0L)
    }

    override fun getUserAnswer(questionId: Long): UserAnswer? {
        return answers()[questionId]
    }

    fun answers(): MutableMap<Long, UserAnswer> {
        return answerCache.value
    }
}

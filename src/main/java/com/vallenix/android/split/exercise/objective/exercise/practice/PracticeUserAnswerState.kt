/*
 * Holds practice answers in memory. The answer map comes from the host's view model store under
 * "answer_cache", starting as an empty LinkedHashMap. One LiveData per question mirrors each saved
 * answer. Saving adds the timer's elapsed time to the answer in whole seconds, and syncAll is
 * empty.
 */
package com.vallenix.android.split.exercise.objective.exercise.practice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import unnamed.AsyncDataLoader
import androidx.lifecycle.ViewModelStoreOwner as HostActivity
import unnamed.UserAnswerRepository2
import unnamed.AnswerUtils4

open class PracticeUserAnswerState(private val timer: PracticeTimer, private val viewModelStoreOwner: HostActivity): UserAnswerRepository2 {

    // Sub-second remainder carried over to the next saved answer
    private var pendingMillis = 0L

    private val answers: MutableMap<Long, UserAnswer> by lazy {
        AsyncDataLoader<MutableMap<Long, UserAnswer>>("answer_cache", ::LinkedHashMap)[viewModelStoreOwner.viewModelStore]
    }
    private val answerLiveData: MutableMap<Long, MutableLiveData<UserAnswer>> = LinkedHashMap()

    override fun getAnswerLiveData(questionId: Long):LiveData<UserAnswer> {
        // Each LiveData is created on first request and seeded with the stored answer, which may
        // be null.
        return answerLiveData.getOrPut(questionId) {
            MutableLiveData<UserAnswer>().apply {
                value = getAnswer(questionId)
            }
        }
    }

    override fun saveAnswer(questionId: Long, answer: UserAnswer, updateTime: Boolean) {
        val elapsedMillis = timer.takeDeltaTime() + pendingMillis
        // The millisecond remainder is kept for the next save so fractions are not lost. For
        // example, 2300 ms elapsed with nothing pending adds 2 seconds and keeps 300 ms.
        pendingMillis = elapsedMillis % 1000
        AnswerUtils4.applyTime(answer, (answer.time + TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)).toInt())
        answers[questionId] = answer
        (getAnswerLiveData(questionId) as MutableLiveData<UserAnswer>).postValue(answer)
    }


    fun reset() {
        answers.clear()
        // Existing observers receive an empty UserAnswer rather than null. Their LiveData entries
        // are kept.
        answerLiveData.values.forEach { it.postValue(UserAnswer()) }
        timer.reset(0L, 0L)
    }

    override fun getAnswer(questionId: Long): UserAnswer? = answers[questionId]

    override fun syncAll(observer: BaseRspObserver<Boolean>?) {}
}

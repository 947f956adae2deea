/*
 * Keeps a yard book's user answers and uploads them to the server one question at a time. Reads,
 * caching, submit and flush all pass to an AnswerBuffer built on an AnswerState taken from the
 * owner's ViewModelStore. The buffer calls uploadUserAnswers to send answers, which skips
 * questions already in a sync state's syncedAnswers. prepareUserAnswer loads a question's saved
 * answer from the server into a cached state's syncedAnswers and signals through LiveData when it
 * may be read.
 */
package com.vallenix.android.module.jingpinban.yard.question

import unnamed.ServiceProvider

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.module.jingpinban.yard.answercard.AnswerCard
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AnswerBuffer
import unnamed.AnswerCardMap
import unnamed.AnswerState3 as AnswerState
import unnamed.CachedValueProvider
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.JsonUtil
import io.reactivex.schedulers.Schedulers
import unnamed.ApiPaths
import unnamed.UserAnswerStore2 as UserAnswerStore
import unnamed.YardBookApi

class YardAnswerSyncer(
    private val tiCourse: String,
    private val yardId: Long,
    private val bookId: Long,
    private val answerCardMap: AnswerCardMap,
    private val viewModelStoreOwner: ViewModelStoreOwner
) : UserAnswerStore {

    /**
     * Obtained through CachedValueProvider on the owner's viewModelStore, with createAnswerStore
     * as the factory for a new AnswerState.
     */
    private val current: AnswerState = CachedValueProvider(
        AnswerState::class.java
    ) { createAnswerStore() }.get(viewModelStoreOwner.viewModelStore)
    /**
     * The buffer receives the state, the upload function, and a function that always returns a
     * success result (data true, code 1).
     */
    private val delegate = AnswerBuffer(current,
        { map -> uploadUserAnswers(map) },
        { BaseRsp<Boolean?>().apply { data = true; code = 1 } })

    override fun submit(): BaseRsp<Boolean?> {
        return delegate.submit()
    }

    override fun getAnswer(questionId: Long): UserAnswer? {
        return delegate.getAnswer(questionId)
    }

    override fun getAnswerByIndex(questionId: Long, index: Int): UserAnswer? {
        return delegate.getAnswerByIndex(questionId, index)
    }

    override fun cacheAnswers(answers: Collection<UserAnswer?>) {
        delegate.cacheAnswers(answers)
    }

    override fun flush(): BaseRsp<Boolean?> {
        return delegate.flush()
    }

    private fun uploadUserAnswers(map: Map<Long, UserAnswer>): BaseRsp<Boolean?> {

        //上传用户答案（未缓存的）。
        val state = CachedValueProvider(
            AnswerState::class.java
        ) { createSyncAnswerStore() }.get(viewModelStoreOwner.viewModelStore)
        for ((questionId, answer) in map) {
            if (state.syncedAnswers.containsKey(questionId)) continue
            // Each answer goes as its own JSON request, and blockingFirst holds the calling thread
            // until the response arrives.
            val json =
                JsonUtil.toJsonString(answer)
            val body: RequestBody =
                json.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
            val rsp = ServiceProvider.getDefault().getService(
                ApiPaths.buildAndroidPath(tiCourse),
                YardBookApi::class.java
            )
                .increment(yardId, bookId, body).blockingFirst() as BaseRsp<*>
            // A failed upload shows its message, and nothing if msg is empty. The loop
            // stops and the method returns a failure result.
            if (!rsp.isSuccess) {
                if (!rsp.msg.isNullOrEmpty()) {
                    ToastUtils.showLong(rsp.msg)
                }
                return BaseRsp<Boolean?>().apply { data = false; code = rsp.code }
            }
        }
        // Reached when every answer was uploaded or skipped, including when the map is empty.
        return BaseRsp<Boolean?>().apply { data = true; code = 1 }
    }

    //加载[questionId]对应的[UserAnswer]，就绪后发出该questionId
    @AnyThread
    fun prepareUserAnswer(questionId: Long): LiveData<Long?> {
        // The returned LiveData emits the questionId once, found or not, and postValue lets any
        // thread deliver it.
        val state = MutableLiveData<Long?>()
        val answer = getAnswer(questionId)
        if (answer?.answer?.isAnswered() == true) {
            //如果已经提交过，直接返回
            state.postValue(questionId)
            return state
        }
        // No server call is made when the answer card marks the question as not answered.
        val info: AnswerCard.QuestionResultInfo? = answerCardMap.getResultInfoByQuestionId(questionId)
        if (info != null && info.notAnswer()) {
            state.postValue(questionId)
            return state
        }
        // The request runs on the io scheduler and passes the single questionId as a string.
        ServiceProvider.getDefault().getService(
            ApiPaths.buildAndroidPath(tiCourse),
            YardBookApi::class.java
        )
            .fetchUserAnswers(yardId, bookId, questionId.toString())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseRspObserver<List<UserAnswer>>() {
                // Each returned answer is stored before the id is posted, so observers see the
                // answers already in place.
                override fun onRspData(data: List<UserAnswer>) {
                    data.forEach {
                        putAnswer(it)
                    }
                    state.postValue(questionId)
                }

                // An HTTP error still posts the id, so observers stop waiting even though no
                // answer was loaded.
                override fun onHttpError(code: Int, e: Throwable?) {
                    state.postValue(questionId)
                }
            })
        return state
    }

    /**
     * Writes into syncedAnswers by questionId, so a later answer for the same question replaces
     * the earlier one.
     */
    private fun putAnswer(answer: UserAnswer) {
        CachedValueProvider(
            AnswerState::class.java
        ) { createCacheAnswerStore() }.get(viewModelStoreOwner.viewModelStore)
            .syncedAnswers.let { it as MutableMap }[answer.questionId] = answer
    }

    /**
     * Each factory builds a new, empty AnswerState.
     */
    companion object {

        private fun createAnswerStore(): AnswerState {
            return AnswerState()
        }

        private fun createSyncAnswerStore(): AnswerState {
            return AnswerState()
        }

        private fun createCacheAnswerStore(): AnswerState {
            return AnswerState()
        }
    }
}

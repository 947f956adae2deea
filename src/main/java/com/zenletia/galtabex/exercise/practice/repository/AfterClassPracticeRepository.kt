/*
 * Each public method starts one Retrofit call through KCSuperRetrofit's subscribeWithCallback and
 * returns a new LiveData that gets one posted value when the call ends. The load helper forwards
 * the response's data, and the subscribe helper reduces the outcome to true or false. Both
 * Retrofit interfaces are built lazily from SuperRetrofit's shared instance on first use. Picture
 * answers take a longer path: every file is uploaded through the feedback upload API first, and
 * only the collected addresses reach commitAnswer. No result is cached, so callers must observe
 * the LiveData they are given.
 */
package com.zenletia.galtabex.exercise.practice.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.feedback.FeedBackViewModel
import com.zenletia.galtabex.feedback.model.bean.UploadBean
import com.zenletia.galtabex.lesson.practice.model.AskEnableEntity
import com.zenletia.galtabex.lesson.practice.model.AskUrlEntity
import com.zenletia.galtabex.lesson.practice.model.PracticeQuestion
import com.zenletia.galtabex.lesson.practice.model.ResultRate
import com.zenletia.galtabex.lesson.practice.model.SpacialWordStatistics
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.io.File

/**
 * The after-class practice of a lesson on the server: its questions, an answer committed, the
 * rates of everyone with the practice to do next, the practice marked done, asking a teacher, and
 * the course's core-word training.
 * A failed request answers null (a commit: false).
 */
class AfterClassPracticeRepository {

    // The server paths are not in the tree: written after the kc ApiService's scheme.
    interface PracticeApi {
        /**
         * Retrofit leaves null query values (type, questionNo, courseId, status) out of the URL;
         * redo and again are always sent.
         */
        @GET("android/v1/lessons/{lessonId}/exercises/{exeId}/questions")
        fun getQuestions(@Path("lessonId") lessonId: String?, @Path("exeId") exeId: String,
                         @Query("type") type: String?, @Query("questionNo") questionNo: String?,
                         @Query("courseId") courseId: String?, @Query("status") status: Int?,
                         @Query("redo") redo: Boolean, @Query("again") again: Int): Observable<BaseApi<ArrayList<PracticeQuestion>>>

        /**
         * Form-encoded, so questionNo, answer and spendTime travel in the request body rather than
         * the URL.
         */
        @FormUrlEncoded
        @POST("android/v1/lessons/{lessonId}/exercises/{exeId}/answers")
        fun commitAnswer(@Path("lessonId") lessonId: String?, @Path("exeId") exeId: String,
                         @Field("questionNo") questionNo: String, @Field("answer") answer: String,
                         @Field("spendTime") spendTime: Long): Observable<BaseApi<Any>>

        /**
         * correctNum is sent as text; the view models pass a count of right answers converted with
         * toString.
         */
        @GET("android/v1/lessons/{lessonId}/exercises/{exeId}/rate")
        fun getRate(@Path("lessonId") lessonId: String, @Path("exeId") exeId: String,
                    @Query("correctNum") correctNum: String): Observable<BaseApi<ResultRate>>

        /**
         * Only whether this succeeds is used; markDone below reads nothing from the body.
         */
        @POST("android/v1/lessons/{lessonId}/exercises/{exeId}/done")
        fun markDone(@Path("lessonId") lessonId: String?, @Path("exeId") exeId: String): Observable<BaseApi<Any>>

        @GET("android/v1/courses/{courseId}/words/statistics")
        fun getWordStatistics(@Path("courseId") courseId: String?): Observable<BaseApi<SpacialWordStatistics>>

        @GET("android/v1/courses/{courseId}/ask")
        fun getAskEnable(@Path("courseId") courseId: String?): Observable<BaseApi<AskEnableEntity>>

        @GET("android/v1/courses/{courseId}/ask/url")
        fun getAskUrl(@Path("courseId") courseId: String, @Query("lessonId") lessonId: String,
                      @Query("exeId") exeId: String, @Query("questionNo") questionNo: String?): Observable<BaseApi<AskUrlEntity>>
    }

    /**
     * Created on first access from the shared Retrofit, then reused by every call on this
     * instance.
     */
    private val api: PracticeApi by lazy { SuperRetrofit.getRetrofit().create(PracticeApi::class.java) }

    /**
     * The upload endpoint comes from the feedback screen's API interface, and picture answers
     * share it.
     */
    private val uploadApi: FeedBackViewModel.FeedBackApi by lazy {
        SuperRetrofit.getRetrofit().create(FeedBackViewModel.FeedBackApi::class.java)
    }

    /**
     * The argument order differs from getQuestions: exeId comes first here and lessonId fourth.
     */
    fun loadQuestions(exeId: String, type: String?, questionNo: String?, lessonId: String?, courseId: String?,
                      status: Int?, redo: Boolean, again: Int): LiveData<ArrayList<PracticeQuestion>?> =
            load(api.getQuestions(lessonId, exeId, type, questionNo, courseId, status, redo, again))

    fun commitAnswer(lessonId: String?, exeId: String, questionNo: String, answer: String, spendTime: Long): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // Gets true once the server accepts the answer and false on any failure. It is posted with
        // postValue, so observers receive it on the main thread.
        subscribe(api.commitAnswer(lessonId, exeId, questionNo, answer, spendTime)) { result.postValue(it) }
        return result
    }

    /** Uploads each picture ("file://" paths) and commits their addresses, comma separated, as the answer. */
    fun commitImageAnswer(lessonId: String?, exeId: String, questionNo: String, images: List<String>, spendTime: Long): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // concatMap uploads one picture at a time in list order, so the nth address matches the
        // nth image. A missing url becomes an empty entry, so addresses a, null and c join to
        // "a,,c". An empty image list still reaches the commit, with "" as the answer. A failed
        // upload ends the chain with an error before commitAnswer is called.
        val commit = Observable.fromIterable(images)
                .concatMap { uploadApi.upload(partOf(it)).compose(KCSuperRetrofit.getResultTransformer<UploadBean>()) }
                .map { it.url ?: "" }
                .toList()
                .toObservable()
                .flatMap { urls -> api.commitAnswer(lessonId, exeId, questionNo, urls.joinToString(","), spendTime) }
                .subscribeOn(Schedulers.io())
        subscribe(commit) { result.postValue(it) }
        return result
    }

    fun loadRate(lessonId: String, exeId: String, correctNum: String): LiveData<ResultRate?> = load(api.getRate(lessonId, exeId, correctNum))

    /**
     * The outcome is discarded, and nothing is returned to observe.
     */
    fun markDone(lessonId: String?, exeId: String) = subscribe(api.markDone(lessonId, exeId)) {}

    fun loadAskEnable(courseId: String?): LiveData<AskEnableEntity?> = load(api.getAskEnable(courseId))

    fun loadAskUrl(courseId: String, lessonId: String, exeId: String, questionNo: String?): LiveData<AskUrlEntity?> =
            load(api.getAskUrl(courseId, lessonId, exeId, questionNo))

    fun loadWordStatistics(courseId: String?): LiveData<SpacialWordStatistics?> = load(api.getWordStatistics(courseId))

    private fun partOf(image: String): MultipartBody.Part {
        val file = File(image.removePrefix("file://"))
        return MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    }

    /**
     * Each callback posts one value, so a null seen by observers means either a failure or a
     * success that carried no data.
     */
    private fun <T> load(call: Observable<BaseApi<T>>): LiveData<T?> {
        val result = MutableLiveData<T?>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(call,
                object : SuperRetrofit.ResultCallback<T> {
                    override fun onSuccess(data: T?) {
                        result.postValue(data)
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(null)
                    }
                })
        return result
    }

    /**
     * Only success or failure is passed on; the response data and the error code and message are
     * dropped.
     */
    private fun subscribe(call: Observable<BaseApi<Any>>, done: (Boolean) -> Unit) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(call,
                object : SuperRetrofit.ResultCallback<Any> {
                    override fun onSuccess(data: Any?) = done(true)

                    override fun onError(errorCode: Int, errorMsg: String?) = done(false)
                })
    }
}

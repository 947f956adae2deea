/*
 * Each public call builds a DynamicApi request and hands back LiveData that gets one DataWrap for
 * its answer. loadDynamic subscribes on its own, does the work on the io scheduler and sets the
 * value on the main thread. Every other call goes through request and load, which use
 * KCSuperRetrofit's callback: onSuccess becomes NORMAL with the data and onError becomes ERROR
 * with null. sendDynamic first chains the picture uploads and then the post itself.
 */
package com.zenletia.galtabex.dynamic

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.feedback.model.bean.UploadBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The dynamic (post) pages' requests: one dynamic, its comments page by page, a new dynamic (its
 * pictures uploaded first), a comment on a dynamic or a reply to a comment, a praise, a follow of
 * the writer and a delete. Each answer comes back as a DataWrap: NORMAL with the data, or ERROR; a
 * dynamic the server no longer has (an answer without data) is EMPTY.
 */
class DynamicRepository {

    // The server paths are not in the tree: written after the course setting's
    // /teaching-course/app/... scheme.
    interface DynamicApi {
        @GET("/teaching-course/app/dynamic/{dynamicId}")
        fun getDynamic(@Path("dynamicId") dynamicId: String): Observable<BaseApi<CommentEntity>>

        @GET("/teaching-course/app/dynamic/{dynamicId}/comments")
        fun getComments(@Path("dynamicId") dynamicId: String, @Query("pageNum") pageNum: Int,
                        @Query("pageSize") pageSize: Int): Observable<BaseApi<CommonListEntity<CommentEntity>>>

        @FormUrlEncoded
        @POST("/teaching-course/app/dynamic")
        fun sendDynamic(@Field("courseId") courseId: String?, @Field("content") content: String,
                        @Field("themeId") themeId: String?, @Field("images") images: String?): Observable<BaseApi<CommentEntity>>

        @FormUrlEncoded
        @POST("/teaching-course/app/dynamic/{dynamicId}/comment")
        fun comment(@Path("dynamicId") dynamicId: String, @Field("courseId") courseId: Long,
                    @Field("content") content: String): Observable<BaseApi<Any>>

        @POST("/teaching-course/app/dynamic/comment/reply")
        fun reply(@Body request: DynamicRequest): Observable<BaseApi<Any>>

        @FormUrlEncoded
        @POST("/teaching-course/app/dynamic/praise")
        fun praise(@Field("commentId") commentId: String?, @Field("type") type: Int): Observable<BaseApi<Any>>

        @FormUrlEncoded
        @POST("/teaching-course/app/dynamic/subscribe")
        fun subscribe(@Field("userId") userId: Long?, @Field("subscribe") subscribe: Int): Observable<BaseApi<Any>>

        @DELETE("/teaching-course/app/dynamic/{dynamicId}")
        fun delete(@Path("dynamicId") dynamicId: String): Observable<BaseApi<Any>>

        @Multipart
        @POST("api/storage/upload")
        fun upload(@Part file: MultipartBody.Part): Observable<BaseApi<UploadBean>>
    }

    /**
     * The Retrofit service is made on first use, once for each repository.
     */
    private val api: DynamicApi by lazy { SuperRetrofit.getRetrofit().create(DynamicApi::class.java) }

    fun loadDynamic(dynamicId: String): LiveData<DataWrap<CommentEntity>> {
        val result = MutableLiveData<DataWrap<CommentEntity>>()
        api.getDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    result.value = when {
                        // The response code is checked first, so an answer with a nonzero code
                        // counts as ERROR even when it carries data.
                        it.responseCode != 0 -> DataWrap(PageLiveData.ERROR, null)
                        it.results == null -> DataWrap(PageLiveData.EMPTY, null)
                        else -> DataWrap.success(it.results)
                    }
                }, {
                    result.value = DataWrap(PageLiveData.ERROR, null)
                })
        return result
    }

    /** One page of the dynamic's comments, or null when the request fails. */
    fun loadComments(dynamicId: String, pageNum: Int, pageSize: Int): LiveData<CommonListEntity<CommentEntity>> {
        val result = MutableLiveData<CommonListEntity<CommentEntity>>()
        // Only the wrap's data is passed on and its state is dropped, so a failure and an answer
        // without a page both arrive as null.
        load(api.getComments(dynamicId, pageNum, pageSize)) { result.postValue(it.data) }
        return result
    }

    /** The pictures (content uris) are uploaded one by one, then the dynamic goes out with their addresses. */
    fun sendDynamic(courseId: String?, content: String, themeId: String?, images: List<String>): LiveData<DataWrap<CommentEntity>> {
        // concatMap subscribes to one upload only after the one before it completes, so the
        // addresses keep the pictures' order. A missing url becomes an empty entry, so its place
        // in the list is kept.
        val upload = Observable.fromIterable(images)
                .concatMap { api.upload(partOf(it)).compose(KCSuperRetrofit.getResultTransformer<UploadBean>()) }
                .map { it.url ?: "" }
                .toList()
                .toObservable()
        // toList emits an empty list when there are no pictures, and then the images field is sent
        // as null. Two pictures uploaded to u1 and u2 are sent as "u1,u2". A failed upload ends
        // the chain, so the dynamic is never posted.
        val send = upload.flatMap { urls ->
            api.sendDynamic(courseId, content, themeId, if (urls.isEmpty()) null else urls.joinToString(","))
        }.subscribeOn(Schedulers.io())
        return request(send)
    }

    fun comment(dynamicId: String, courseId: Long, content: String): LiveData<DataWrap<Any>> = request(api.comment(dynamicId, courseId, content))

    fun reply(request: DynamicRequest): LiveData<DataWrap<Any>> = request(api.reply(request))

    fun praise(commentId: String?, type: Int): LiveData<DataWrap<Any>> = request(api.praise(commentId, type))

    /** Follows (subscribed true) or unfollows the entity's writer. */
    fun subscribe(entity: CommentEntity): LiveData<DataWrap<Any>> = request(api.subscribe(entity.userId, if (entity.subscribed) 1 else 0))

    fun delete(dynamicId: String): LiveData<DataWrap<Any>> = request(api.delete(dynamicId))

    private fun <T> request(call: Observable<BaseApi<T>>): LiveData<DataWrap<T>> {
        val result = MutableLiveData<DataWrap<T>>()
        // postValue may be called from any thread, so the callback's thread does not matter here.
        load(call) { result.postValue(it) }
        return result
    }

    private fun <T> load(call: Observable<BaseApi<T>>, done: (DataWrap<T>) -> Unit) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(call, object : SuperRetrofit.ResultCallback<T> {
            override fun onSuccess(data: T?) {
                done(DataWrap(PageLiveData.NORMAL, data))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                done(DataWrap(PageLiveData.ERROR, null))
            }
        })
    }

    /** The picture's bytes as the upload's "file" part. */
    private fun partOf(picture: String): MultipartBody.Part {
        val resolver = KcApplicationDelegate.instance.context.contentResolver
        val uri = Uri.parse(picture)
        // If the resolver gives no stream, the !! throws inside concatMap, and RxJava turns that
        // into an error of the upload chain.
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        val body = bytes.toRequestBody((resolver.getType(uri) ?: "image/*").toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "picture", body)
    }
}

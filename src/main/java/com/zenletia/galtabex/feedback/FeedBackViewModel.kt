package com.zenletia.galtabex.feedback

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.feedback.model.bean.UploadBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The technical feedback form, shared by FeedBackActivity (which hands it the pictures picked) and
 * FeedBackFragment (which shows it): the pictures are uploaded one by one, then the feedback goes
 * out with their addresses. The page state drives the fragment's submit dialog and closes the page
 * once the feedback is sent.
 */
class FeedBackViewModel : BaseViewModel() {

    interface FeedBackApi {
        @Multipart
        @POST("api/storage/upload")
        fun upload(@Part file: MultipartBody.Part): Observable<BaseApi<UploadBean>>

        /** The form fields are guessed. */
        @FormUrlEncoded
        @POST("/api/user/feedback")
        fun feedback(@Field("content") content: String, @Field("contact") contact: String?,
                     @Field("images") images: String?): Observable<BaseApi<Any>>
    }

    private val api: FeedBackApi by lazy { SuperRetrofit.getRetrofit().create(FeedBackApi::class.java) }

    /** The pictures picked so far (content uris as strings), in the order picked. */
    val pictures = MutableLiveData<List<String>>(emptyList())

    /** A short text for the fragment to show as a toast. */
    val message = SingleLiveEvent<String>()

    override fun delayInit(savedInstanceState: Bundle?) {
        pageLiveData.value = PageLiveData.NORMAL
    }

    fun onPicturesPicked(list: List<String>) {
        pictures.value = (pictures.value ?: emptyList()) + list
    }

    fun submit(content: String, contact: String?) {
        if (content.isBlank()) {
            message.value = "请填写反馈内容"
            return
        }
        pageLiveData.value = PageLiveData.OPEN_DIALOG
        val picked = pictures.value ?: emptyList()
        val upload = Observable.fromIterable(picked)
            .concatMap { api.upload(partOf(it)).compose(KCSuperRetrofit.getResultTransformer<UploadBean>()) }
            .map { it.url ?: "" }
            .toList()
            .toObservable()
        val send = upload.flatMap { urls ->
            api.feedback(content, contact, if (urls.isEmpty()) null else urls.joinToString(","))
        }.subscribeOn(Schedulers.io())
        KCSuperRetrofit.getInstance().subscribeWithCallback(send, object : SuperRetrofit.ResultCallback<Any> {
            // Set on the main thread one after the other, so each state reaches the observers.
            override fun onSuccess(data: Any?) {
                handler.post {
                    message.value = "反馈成功"
                    pageLiveData.value = PageLiveData.CLOSE_DIALOG
                    pageLiveData.value = PageLiveData.CLOSE_PAGE
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                handler.post {
                    message.value = "反馈失败,请重试。"
                    pageLiveData.value = PageLiveData.CLOSE_DIALOG
                }
            }
        })
    }

    /** The picture's bytes as the upload's "file" part. */
    private fun partOf(picture: String): MultipartBody.Part {
        val resolver = KcApplicationDelegate.instance.context.contentResolver
        val uri = Uri.parse(picture)
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        val body = bytes.toRequestBody((resolver.getType(uri) ?: "image/*").toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "picture", body)
    }
}

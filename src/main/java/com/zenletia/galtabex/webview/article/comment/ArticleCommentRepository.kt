/*
 * Follows the same pattern as the article requests: each call starts one request through
 * KCSuperRetrofit and returns a new LiveData that postValue fills when the callback runs. A
 * comment is posted as a multipart request. The text goes as a plain-text part, and the picture,
 * when a path is given, goes as a second part read through the content resolver.
 * ArticleCommentViewModel asks only for page 1 and passes in the picture it holds.
 */
package com.zenletia.galtabex.webview.article.comment

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * An article's comments: a page of them, and posting one (its text and, when one was picked, its
 * picture). A failed load answers null; a post answers true once the server took it, else false.
 */
class ArticleCommentRepository {

    // The server paths are not in the tree: written after ApiService's scheme.
    interface ArticleCommentApi {
        /**
         * pageNum and pageSize go as query parameters; ArticleCommentViewModel sends 1 and 20.
         */
        @GET("android/v1/articles/{articleId}/comments")
        fun getComments(@Path("articleId") articleId: String, @Query("pageNum") pageNum: Int,
                        @Query("pageSize") pageSize: Int): Observable<BaseApi<ArticleCommentList>>

        /**
         * Retrofit leaves a null image part out of the request, so a comment with only text sends
         * just the content part.
         */
        @Multipart
        @POST("android/v1/articles/{articleId}/comments")
        fun postComment(@Path("articleId") articleId: String, @Part("content") content: RequestBody,
                        @Part image: MultipartBody.Part?): Observable<BaseApi<Any>>
    }

    private val api: ArticleCommentApi by lazy { SuperRetrofit.getRetrofit().create(ArticleCommentApi::class.java) }

    fun loadComments(articleId: String, pageNum: Int, pageSize: Int): LiveData<ArticleCommentList> {
        val result = MutableLiveData<ArticleCommentList>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getComments(articleId, pageNum, pageSize),
                object : SuperRetrofit.ResultCallback<ArticleCommentList> {
                    override fun onSuccess(data: ArticleCommentList?) {
                        result.postValue(data)
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(null)
                    }
                })
        return result
    }

    fun postComment(articleId: String, content: String, image: String?): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val imagePart = image?.let {
            val bytes = KcApplicationDelegate.sApp.contentResolver.openInputStream(Uri.parse(it))!!.use { input -> input.readBytes() }
            MultipartBody.Part.createFormData("image", "image.jpg", bytes.toRequestBody("image/*".toMediaTypeOrNull()))
        }
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.postComment(articleId,
                content.toRequestBody("text/plain".toMediaTypeOrNull()), imagePart),
                object : SuperRetrofit.ResultCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        result.postValue(true)
                    }

                    // Unlike a failed load, a failed post posts false, so the observer can tell a
                    // refused post from one still waiting.
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(false)
                    }
                })
        return result
    }
}

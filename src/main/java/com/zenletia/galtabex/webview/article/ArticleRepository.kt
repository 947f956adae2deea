/*
 * Each public method starts a request through KCSuperRetrofit with a callback and returns a new
 * MutableLiveData. That LiveData is filled with postValue when the callback runs, so the caller
 * observes the result and nothing is kept between calls. The Retrofit service behind both methods
 * is built on the first call. ArticleViewModel moves its source to each new LiveData that
 * loadArticle returns.
 */
package com.zenletia.galtabex.webview.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * An article's requests: its counts and state, and a collect (type 1) or un-collect (type 0). A
 * failed load answers null; a collect answers true once the server took it.
 */
class ArticleRepository {

    // The server paths are not in the tree: written after ApiService's scheme.
    interface ArticleApi {
        @GET("android/v1/articles/{articleId}")
        fun getArticle(@Path("articleId") articleId: String): Observable<BaseApi<ArticleEntity>>

        @FormUrlEncoded
        @POST("android/v1/articles/{articleId}/collection")
        fun collect(@Path("articleId") articleId: String, @Field("type") type: Int): Observable<BaseApi<Any>>
    }

    /**
     * Built on first use from SuperRetrofit's shared Retrofit, then reused by both requests.
     */
    private val api: ArticleApi by lazy { SuperRetrofit.getRetrofit().create(ArticleApi::class.java) }

    fun loadArticle(articleId: String): LiveData<ArticleEntity> {
        val result = MutableLiveData<ArticleEntity>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getArticle(articleId),
                object : SuperRetrofit.ResultCallback<ArticleEntity> {
                    override fun onSuccess(data: ArticleEntity?) {
                        // postValue may run on any thread, and observers get the value on the main
                        // thread; a null body is passed on as it is.
                        result.postValue(data)
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(null)
                    }
                })
        return result
    }

    fun updateCollection(articleId: String, collect: Boolean): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // collect true sends the form field type=1, and false sends type=0.
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.collect(articleId, if (collect) 1 else 0),
                object : SuperRetrofit.ResultCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        result.postValue(true)
                    }

                    // A failed collect posts nothing, so the returned LiveData keeps no value and
                    // its observers are not called.
                    override fun onError(errorCode: Int, errorMsg: String?) {
                    }
                })
        return result
    }
}

/*
 * Wraps the column requests in LiveData. Each call builds a new MutableLiveData, hands the
 * Retrofit observable to KCSuperRetrofit with a callback and returns that LiveData, and the answer
 * is delivered later through postValue. The header and pushes share load, while follow has its own
 * callback because it turns the answer into a message.
 */
package com.zenletia.galtabex.daysign.channel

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
import retrofit2.http.QueryMap

/**
 * A column page's requests: its header, its pushes page by page (channelId, pageNum, pageSize) and
 * a follow (type 1) or unfollow (type 0). A failed load answers null; a follow answers the message
 * to show, empty when it failed.
 */
class ChannelRepository {

    // The server paths are not in the tree: written after ApiService's scheme.
    interface ChannelApi {
        @GET("android/v1/channels/{channelId}")
        fun getChannelInfo(@Path("channelId") channelId: Int): Observable<BaseApi<ChannelInfoEntity>>

        @GET("android/v1/channels/pushes")
        fun getChannelList(@QueryMap params: Map<String, String>): Observable<BaseApi<ChannelList>>

        @FormUrlEncoded
        @POST("android/v1/channels/{channelId}/follow")
        fun follow(@Path("channelId") channelId: Int, @Field("type") type: Int): Observable<BaseApi<Any>>
    }

    /**
     * Created on first use from SuperRetrofit.getRetrofit(); this one proxy serves every request
     * of the repository.
     */
    private val api: ChannelApi by lazy { SuperRetrofit.getRetrofit().create(ChannelApi::class.java) }

    fun loadDaySignMainInfo(channelId: Int): LiveData<ChannelInfoEntity> = load(api.getChannelInfo(channelId))

    fun loadDaySignMainList(params: Map<String, String>): LiveData<ChannelList> = load(api.getChannelList(params))

    /**
     * Only type 1 gets the follow message, and any other type, 0 included, gets the unfollow one.
     * The server receives type as given.
     */
    fun followMe(channelId: Int, type: Int): LiveData<String> {
        val result = MutableLiveData<String>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.follow(channelId, type),
                object : SuperRetrofit.ResultCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        result.postValue(if (type == 1) "已关注" else "已取消关注")
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        // An empty string marks failure, so observers must test for it rather than
                        // for null.
                        result.postValue("")
                    }
                })
        return result
    }

    /**
     * Each call gets its own LiveData, so an observer of an earlier load never sees the answer to
     * a later one.
     */
    private fun <T> load(call: Observable<BaseApi<T>>): LiveData<T> {
        val result = MutableLiveData<T>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(call,
                object : SuperRetrofit.ResultCallback<T> {
                    override fun onSuccess(data: T?) {
                        result.postValue(data)
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        // Posting null here is the same as a success with no data, so observers
                        // cannot tell the two apart.
                        result.postValue(null)
                    }
                })
        return result
    }
}

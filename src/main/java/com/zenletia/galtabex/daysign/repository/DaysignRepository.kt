package com.zenletia.galtabex.daysign.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.common.PageResource
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.daysign.bean.DaySignInfoEntity
import com.zenletia.galtabex.daysign.bean.DaySignListBean
import com.zenletia.galtabex.daysign.bean.DaySignListEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The check-in page's requests: the page with one page of the latest check-ins (pageNum, pageSize),
 * a check-in posted with what the user wrote, and a cheer given or taken back. A failed page load
 * answers null.
 */
class DaysignRepository {

    // The server paths are not in the tree: written after ApiService's scheme.
    interface DaysignApi {
        @GET("android/v1/checkin/home")
        fun getDaySignMain(@QueryMap params: Map<String, String>): Observable<BaseApi<DaySignInfoEntity>>

        @GET("android/v1/checkin/records")
        fun getAllSignList(@QueryMap params: Map<String, String>): Observable<BaseApi<CommonListEntity<DaySignListBean>>>

        @GET("android/v1/checkin/my")
        fun getSignList(@QueryMap params: Map<String, String>): Observable<BaseApi<DaySignListEntity>>

        @FormUrlEncoded
        @POST("android/v1/checkin")
        fun submitDaysign(@Field("content") content: String): Observable<BaseApi<String>>

        @FormUrlEncoded
        @POST("android/v1/checkin/vote")
        fun vote(@Field("studyId") studyId: Int, @Field("vote") vote: Boolean): Observable<BaseApi<Any>>
    }

    private val api: DaysignApi by lazy { SuperRetrofit.getRetrofit().create(DaysignApi::class.java) }

    fun loadDaySignMainData(params: Map<String, String>): LiveData<DaySignInfoEntity?> = load(api.getDaySignMain(params))

    /** One page of the user's whole check-in log, or null when the request failed. */
    fun loadAllSignList(params: Map<String, String>): LiveData<CommonListEntity<DaySignListBean>?> = load(api.getAllSignList(params))

    /** My day counts and one page of my check-ins, or null when the request failed. */
    fun loadSignList(params: Map<String, String>): LiveData<DaySignListEntity?> = load(api.getSignList(params))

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

    /** The check-in's answer: NORMAL with the server's message, or ERROR with why it failed. */
    fun submitDaysign(content: String): LiveData<PageResource<String>> {
        val result = MutableLiveData<PageResource<String>>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.submitDaysign(content),
                object : SuperRetrofit.ResultCallback<String> {
                    override fun onSuccess(data: String?) {
                        result.postValue(PageResource(PageLiveData.NORMAL, data, data ?: "打卡成功"))
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(PageResource(PageLiveData.ERROR, null, errorMsg))
                    }
                })
        return result
    }

    /** A cheer given (vote true) or taken back; answers once the server took it. */
    fun sayGood(studyId: Int, vote: Boolean): LiveData<Any> {
        val result = MutableLiveData<Any>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.vote(studyId, vote),
                object : SuperRetrofit.ResultCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        result.postValue(data ?: vote)
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                    }
                })
        return result
    }
}

/*
 * Fetches a course's cash-back activity through Retrofit and returns it as LiveData. Each
 * loadCashBackActivity call starts a new request and returns a new LiveData, which receives
 * exactly one value from that request.
 */
package com.zenletia.galtabex.lesson.lessondetail.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.lesson.lessondetail.model.bean.CashBackBehaveBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Loads a course's cash-back activity. The answer is null when the request fails or the course has
 * none.
 */
class CashBackRepository {

    interface CashBackApi {
        /** Path guessed. */
        @GET("android/v1/courses/{courseId}/cashback")
        fun getCashBackActivity(@Path("courseId") courseId: String): Observable<BaseApi<CashBackBehaveBean>>
    }

    /**
     * The Retrofit service is created on first use and then reused by every later call on the same
     * repository instance.
     */
    private val api: CashBackApi by lazy { SuperRetrofit.getRetrofit().create(CashBackApi::class.java) }

    fun loadCashBackActivity(courseId: String): LiveData<CashBackBehaveBean> {
        val result = MutableLiveData<CashBackBehaveBean>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getCashBackActivity(courseId),
                object : SuperRetrofit.ResultCallback<CashBackBehaveBean> {
                    override fun onSuccess(data: CashBackBehaveBean?) {
                        // postValue may be called from any thread and delivers to observers on the
                        // main thread, so the callback's thread does not matter.
                        result.postValue(data)
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(null)
                    }
                })
        return result
    }
}

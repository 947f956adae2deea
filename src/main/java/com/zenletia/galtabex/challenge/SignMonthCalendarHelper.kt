package com.zenletia.galtabex.challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.daysign.bean.Checkin
import com.zenletia.galtabex.daysign.bean.DaySignMonthEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The check-in calendar's months: one month's check-in days of a user from the server, and the
 * calendar adapter's data built from them (keyed by yyyyMM, then yyyyMMdd, as MyVagueAdapter reads it).
 */
class SignMonthCalendarHelper {

    // The server path is not in the tree: written after ApiService's scheme.
    interface SignMonthApi {
        @GET("android/v1/checkin/month")
        fun getMonth(@Query("month") yyyyMM: String, @Query("userId") userId: String): Observable<BaseApi<DaySignMonthEntity>>
    }

    private val api: SignMonthApi by lazy { SuperRetrofit.getRetrofit().create(SignMonthApi::class.java) }

    /** The month's check-ins; none is asked for without a user. */
    fun loadMonthData(yyyyMM: String, userId: String?): LiveData<DaySignMonthEntity>? {
        if (userId.isNullOrEmpty()) return null
        val result = MutableLiveData<DaySignMonthEntity>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getMonth(yyyyMM, userId),
                object : SuperRetrofit.ResultCallback<DaySignMonthEntity> {
                    override fun onSuccess(data: DaySignMonthEntity?) {
                        data?.let { result.postValue(it) }
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                    }
                })
        return result
    }

    fun buildMonthData(yyyyMM: String, entity: DaySignMonthEntity): Map<String, Map<String, Checkin>> =
            mapOf(yyyyMM to entity.days.associateWith { Checkin() })
}

/*
 * Fetches one span of the course calendar for observers. loadMonthData sends the request through
 * the lazily built CourseCalendarApi and subscribes it with KCSuperRetrofit's callback. It returns
 * a new MutableLiveData at once, and the callback later posts the served MonthLessonEntity or
 * null. Each call makes its own LiveData, so an observer only sees the answer to the request it
 * started.
 */
package com.zenletia.galtabex.main.mycourse.calendar.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.main.mycourse.calendar.MonthLessonEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Loads the course calendar between startTime and endTime (the params). The answer is null when
 * the request fails.
 */
class CourseCalendarRepository {

    // The server path is not in the tree: written after ApiService's scheme.
    interface CourseCalendarApi {
        @GET("android/v1/lessons/calendar")
        fun getMonthLessons(@QueryMap params: Map<String, String>): Observable<BaseApi<MonthLessonEntity>>
    }

    /**
     * The service is created on first use, so each repository builds it once and only when a
     * request is made.
     */
    private val api: CourseCalendarApi by lazy { SuperRetrofit.getRetrofit().create(CourseCalendarApi::class.java) }

    /**
     * Returns before the request completes, with no value set yet. postValue lets the callback set
     * the answer from any thread.
     */
    fun loadMonthData(params: Map<String, String>): LiveData<MonthLessonEntity?> {
        val result = MutableLiveData<MonthLessonEntity?>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getMonthLessons(params),
                object : SuperRetrofit.ResultCallback<MonthLessonEntity> {
                    override fun onSuccess(data: MonthLessonEntity?) {
                        result.postValue(data)
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(null)
                    }
                })
        return result
    }
}

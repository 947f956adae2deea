/*
 * Fetches the lessons of the day that contains timeStamp, grouped by start time.
 * getTodayLessonLiveData sends the request through the lazily built TodayLessonApi. It then
 * returns a fresh LiveData right away. The callback later posts a TodayLessonEntity on success or
 * null on failure.
 */
package com.zenletia.galtabex.main.mycourse.todaylesson.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson
import com.zenletia.galtabex.main.mycourse.todaylesson.bean.TodayLessonEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Loads the lessons of the day that holds the given server time. The answer is null when the
 * request fails.
 */
class TodayLessonRepository {

    // The server path is not in the tree: written after ApiService's scheme.
    interface TodayLessonApi {
        /**
         * The server answers with a bare ordered map, and the callback wraps it into a
         * TodayLessonEntity.
         */
        @GET("android/v1/lessons/today")
        fun getTodayLessons(@Query("time") timeStamp: Long): Observable<BaseApi<LinkedHashMap<String, ArrayList<Lesson>>>>
    }

    private val api: TodayLessonApi by lazy { SuperRetrofit.getRetrofit().create(TodayLessonApi::class.java) }

    fun getTodayLessonLiveData(timeStamp: Long): LiveData<TodayLessonEntity?> {
        val result = MutableLiveData<TodayLessonEntity?>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getTodayLessons(timeStamp),
                object : SuperRetrofit.ResultCallback<LinkedHashMap<String, ArrayList<Lesson>>> {
                    override fun onSuccess(data: LinkedHashMap<String, ArrayList<Lesson>>?) {
                        // A successful answer with no data still yields an entity, holding an
                        // empty map. Observers can then tell a day without lessons (empty map)
                        // from a failed request (null).
                        result.postValue(TodayLessonEntity(data ?: LinkedHashMap()))
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(null)
                    }
                })
        return result
    }
}

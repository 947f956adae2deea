package com.zenletia.galtabex.lesson.purchased.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.express.bean.LessonDetailExpress
import com.zenletia.galtabex.lesson.mylesson.bean.LessonInfoEntity
import com.zenletia.galtabex.lesson.mylesson.bean.LiveLessonEntity
import com.zenletia.galtabex.lesson.mylesson.bean.PlayBackLessonEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A bought course's header, its live lessons page by page, its playback lessons in groups, the
 * express of its order and the return of its order. Each answer is null when the request fails.
 */
class PurchasedRepository {

    // The server paths are not in the tree: the course ones are ApiService's, the others written
    // after its scheme.
    interface PurchasedApi {
        @GET("android/v1/courses/my/{courseId}/lessons/live")
        fun getLiveLessons(@Path("courseId") courseId: String?, @Query("pageNum") pageNum: String?,
                           @Query("pageSize") pageSize: String?): Observable<BaseApi<CommonListEntity<LiveLessonEntity.LiveLesson>>>

        @GET("android/v1/courses/my/{courseId}/express")
        fun getLessonExpress(@Path("courseId") courseId: String, @Query("orderId") orderId: String,
                             @Query("goodsId") goodsId: String): Observable<BaseApi<LessonDetailExpress>>

        @POST("android/v1/orders/{orderId}/refund")
        fun returnLesson(@Path("orderId") orderNo: String): Observable<BaseApi<Int>>
    }

    private val api: PurchasedApi by lazy { SuperRetrofit.getRetrofit().create(PurchasedApi::class.java) }

    /** One page of live lessons; params carry courseId, pageNum and pageSize. */
    fun getLiveLessons(params: Map<String, String>): LiveData<CommonListEntity<LiveLessonEntity.LiveLesson>?> =
            load(api.getLiveLessons(params["courseId"], params["pageNum"], params["pageSize"]))

    fun getPlayBackGroupLessons(courseId: String): LiveData<PlayBackLessonEntity?> =
            load(KCSuperRetrofit.getInstance().apiService.getPlaybackLessons(courseId))

    fun getLessonInfo(courseId: String): LiveData<LessonInfoEntity?> =
            load(KCSuperRetrofit.getInstance().apiService.getLessonInfo(courseId))

    fun getLessonExpress(orderId: String, goodsId: String, courseId: String): LiveData<LessonDetailExpress?> =
            load(api.getLessonExpress(courseId, orderId, goodsId))

    /** Returns the order's lessons (a refund); answers the server's result code. */
    fun getCommentNumber(orderNo: String): LiveData<Int?> = load(api.returnLesson(orderNo))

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
}

/*
 * Turns the course detail screen's Retrofit calls into LiveData. Each method creates an empty
 * MutableLiveData, subscribes the call through the KCSuperRetrofit singleton with a callback, and
 * returns the LiveData at once. The answer arrives later through postValue, so observers see it on
 * the main thread. loadCourseInfo wraps its answer with a page state, and the other calls go
 * through load(), which posts the data or null.
 */
package com.zenletia.galtabex.course.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Comment
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SellLessonInfo
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Teacher
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The course detail screen's loads: the course on sale, its lessons, teachers and comments, and
 * the claim of a free course. List answers are null when the request fails.
 */
class CourseRepository {

    interface CourseApi {
        /** Path guessed. */
        @GET("android/v1/courses/{courseId}/detail")
        fun getCourseInfo(@Path("courseId") courseId: String, @Query("pageFrom") pageFrom: String?): Observable<BaseApi<SellLessonInfo>>

        /** Path guessed; the answer is taken to be the new order's number. */
        @FormUrlEncoded
        @POST("android/v1/orders/free")
        fun payFree(@Field("goodsNo") goodsNo: String): Observable<BaseApi<String>>

        /** The course comments' path, as ApiService.getCourseComments names it. */
        @GET("android/v1/courses/{courseId}/comments")
        fun getComments(@Path("courseId") courseId: String?, @Query("pageNum") pageNum: String?,
                        @Query("pageSize") pageSize: String?): Observable<BaseApi<CommonListEntity<Comment>>>

        /** Path guessed. */
        @GET("android/v1/teachers")
        fun getTeachers(@Query("teacherIds") teacherIds: String): Observable<BaseApi<CommonListEntity<Teacher>>>

        /** Path guessed. */
        @GET("android/v1/courses/{courseId}/lessons")
        fun getLessons(@Path("courseId") courseId: String): Observable<BaseApi<CommonListEntity<Lesson>>>
    }

    /**
     * The API proxy is created from the shared Retrofit instance on first use and reused after
     * that.
     */
    private val api: CourseApi by lazy { SuperRetrofit.getRetrofit().create(CourseApi::class.java) }

    /** params: courseId and pageFrom. */
    fun loadCourseInfo(params: Map<String, String>): LiveData<DataWrap<SellLessonInfo>> {
        val result = MutableLiveData<DataWrap<SellLessonInfo>>()
        // A missing courseId key sends an empty string. A null pageFrom is left out of the query
        // by Retrofit.
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getCourseInfo(params["courseId"] ?: "", params["pageFrom"]),
                object : SuperRetrofit.ResultCallback<SellLessonInfo> {
                    override fun onSuccess(data: SellLessonInfo?) {
                        // A null payload gives EMPTY and anything else NORMAL, so the screen can
                        // tell an empty answer from a failure, which posts ERROR with no data.
                        result.postValue(DataWrap(if (data == null) PageLiveData.EMPTY else PageLiveData.NORMAL, data))
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(DataWrap(PageLiveData.ERROR, null))
                    }
                })
        return result
    }

    /**
     * Posts the answer string, or null when the request fails.
     */
    fun loadPayFreeInfo(goodsNo: String): LiveData<String?> = load(api.payFree(goodsNo))

    /** params: courseId, pageNum and pageSize. */
    fun getComments(params: Map<String, String>): LiveData<CommonListEntity<Comment>?> =
            load(api.getComments(params["courseId"], params["pageNum"], params["pageSize"]))

    fun getTeachers(teacherIds: String): LiveData<CommonListEntity<Teacher>?> = load(api.getTeachers(teacherIds))

    fun getLessons(courseId: String): LiveData<CommonListEntity<Lesson>?> = load(api.getLessons(courseId))

    /**
     * Shared by the list and order calls. A success with null data and an error both post null, so
     * a caller cannot tell them apart from the value alone.
     */
    private fun <T> load(observable: Observable<BaseApi<T>>): LiveData<T?> {
        val result = MutableLiveData<T?>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(observable,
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

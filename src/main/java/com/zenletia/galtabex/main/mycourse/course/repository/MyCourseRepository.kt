package com.zenletia.galtabex.main.mycourse.course.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.zenletia.galtabex.account.model.bean.Message
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Loads the user's courses of one status page by page, and moves a course to the deleted list or
 * back through ApiService.recycleCourse. Each answer is null when the request fails.
 */
class MyCourseRepository {

    // The server path is ApiService.getMyCourses' (status, pageNum, pageSize as query values).
    interface MyCourseApi {
        @GET("android/v1/courses/my")
        fun queryCourseList(@QueryMap params: Map<String, String>): Observable<BaseApi<CommonListEntity<Course>>>
    }

    private val api: MyCourseApi by lazy { SuperRetrofit.getRetrofit().create(MyCourseApi::class.java) }

    fun queryCourseList(params: Map<String, String>): LiveData<CommonListEntity<Course>?> {
        val result = MutableLiveData<CommonListEntity<Course>?>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.queryCourseList(params),
                object : SuperRetrofit.ResultCallback<CommonListEntity<Course>> {
                    override fun onSuccess(data: CommonListEntity<Course>?) {
                        result.postValue(data)
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(null)
                    }
                })
        return result
    }

    /** Moves the course to the deleted list; answers the course once the server accepted it. */
    fun addCourseToRecycle(course: Course): LiveData<Course?> = recycle(course, 1)

    /** Takes the course back out of the deleted list; answers the course once accepted. */
    fun recoverCourse(course: Course): LiveData<Course?> = recycle(course, 0)

    private fun recycle(course: Course, recycle: Int): LiveData<Course?> {
        val result = MutableLiveData<Course?>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().apiService.recycleCourse(course.id, recycle),
                object : SuperRetrofit.ResultCallback<Message> {
                    override fun onSuccess(data: Message?) {
                        result.postValue(course)
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(null)
                    }
                })
        return result
    }
}

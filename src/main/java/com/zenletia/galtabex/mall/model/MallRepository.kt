package com.zenletia.galtabex.mall.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.common.PageLiveData
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The mall's loads: one page of a course group's courses (CourseGroupViewModel).
 */
class MallRepository {

    interface MallApi {
        /** Path guessed. */
        @GET("android/v1/courses/groups/{groupId}")
        fun getGroupCourses(@Path("groupId") groupId: Int, @Query("pageNum") pageNum: Int,
                            @Query("pageSize") pageSize: Int): Observable<BaseApi<HomeCourseListEntity>>
    }

    private val api: MallApi by lazy { SuperRetrofit.getRetrofit().create(MallApi::class.java) }

    /** The page's courses with NORMAL, or ERROR (no data) when the request fails. */
    fun loadCourses(groupId: Int, pageNum: Int, pageSize: Int): LiveData<DataWrap<HomeCourseListEntity>> {
        val result = MutableLiveData<DataWrap<HomeCourseListEntity>>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getGroupCourses(groupId, pageNum, pageSize),
                object : SuperRetrofit.ResultCallback<HomeCourseListEntity> {
                    override fun onSuccess(data: HomeCourseListEntity?) {
                        result.postValue(DataWrap(PageLiveData.NORMAL, data))
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(DataWrap(PageLiveData.ERROR, null))
                    }
                })
        return result
    }
}

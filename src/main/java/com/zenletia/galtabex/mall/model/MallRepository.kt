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
 * The mall's loads: one page of a course group's courses (CourseGroupViewModel), a mixed page's
 * sections (MixContentViewModel).
 */
class MallRepository {

    interface MallApi {
        /** Path guessed. */
        @GET("android/v1/courses/groups/{groupId}")
        fun getGroupCourses(@Path("groupId") groupId: Int, @Query("pageNum") pageNum: Int,
                            @Query("pageSize") pageSize: Int): Observable<BaseApi<HomeCourseListEntity>>

        /** Path guessed. */
        @GET("android/v1/mall/mix/{id}")
        fun getMixedContent(@Path("id") id: Int): Observable<BaseApi<MixContentList>>
    }

    private val api: MallApi by lazy { SuperRetrofit.getRetrofit().create(MallApi::class.java) }

    /** The mixed page's sections with NORMAL, or ERROR (no data) when the request fails. */
    fun getMixedContent(id: Int): LiveData<DataWrap<MixContentList>> = load(api.getMixedContent(id))

    /** The page's courses with NORMAL, or ERROR (no data) when the request fails. */
    fun loadCourses(groupId: Int, pageNum: Int, pageSize: Int): LiveData<DataWrap<HomeCourseListEntity>> {
        return load(api.getGroupCourses(groupId, pageNum, pageSize))
    }

    private fun <T> load(request: Observable<BaseApi<T>>): LiveData<DataWrap<T>> {
        val result = MutableLiveData<DataWrap<T>>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(request,
                object : SuperRetrofit.ResultCallback<T> {
                    override fun onSuccess(data: T?) {
                        result.postValue(DataWrap(PageLiveData.NORMAL, data))
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(DataWrap(PageLiveData.ERROR, null))
                    }
                })
        return result
    }
}

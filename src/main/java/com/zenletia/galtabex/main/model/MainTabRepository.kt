/*
 * Fetches the home tabs and a tab's pages of courses, and wraps each answer in a DataWrap whose
 * state tells the page what to show. Every load sends a fresh request and returns a new LiveData,
 * which gets exactly one postValue from either the success branch or the error branch. Tabs are
 * also saved to ObjectiveRepository as they arrive. The first page is paired with a TabKey for its
 * wsType, so a caller can tell which tab's list it holds; later pages come without one, and the
 * caller tracks pageNum.
 */
package com.zenletia.galtabex.main.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course
import com.zenletia.galtabex.objective.ObjectiveRepository
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The home page's loads: its tabs (kept by ObjectiveRepository for the objective choice) and the
 * pages of a tab's courses. A failed request answers ERROR, a page without courses EMPTY.
 */
class MainTabRepository {

    interface MainTabApi {
        /** Path guessed. */
        @GET("android/v1/home/tabs")
        fun getTabs(): Observable<BaseApi<MutableList<HomeTab>>>

        /** Path guessed. */
        @GET("android/v1/home/courses")
        fun getCourses(@Query("wsType") wsType: Int, @Query("pageNum") pageNum: Int,
                       @Query("pageSize") pageSize: Int): Observable<BaseApi<CommonListEntity<Course>>>
    }

    /**
     * The api is created on first use from the shared Retrofit instance.
     */
    private val api: MainTabApi by lazy { SuperRetrofit.getRetrofit().create(MainTabApi::class.java) }

    /** Each read asks the server for the tabs again. */
    val tabs: LiveData<DataWrap<MutableList<HomeTab>?>>
        get() {
            // Because this is a getter, every read starts a new request, so reading tabs twice
            // sends two.
            val result = MutableLiveData<DataWrap<MutableList<HomeTab>?>>()
            KCSuperRetrofit.getInstance().subscribeWithCallback(api.getTabs(), object : SuperRetrofit.ResultCallback<MutableList<HomeTab>> {
                override fun onSuccess(data: MutableList<HomeTab>?) {
                    // The tabs are saved whenever a list arrives, even an empty one; a null body
                    // saves nothing.
                    data?.let { ObjectiveRepository.saveHomeTabs(it) }
                    // A null or empty list gives EMPTY and anything else NORMAL, and the list is
                    // passed along in both cases.
                    result.postValue(DataWrap(if (data.isNullOrEmpty()) PageLiveData.EMPTY else PageLiveData.NORMAL, data))
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // A failed request carries no data.
                    result.postValue(DataWrap(PageLiveData.ERROR, null))
                }
            })
            return result
        }

    /** Page 1 of the tab's courses, headed by the tab's key. */
    fun loadFirstPage(wsType: Int, pageSize: Int): LiveData<DataWrap<Pair<TabKey, CommonListEntity<Course>>?>> {
        val result = MutableLiveData<DataWrap<Pair<TabKey, CommonListEntity<Course>>?>>()
        // pageNum is fixed at 1 here.
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getCourses(wsType, 1, pageSize), object : SuperRetrofit.ResultCallback<CommonListEntity<Course>> {
            override fun onSuccess(data: CommonListEntity<Course>?) {
                // The pair is built whenever a body arrives, so an EMPTY state can still carry a
                // key with an empty list; a null body carries null.
                result.postValue(DataWrap(pageState(data), data?.let { Pair(TabKey(wsType), it) }))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                result.postValue(DataWrap(PageLiveData.ERROR, null))
            }
        })
        return result
    }

    fun loadNextPage(wsType: Int, pageNum: Int, pageSize: Int): LiveData<DataWrap<CommonListEntity<Course>>> {
        val result = MutableLiveData<DataWrap<CommonListEntity<Course>>>()
        // pageNum is passed on as given, so the caller must advance it from page 2 onward.
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getCourses(wsType, pageNum, pageSize), object : SuperRetrofit.ResultCallback<CommonListEntity<Course>> {
            override fun onSuccess(data: CommonListEntity<Course>?) {
                // postValue can be called from any thread, and the value is delivered on the main
                // thread.
                result.postValue(DataWrap(pageState(data), data))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                result.postValue(DataWrap(PageLiveData.ERROR, null))
            }
        })
        return result
    }

    /**
     * Gives EMPTY for a missing body or one whose isListNotEmpty is false, and NORMAL otherwise.
     */
    private fun pageState(data: CommonListEntity<Course>?): PageLiveData =
            if (data == null || !data.isListNotEmpty()) PageLiveData.EMPTY else PageLiveData.NORMAL
}

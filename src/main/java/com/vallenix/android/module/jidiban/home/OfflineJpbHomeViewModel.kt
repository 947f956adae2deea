/*
 * Loads the lecture detail together with two optional entry configs and publishes the result and a
 * load status through LiveData. loadHomeData posts a loading status and then zips three requests.
 * It attaches the extra-entry and school-entry data onto the lecture, caches the lecture and posts
 * it. An HTTP error posts ERROR. This class itself never posts LOADED; setLoadStatus is the public
 * way to set any status.
 */
package com.vallenix.android.module.jidiban.home

import androidx.lifecycle.LiveData
import com.vallenix.android.module.jidiban.services.SchoolEntryConfig
import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.H5Urls
import unnamed.PrimeLectureCache
import unnamed.ShareUrls
import androidx.lifecycle.MutableLiveData as jwa
import io.reactivex.Observable as kib

class OfflineJpbHomeViewModel : BaseViewModel() {

    enum class LoadStatus {
        INIT_LOADING,
        LOADING,
        LOADED,
        ERROR,
    }

    private val lectureData = jwa<PrimeLecture>()
    /**
     * Starts at INIT_LOADING, so an observer that attaches before the first load already sees that
     * state.
     */
    private val loadStatus = jwa(LoadStatus.INIT_LOADING)

    fun loadHomeData(lectureId: Long, isInit: Boolean) {
        // Delivered through postValue, so observers receive it later on the main thread.
        setLoadStatus(if (isInit) LoadStatus.INIT_LOADING else LoadStatus.LOADING)
        val shareConfig = ShareUrls.getShareConfig()
        val lectureApi = shareConfig.getPrimeLectureDetail(lectureId)
        // onErrorReturnItem keeps a failure of an optional request from failing the zip; only the
        // lecture request can fail it.
        val extraEntryApi = shareConfig.getExtraEntry(lectureId).onErrorReturnItem(BaseRsp())
        val schoolEntryApi = H5Urls.getHostConfig().userLeavePage(lectureId).onErrorReturnItem(BaseRsp())
        kib.zip(
            lectureApi, extraEntryApi, schoolEntryApi,
            { lectureRes: BaseRsp<PrimeLecture>, extraEntryRes: BaseRsp<ExtraEntry>, schoolEntryRes: BaseRsp<SchoolEntryConfig> ->
                lectureRes.dataWhenSuccess.apply {
                    this.extraEntry = extraEntryRes.data
                    this.schoolEntry = schoolEntryRes.data
                }
            }
        ).subscribe(object : BaseObserver<PrimeLecture>() {
            override fun onHttpError(code: Int, error: Throwable?) {
                super.onHttpError(code, error)
                // The activity finishes when it receives ERROR.
                loadStatus.postValue(LoadStatus.ERROR)
            }

            override fun onData(lecture: PrimeLecture) {
                // Cached and its first-enter time recorded before observers receive it.
                PrimeLectureCache.cacheLecture(lecture.id, lecture)
                PrimeLectureCache.recordFirstEnterTime(lecture.id)
                lectureData.postValue(lecture)
            }
        })
    }

    fun getLectureLiveData(): LiveData<PrimeLecture> = lectureData

    fun getLoadStatusLiveData(): LiveData<LoadStatus> = loadStatus

    /**
     * Uses postValue, so it is callable from any thread; the value arrives asynchronously.
     */
    fun setLoadStatus(status: LoadStatus) {
        loadStatus.postValue(status)
    }
}

/*
 * Loads the tab list and the accumulation summary from ColumnTaskApi for one lecture and column
 * type, and publishes them through LiveData. refreshTaskStatus fetches the tabs first. Only when a
 * TYPE_JILEI tab is among them does it chain the summary request, and that request finishes before
 * the tabs are posted. loadSummary fetches the summary alone. The latest summary is also kept in
 * summary for direct reads.
 */
package com.vallenix.android.module.jingpinban.column

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.module.jingpinban.column.jilei.JileiSummary
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.ColumnTaskApi
import io.reactivex.Observable as Observable3
import androidx.lifecycle.MutableLiveData as jwa

class ColumnHomeViewModel(
    private val lectureId: Long,
    private val columnType: Int,
) : BaseViewModel() {

    /**
     * Assigned alongside every summary post, so it holds the most recently loaded value, or null
     * until a load succeeds.
     */
    var summary: JileiSummary? = null
        private set

    private val mutableTabsLiveData = jwa<List<ColumnTaskTab>>()
    val tabsLiveData: LiveData<List<ColumnTaskTab>> = mutableTabsLiveData

    private val mutableSummaryLiveData = jwa<JileiSummary>()
    val summaryLiveData: LiveData<JileiSummary> = mutableSummaryLiveData

    /**
     * Both loaders build their summary request here, mapping each response through
     * dataWhenSuccess.
     */
    private fun createJileiSummaryObservable(): Observable3<JileiSummary> {
        return ColumnTaskApi.getApi7()
            .fetchAccumulationSummary(lectureId = lectureId, columnType = columnType)
            .map {
                it.dataWhenSuccess
            }
    }

    fun loadSummary() {
        createJileiSummaryObservable().subscribe(object : BaseObserver<JileiSummary>() {
            override fun onData(t: JileiSummary) {
                summary = t
                // postValue rather than setValue lets this run off the main thread; observers
                // still receive the value on the main thread.
                mutableSummaryLiveData.postValue(t)
            }
        })
    }

    fun refreshTaskStatus() {
        ColumnTaskApi.getApi7()
            .fetchTaskStats(lectureId = lectureId, columnType = columnType)
            .flatMap { tabListRsp ->
                val tabs = tabListRsp.dataWhenSuccess
                // The accumulation summary is only needed when a jilei tab is present
                if (tabs.firstOrNull { it.pageType == ColumnTaskTab.TYPE_JILEI } != null) {
                    // summary is assigned here, before the subscriber posts the tabs, so a tabs
                    // observer can already read it. If the summary request fails, the whole chain
                    // fails and the tabs are not posted either.
                    createJileiSummaryObservable().map {
                        summary = it
                        mutableSummaryLiveData.postValue(it)
                        tabListRsp
                    }
                } else {
                    Observable3.just(tabListRsp)
                }
            }
            .subscribe(object : BaseRspObserver<List<ColumnTaskTab>>() {
                public override fun onRspData(data: List<ColumnTaskTab>) {
                    mutableTabsLiveData.postValue(data)
                }
            })
    }


    /**
     * Passes the lecture and column type into the ViewModel. create ignores modelClass and casts,
     * so it only serves requests for ColumnHomeViewModel.
     */
    class Factory(
        private val lectureId: Long,
        private val columnType: Int,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
            return ColumnHomeViewModel(lectureId, columnType) as T
        }
    }
}

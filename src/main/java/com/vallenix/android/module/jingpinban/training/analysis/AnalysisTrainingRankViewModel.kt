/*
 * Pages the rank list of one training by offset. The key is the number of entries already loaded:
 * it starts at 0 and advances by the size of each returned page. loadPage requests pageSize
 * entries from that offset and reports the page, or the HTTP error, through the callback.
 */
package com.vallenix.android.module.jingpinban.training.analysis

import com.vallenix.android.module.jingpinban.common.AnalysisRank
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import unnamed.PagingViewModel
import unnamed.ShareUrls

class AnalysisTrainingRankViewModel(val analysisTrainingId : Long)
    : PagingViewModel<AnalysisRank, Int>() {

    /**
     * Set false when a page is empty or shorter than pageSize; it is only written in this class.
     */
    private var hasMore= true

    override fun loadPage(
        loadType: LoadType,
        key: Int,
        pageSize: Int,
        pageLoadCallback: PageLoadCallback<AnalysisRank>
    ) {
        ShareUrls.getShareConfig().getAnalysisRankList(analysisTrainingId, pageSize, key)
            .subscribe(object: BaseObserver<BaseRsp<List<AnalysisRank>>>(){
                override fun onHttpError(errorCode: Int, e: Throwable?) {
                    super.onHttpError(errorCode, e)
                    // Forwards the error after the base handling so the paging layer can show its
                    // error state.
                    pageLoadCallback.onError(e)
                }
                override fun onData(rsp: BaseRsp<List<AnalysisRank>>) {

                    // A null or empty page is reported as an empty success and ends paging.
                    if (rsp.data.isNullOrEmpty()){
                        pageLoadCallback.onSuccess(mutableListOf())
                        hasMore = false
                    }else{
                        // With pageSize 20, a page of 20 keeps hasMore true and a page of 7 sets
                        // it false.
                        hasMore = (rsp.data?.size ?: 0) >= pageSize
                        val defaultList = mutableListOf<AnalysisRank>()
                        // The non-null assertion holds because the empty/null branch above has
                        // already been taken otherwise.
                        pageLoadCallback.onSuccess(rsp.data!!.toMutableList())
                    }
                }

            })
    }

    override fun createInitialKey(): Int {
        return 0
    }

    /**
     * For example, key 0 plus a 20-entry page gives 20; a null list keeps the key, so the same
     * offset is requested again.
     */
    override fun computeNextKey(currKey: Int, newerList: List<AnalysisRank>?): Int {
        return if (newerList != null) currKey + newerList.size else currKey
    }
}

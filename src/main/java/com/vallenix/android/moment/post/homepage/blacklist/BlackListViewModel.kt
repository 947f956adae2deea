/*
 * Pages through the blocked-user list, using the score of each page's last entry as the cursor for
 * the next request. The paging base takes the first cursor from getInitialKey, fetches with
 * loadPage and derives the following cursor with getNextKey.
 */
package com.vallenix.android.moment.post.homepage.blacklist

import com.vallenix.android.moment.user.data.BlackInfo
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.CollectionUtils
import unnamed.DataCallback
import unnamed.MomentApi
import unnamed.PagingViewModel2

class BlackListViewModel : PagingViewModel2<BlackInfo, Long>() {
    /**
     * -1 is the cursor sent for the first page.
     */
    override fun getInitialKey(): Long = -1

    /**
     * lastBlackInfoScore is not used; an empty page resets the cursor to -1, the same as the
     * initial key.
     */
    private fun findLastScore(lastBlackInfoScore: Long, blackInfoList: List<BlackInfo>): Long {
        return if (CollectionUtils.isEmpty(blackInfoList)) {
            -1
        } else blackInfoList[blackInfoList.size - 1].score
    }

    override fun getNextKey(lastKey: Long, dataList: List<BlackInfo>): Long {
        return findLastScore(lastKey, dataList)
    }

    override fun loadPage(lastKey: Long, pageSize: Int, pageLoadCallback: DataCallback<BlackInfo>) {
        load(lastKey, pageSize, pageLoadCallback)
    }

    private fun load(lastBlackInfoScore: Long, pageSize: Int, pageLoadCallback: DataCallback<BlackInfo>) {
        // Only onHttpError reports failure to the callback here, after the base class has handled
        // it.
        MomentApi.api4.getBlockList(pageSize, lastBlackInfoScore).subscribe(object : BaseRspObserver<MutableList<BlackInfo>>() {
            override fun onHttpError(code: Int, e: Throwable) {
                super.onHttpError(code, e)
                pageLoadCallback.onError(e)
            }

            override fun onRspData(data: MutableList<BlackInfo>) {
                pageLoadCallback.onData(data)
            }
        })
    }
}

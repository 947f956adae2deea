/*
 * Pages through the user's favorites of types 1, 3 and 5, using the last item's score as the
 * cursor for the next page. Loading stops only when a page comes back empty. reloadIfEmpty
 * restarts loading only when no items are loaded yet.
 */
package com.vallenix.android.moment.post.homepage.favorite

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.ApiObserverNew
import unnamed.CollectionUtils
import unnamed.DataCallback
import unnamed.InstanceProvider
import unnamed.PagingViewModel2
import unnamed.StringUtils4
import java.util.Locale

class UserFavoritesViewModel : PagingViewModel2<Favorite, Long>() {
    /**
     * 0 is both the first-page cursor and the cursor returned after an empty page.
     */
    override fun getInitialKey(): Long = 0

    private fun findLastScore(lastFavoriteScore: Long, favoriteList: List<Favorite>): Long {
        return if (CollectionUtils.isEmpty(favoriteList)) {
            0
        } else favoriteList[favoriteList.size - 1].score
    }

    override fun getNextKey(lastKey: Long, dataList: List<Favorite>): Long {
        return findLastScore(lastKey, dataList)
    }

    override fun loadPage(lastKey: Long, pageSize: Int, pageLoadCallback: DataCallback<Favorite>) {
        load(lastKey, pageSize, pageLoadCallback)
    }

    override fun hasMore(allDataList: List<Favorite>, dataList: List<Favorite>, pageSize: Int): Boolean {
        // Page size is ignored, so even a short page counts as "more may follow"; loading ends
        // only after one empty response.
        return !CollectionUtils.isEmpty(dataList)
    }

    fun reloadIfEmpty() {
        // A null pagingData or null value falls through to retry, the same as an empty item list.
        pagingData?.value?.let {
            if (!CollectionUtils.isEmpty(it.items)) {
                return
            }
        }
        retry()
    }

    private fun load(lastFavoriteScore: Long, pageSize: Int, pageLoadCallback: DataCallback<Favorite>) {
        val types = arrayOf(1, 3, 5)
        // The types are sent as one bracketed string, formatted with the default locale.
        val typesStr = String.format(Locale.getDefault(), "[%s]", StringUtils4.join(types, ','))
        InstanceProvider.getInstance().getFavorites(
            0,
            lastFavoriteScore,
            typesStr,
            null,
            pageSize
        ).subscribe(object : ApiObserverNew<BaseRsp<List<Favorite>>>() {
            override fun handleError(e: Throwable) {
                super.handleError(e)
                pageLoadCallback.onError(e)
            }

            override fun onData(rsp: BaseRsp<List<Favorite>>) {
                // rsp.data is handed to the callback as is, with no null check here.
                pageLoadCallback.onData(rsp.data)
            }
        })
    }
}

/*
 * Pages favorite items matching the fixed content types plus the inherited tag and keyword
 * filters, using an item offset as the page key that starts at 0. Each page is fetched on the io
 * scheduler, enriched with sender friend info, and then delivered on the main thread through the
 * paging callback. updateItemTags rebuilds the loaded list in memory after tag edits, without a
 * reload.
 */
package com.vallenix.android.im.favorite.list.file

import com.vallenix.android.im.favorite.list.ImFavoriteContentItem
import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.FavoriteApi
import unnamed.FavoriteFilterSource
import unnamed.FriendInfoObservables
import unnamed.LoadState2
import unnamed.PagingViewModel.PageLoadCallback
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f

class ContentFileSoundViewModel(
    private val contentTypes: String,
    initTagList: List<FavoriteTag>?,
    initKeyword: String?
) : FavoriteFilterSource<ImFavoriteContentItem>(initTagList, initKeyword) {

    /**
     * The key is an offset, so a key of 20 followed by a page of 10 items gives 30; a null page
     * leaves the key unchanged.
     */
    override fun computeNextKey(currKey: Int, newerList: List<ImFavoriteContentItem>?): Int {
        return currKey + (newerList?.size ?: 0)
    }

    override fun loadPage(
        loadType: LoadType,
        key: Int,
        pageSize: Int,
        pageLoadCallback: PageLoadCallback<ImFavoriteContentItem>
    ) {
        FavoriteApi.api
            .searchFavoriteItems(tagIdsString, contentTypes, keyword, key, pageSize)
            .flatMap { rsp: BaseRsp<List<ImFavoriteContentItem>> ->
                val list = rsp.dataWhenSuccess
                // Duplicates are removed so each sender is looked up once, even when they sent
                // many items.
                val sendIds = list.map { item -> item.senderIdentify }.distinct()
                // Attach the sender's friend info to every item
                FriendInfoObservables.observeFriends(sendIds).map { map ->
                    list.forEach { item -> item.friendInfo = map[item.senderIdentify] }
                    // The original response is passed on, so the observer receives the same items,
                    // which now carry friend info; an item whose sender is absent from the map
                    // gets null.
                    rsp
                }
            }
            .subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object : BaseRspObserver<List<ImFavoriteContentItem>>() {
                override fun onRspData(data: List<ImFavoriteContentItem>) {
                    // The callback receives a new list rather than the one held by the response.
                    pageLoadCallback.onSuccess(data.toList())
                }

                override fun onRspEmpty(tBaseRsp: BaseRsp<List<ImFavoriteContentItem>>) {
                    super.onRspEmpty(tBaseRsp)
                    pageLoadCallback.onSuccess(ArrayList())
                }

                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    pageLoadCallback.onError(e)
                }
            })

    }

    override fun createInitialKey(): Int {
        return 0
    }

    /**
     * The item with itemId takes exactly checkedTag. Every other item keeps only the tags whose id
     * is still in allTag, each replaced by the allTag instance, so deleted tags drop out and
     * edited ones refresh.
     */
    fun updateItemTags(itemId: Long, checkedTag: List<FavoriteTag>, allTag: List<FavoriteTag>) {
        val list = currentList?.map { item ->
            if (item.favoriteId == itemId) {
                // friendInfo is set again on the copy so the attached sender info is kept.
                item.copy(tagList = checkedTag).apply { friendInfo = item.friendInfo }
            } else {
                val validTags = mutableListOf<FavoriteTag>()
                item.tagList?.forEach {
                    allTag.firstOrNull { all -> all.id == it.id }?.let { targetTag ->
                        validTags.add(targetTag)
                    }
                }
                // Items whose tags did not change are reused as they are, and only changed items
                // are copied.
                if (validTags != item.tagList) {
                    item.copy(tagList = validTags).apply { friendInfo = item.friendInfo }
                } else {
                    item
                }
            }
        } ?: emptyList()
        // The rebuilt list replaces the data wholesale and is marked as loaded under
        // LoadType.INIT; with nothing loaded it becomes empty.
        setData(list.toList(), list.size, LoadState2.Loaded(LoadType.INIT, true, true))
    }
}

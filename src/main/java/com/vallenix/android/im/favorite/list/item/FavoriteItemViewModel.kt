/*
 * Loads pages of favorites from the favorite API, filtered by the tag ids and keyword held by the
 * filter-source base class. It then attaches sender friend info to each favorite's first content
 * item and hands the page to the paging callback on the main thread. Page keys are offsets: the
 * first key is 0, and each next key adds the size of the page just loaded. Tag edits and removals
 * change the list already loaded through setData and removeItem instead of loading it again.
 */
package com.vallenix.android.im.favorite.list.item

import com.vallenix.android.im.favorite.list.ImFavorite
import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.FavoriteApi
import unnamed.FavoriteFilterSource
import unnamed.FriendInfoObservables
import io.reactivex.schedulers.Schedulers as IoSchedulers
import unnamed.LoadState2
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.PagingViewModel.PageLoadCallback

internal class FavoriteItemViewModel(initTagList: List<FavoriteTag>?, initKeyword: String?) :
    FavoriteFilterSource<ImFavorite>(initTagList, initKeyword) {
    /**
     * The favorite whose id matches gets checkedTag. Every other favorite keeps only the tags
     * whose id is still in allTag, taking allTag's instance. Example: tags [1, 2] with allTag
     * holding only id 1 become [allTag's tag 1].
     */
    fun updateFavoriteTags(id: Long, checkedTag: List<FavoriteTag>, allTag: List<FavoriteTag>) {
        val newContent = (currentList ?: emptyList()).map {
            if (it.id == id) {
                it.copy(tagList = checkedTag)
            } else {
                val updateOtherTags = mutableListOf<FavoriteTag>()
                for (tag in it.tagList.orEmpty()) {
                    allTag.firstOrNull { tag.id == it.id }?.let {
                        updateOtherTags.add(it)
                    }
                }
                // A favorite is copied only when its tag list actually changed; otherwise the same
                // object is kept.
                if (updateOtherTags != it.tagList)  it.copy(tagList = updateOtherTags) else it
            }
        }
        // The whole rebuilt list is published again with its own size as the count and an INIT
        // Loaded state.
        this.setData(newContent.toList(), newContent.size, LoadState2.Loaded(LoadType.INIT, true, true))
    }

    fun removeFavorite(id: Long) {
        // Does nothing when no list is loaded; count - 1 is the size the list will have after the
        // removal.
        val count = (currentList ?: return).count()
        val index = currentList?.indexOfFirst { it.id == id } ?: -1
        if (index >= 0) {
            removeItem(currentList!![index], count - 1)
        }
    }

    fun loadFavorites(
        type: LoadType,
        key: Int,
        pageSize: Int,
        pageLoadCallback: PageLoadCallback<ImFavorite>,
    ) {
        val loadFaves = FavoriteApi.api
            .searchFavorites(tagIds?.joinToString(","), keyword, key, pageSize)
            .flatMap { itemsRsp ->
                val filterFaves = itemsRsp.dataWhenSuccess.filter { it.contentItems.isNotEmpty() }
                val friendNames =
                    filterFaves.map { it.contentItems.first().senderIdentify }.toList()
                // The friend lookup is indexed by senderIdentify; each first content item gets
                // whatever the lookup holds for its sender.
                FriendInfoObservables.observeFriends(friendNames).map {
                    // update senders
                    filterFaves.forEach { fave ->
                        val content = fave.contentItems.first()
                        content.friendInfo = it[content.senderIdentify]
                    }
                    // The original response is passed on, so favorites without content items still
                    // reach onRspData, only without friend info.
                    itemsRsp
                }
            }
        // The request and friend lookup run on the io scheduler, and the callbacks run on the
        // Android main thread.
        loadFaves
            .subscribeOn(IoSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<ImFavorite>>() {
                override fun onHttpError(httpCode: Int, throwable: Throwable?) {
                    super.onHttpError(httpCode, throwable)
                    pageLoadCallback.onError(throwable)
                }

                override fun onRspEmpty(rsp: BaseRsp<List<ImFavorite>>) {
                    super.onRspEmpty(rsp)
                    // An empty response is reported as a success with an empty list, not as an
                    // error.
                    pageLoadCallback.onSuccess(ArrayList())
                }

                override fun onRspData(data: List<ImFavorite>) {
                    pageLoadCallback.onSuccess(data.toList())
                }

            })
    }

    override fun loadPage(
        loadType: LoadType,
        key: Int,
        pageSize: Int,
        pageLoadCallback: PageLoadCallback<ImFavorite>,
    ) {
        loadFavorites(loadType, key, pageSize, pageLoadCallback)
    }

    override fun createInitialKey(): Int = 0

    override fun computeNextKey(currKey: Int, newerList: List<ImFavorite>?): Int {
        return offsetKey(currKey, newerList)
    }

    /**
     * Offset paging: key 0 plus a 20-item page gives 20; a null page adds 0, so the key stays the
     * same.
     */
    fun offsetKey(currKey: Int, newerList: List<ImFavorite>?): Int {
        return currKey + (newerList?.size ?: 0)
    }
}

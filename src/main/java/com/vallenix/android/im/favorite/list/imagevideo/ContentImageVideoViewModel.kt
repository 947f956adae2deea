/*
 * Pages image and video favorites and reshapes each page into display groups: a time-only group
 * whenever the month changes, followed by rows of at most four same-month items. The page key
 * counts raw items consumed rather than groups and is held in itemCount. hasMoreData returns the
 * flag set by the last successful load instead of inspecting the lists. Fetching runs on the io
 * scheduler and results arrive on the main thread.
 */
package com.vallenix.android.im.favorite.list.imagevideo

import com.vallenix.android.im.favorite.list.ImFavoriteContentItem
import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.DateTimeUtils
import unnamed.FavoriteApi
import unnamed.FavoriteContentGroup
import unnamed.FavoriteFilterSource
import unnamed.PagingViewModel.PageLoadCallback
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f

class ContentImageVideoViewModel(
    private val contentTypes: String,
    initTagList: List<FavoriteTag>?,
    initKeyword: String?
) : FavoriteFilterSource<FavoriteContentGroup>(initTagList, initKeyword) {

    /**
     * This is the offset of the next unconsumed raw item, and computeNextKey returns it. Items
     * held back from a partial row are therefore fetched again with the next page.
     */
    private var itemCount = 0
    private var hasMore: Boolean = true

    override fun hasMoreData(
        dataList: List<FavoriteContentGroup>?,
        newerList: List<FavoriteContentGroup>?,
        pageSize: Int
    ): Boolean {
        return hasMore
    }

    override fun computeNextKey(currKey: Int, newerList: List<FavoriteContentGroup>?): Int {
        return itemCount
    }

    override fun loadPage(
        loadType: LoadType,
        key: Int,
        pageSize: Int,
        pageLoadCallback: PageLoadCallback<FavoriteContentGroup>
    ) {
        FavoriteApi.api
            .searchFavoriteItems(tagIdsString, contentTypes, keyword, key, pageSize)
            .subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object : BaseRspObserver<List<ImFavoriteContentItem>>() {
                override fun onRspData(data: List<ImFavoriteContentItem>) {
                    // A page shorter than pageSize is taken as the last one: with pageSize 20, a
                    // page of 20 items keeps paging and a page of 13 stops it.
                    hasMore = data.size >= pageSize

                    val resultGroups = mutableListOf<FavoriteContentGroup>()
                    // Seeded from the last loaded group that has a time, or 0 when nothing is loaded.
                    var lastTimeStamp: Long = currentList?.lastOrNull { it.time != null }?.time ?: 0
                    var i = 0
                    // 将数据按照 4* imgs/videos 形成新的group，并插入timestamp group
                    while (i < data.size) {
                        // For example, with pageSize 10 and ten items from one month, rows take
                        // indexes 0–3 and 4–7, then 8 + 4 > 10 stops the loop. itemCount becomes
                        // key + 8, and items 8 and 9 open the next page. On the last page the
                        // remainder becomes a short row.
                        if (hasMore && i + 4 > data.size) {
                            // 还有更多数据且剩余不足4个时跳出循环
                            break
                        }
                        val item = data[i]
                        // Because lastTimeStamp carries over from earlier pages, a month that
                        // continues across a page boundary gets no second time group.
                        if (!DateTimeUtils.isSameMonth(lastTimeStamp, item.updateTime)) {
                            // 不同月份，添加timestamp group
                            resultGroups.add(
                                FavoriteContentGroup(
                                    1998,
                                    item.updateTime,
                                    null
                                )
                            )
                        }
                        lastTimeStamp = item.updateTime

                        val contentList = mutableListOf<ImFavoriteContentItem>()
                        // 相同月份不超过4个元素
                        for (idx in 0 until 4) {
                            contentList.add(data[i++])
                            if (i >= data.size) {
                                break
                            }
                            // A row ends early when the next item falls in another month, so a row
                            // can hold fewer than four items.
                            if (!DateTimeUtils.isSameMonth(data[i].updateTime, lastTimeStamp)) {
                                break
                            }
                        }
                        resultGroups.add(
                            FavoriteContentGroup(
                                1997,
                                null,
                                contentList
                            )
                        )
                    }

                    // i counts only the items placed into rows, so the next offset skips no item
                    // that was not shown.
                    itemCount = key + i

                    pageLoadCallback.onSuccess(resultGroups)
                }

                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    pageLoadCallback.onError(e)
                }

                override fun onRspEmpty(tBaseRsp: BaseRsp<List<ImFavoriteContentItem>>) {
                    super.onRspEmpty(tBaseRsp)
                    pageLoadCallback.onSuccess(ArrayList())
                }
            })
    }

    override fun createInitialKey(): Int {
        return 0
    }

}

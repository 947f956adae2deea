/*
 * Loads service-account notices page by page and refreshes or marks single items. loadPage sends
 * location, the page key as next_id and the page size as len, and adds locationId only when it is
 * non-empty. The server's nextId is stored on success and returned by computeNextKey as the key of
 * the following page, starting from 0 from createInitialKey. fetchNoticeDetail swaps the fetched
 * detail into the loaded list.
 */
package com.vallenix.android.module.notification.serviceaccount.detail

import com.vallenix.android.module.notification_center.detail.NoticeDetail
import com.vallenix.android.module.notification_center.list.DayNotice
import com.vallenix.android.module.notification_center.list.Notice
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.NoticeApi
import unnamed.NoticeApiImpl
import unnamed.PagingViewModel

class ServiceAccountDetailNoticeViewModel(
    private val location: Int,
    private val locationId: String?
) : PagingViewModel<Notice, Long>() {

    /**
     * Cursor from the last successful page. It stays unchanged after an error, so the next key
     * repeats the previous value.
     */
    private var nextId: Long = 0L

    private val repository: NoticeApi = NoticeApiImpl()

    override fun loadPage(
        loadType: LoadType,
        key: Long,
        pageSize: Int,
        pageLoadCallback: PagingViewModel.PageLoadCallback<Notice>
    ) {
        val map = mutableMapOf<String, Any?>(
            "location" to location,
            "next_id" to key,
            "len" to pageSize
        )
        // A null or empty locationId is left out of the request entirely.
        if (locationId.isNullOrEmpty().not()) {
            map.put("locationId", locationId)
        }
        repository.listNotices(map)
            .subscribe(object : BaseObserver<DayNotice<List<Notice>>>() {
                override fun onHttpError(
                    i1: Int,
                    e1: Throwable?
                ) {
                    super.onHttpError(i1, e1)
                    pageLoadCallback.onError(e1)
                }

                override fun onData(
                    t: DayNotice<List<Notice>>
                ) {
                    // For example, a response with nextId 42 makes the next loadPage call use 42
                    // as its key.
                    nextId = t.nextId
                    pageLoadCallback.onSuccess(t.data)
                }
            })
    }

    fun fetchNoticeDetail(
        notice: Notice
    ) {
        repository.getNoticeDetail(notice.id)
            .subscribe(object : BaseRspObserver<NoticeDetail>() {
                // Failures are ignored here, so the list keeps its old item.
                override fun onHttpError(
                    i1: Int,
                    e1: Throwable?
                ) {
                }

                override fun onRspData(
                    data: NoticeDetail
                ) {
                    val currList = currentList
                    // The match relies on Notice equality. If the list is null or no longer holds
                    // the notice, the index is null or -1 and nothing is updated.
                    val index = currList?.indexOf(notice)
                    if (index != null && index >= 0) {
                        updateItem(index, data)
                    }
                }
            })
    }

    override fun computeNextKey(currKey: Long, newerList: List<Notice>?): Long {
        // Both arguments are ignored. The result depends only on the onData call of the latest
        // page.
        return nextId
    }

    override fun createInitialKey(): Long {
        return 0L
    }

    fun markNoticeRead(notice: Notice) {
        // Subscribed without an observer, so the response and any error are not handled here.
        repository.markRead(notice.id)
            .subscribe()
    }
}

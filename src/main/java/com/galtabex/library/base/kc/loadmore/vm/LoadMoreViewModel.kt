/*
 * Holds paging state for a load-more list. After each successful request, pass the returned Page
 * and the requested number to onRequestSuccess, then ask getNextPageNumber for the following
 * request. resetLoadMoreData rewinds for a refresh, and setLoadCompleted forces the end state.
 */
package com.galtabex.library.base.kc.loadmore.vm

import com.galtabex.library.base.kc.loadmore.entity.Page
import com.galtabex.library.base.viewmodel.BaseViewModel

open class LoadMoreViewModel : BaseViewModel() {
    var isLoading: Boolean = false
    private var hasMore = true
    private var page: Page = Page(0, 0, 0)

    companion object {
        const val INIT_PAGE_NUMBER = 0
    }

    open fun getPageSize(): Int {
        return 12
    }

    fun onRequestSuccess(page: Page?, pageNumber: Int) {
        // A null page leaves all state unchanged.
        page?.pageNum = pageNumber
        setPage(page)
    }

    private fun setPage(page: Page?) {
        if (page != null) {
            this.page = page
            // Example: pageNum 3 with pageCount 3 sets hasMore to false.
            hasMore = this.page.pageNum < this.page.pageCount
        }
    }

    fun getCurrentPageNumber(): Int {
        return page.pageNum
    }

    fun getNextPageNumber(): Int {
        return page.pageNum + 1
    }

    fun setLoadCompleted() {
        hasMore = false
    }

    fun isLoadComplete(): Boolean {
        return !hasMore
    }

    fun isFirstPage(): Boolean {
        // This is true both for 0 after a reset and for 1.
        return page.pageNum <= 1
    }

    fun resetLoadMoreData() {
        hasMore = true
        // This mutates the stored Page in place and keeps its pageCount, so getNextPageNumber
        // returns 1 afterwards.
        page.pageNum = INIT_PAGE_NUMBER
    }
}

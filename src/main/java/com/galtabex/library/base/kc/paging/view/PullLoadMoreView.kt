package com.galtabex.library.base.kc.paging.view

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A LoadMoreView whose list also refreshes on a pull down (PullLoadMoreViewDelegate).
 */
interface PullLoadMoreView<D, DH, DF> : LoadMoreView<D, DH, DF> {

    fun getRefreshLayout(): SmartRefreshLayout

    /** Loads the first page again. */
    fun pullRefreshCallBack()
}

package com.galtabex.library.base.kc.paging.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * LoadMoreViewDelegate plus the pull-down refresh of pull_refresh_layout: a pull starts the list
 * over from the first page (the view's pullRefreshCallBack) and the refresh ends once content shows.
 */
class PullLoadMoreViewDelegate<D, DH, DF>(private val rootView: ViewGroup,
                                          private val view: PullLoadMoreView<D, DH, DF>) {

    private val loadMoreViewDelegate = LoadMoreViewDelegate(rootView, view)

    private val pullLayout: SmartRefreshLayout by lazy {
        rootView.findViewById<SmartRefreshLayout>(R.id.pull_refresh_layout)!!
    }

    fun initialize() {
        loadMoreViewDelegate.initialize()
        // Further pages come from the list's own scroll trigger and footer.
        pullLayout.setEnableLoadMore(false)
        pullLayout.setOnRefreshListener {
            view.getLoadMoreViewModel().resetLoadMoreData()
            view.pullRefreshCallBack()
        }
    }

    fun getAdapter(): LoadMoreAdapter<D, DH, DF> = loadMoreViewDelegate.getAdapter()

    fun getRecyclerView(): RecyclerView = loadMoreViewDelegate.getRecyclerView()

    fun getRefreshLayout(): SmartRefreshLayout = pullLayout

    fun onContentShown() {
        pullLayout.finishRefresh()
    }

    fun release() {
        loadMoreViewDelegate.release()
    }
}

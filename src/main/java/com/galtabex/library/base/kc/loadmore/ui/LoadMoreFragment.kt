package com.galtabex.library.base.kc.loadmore.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.galtabex.library.base.kc.paging.view.PullLoadMoreView
import com.galtabex.library.base.kc.paging.view.PullLoadMoreViewDelegate
import com.galtabex.library.base.kc.ui.AbsFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The fragment form of AbsPullLoadMoreActivity: a paged list that refreshes on a pull down
 * (PullLoadMoreViewDelegate). The first page is asked for by initLoadMore once the list is set up;
 * when a first page shows, the refresh ends and the default header (if its layout id is above 0)
 * is set.
 */
abstract class LoadMoreFragment<D : Any, DH : Any, DF : Any, V : LoadMoreViewModel> : AbsFragment<V>(),
    PullLoadMoreView<D, DH, DF> {

    private val pullLoadMoreViewDelegate: PullLoadMoreViewDelegate<D, DH, DF> by lazy {
        PullLoadMoreViewDelegate(rootViewGroup, this)
    }

    override fun getContentId(): Int = R.layout.default_pull_loadmore_layout

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        pullLoadMoreViewDelegate.initialize()
        initLoadMore()
    }

    /** Asks for the first page. */
    open fun initLoadMore() {
    }

    /** The footer's tap: the next page. */
    fun loadMore() {
        loadMoreCallBack()
    }

    abstract fun getDefaultHeaderLayoutId(): Int

    abstract fun getDefaultHeaderData(): DH

    /** The footer text once the last page is in. */
    fun setNewFooterCompletedStr(newStr: String) {
        footerCompletedStr = newStr
    }

    protected var footerCompletedStr: String? = null

    override fun getLoadMoreViewModel(): LoadMoreViewModel = viewModel

    override fun getRecyclerAdapter(): LoadMoreAdapter<D, DH, DF> = pullLoadMoreViewDelegate.getAdapter()

    override fun getRecyclerView(): RecyclerView = pullLoadMoreViewDelegate.getRecyclerView()

    /** The list, as the subclasses and their adapters name it. */
    @get:JvmName("recyclerViewOf")
    val recyclerView: RecyclerView get() = getRecyclerView()

    override fun getRefreshLayout(): SmartRefreshLayout = pullLoadMoreViewDelegate.getRefreshLayout()

    override fun showContentPage() {
        super.showContentPage()
        pullLoadMoreViewDelegate.onContentShown()
        viewModel.isLoading = false
        if (viewModel.isFirstPage() && getDefaultHeaderLayoutId() > 0) {
            getRecyclerAdapter().setHeader(getDefaultHeaderData(), getDefaultHeaderLayoutId())
        }
    }

    override fun onDestroyView() {
        pullLoadMoreViewDelegate.release()
        super.onDestroyView()
    }
}

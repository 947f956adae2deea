package com.galtabex.library.base.kc.paging.view

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreAdapter

/**
 * Runs the paged list of a LoadMoreView: the list in rootView (common_recyclerview) gets the view's
 * layout manager and adapter; once rows are listed the footer row is added, and scrolling to the
 * last rows asks the view for the next page, one request at a time (the view model's isLoading is
 * set until the adapter's data changes).
 */
class LoadMoreViewDelegate<D, DH, DF, T : LoadMoreView<D, DH, DF>>(private val rootView: ViewGroup,
                                                                    private val view: T) {

    private val listView: RecyclerView by lazy {
        rootView.findViewById<RecyclerView>(R.id.common_recyclerview)!!
    }

    private val listAdapter: LoadMoreAdapter<D, DH, DF> by lazy { view.createRecyclerAdapter() }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            view.getLoadMoreViewModel().isLoading = false
            addFooterView()
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager
                    && layoutManager.findLastVisibleItemPosition() >= listAdapter.itemCount - 2) {
                loadMore()
            }
        }
    }

    fun initialize() {
        listView.layoutManager = view.createLayoutManager(listView.context)
        listView.adapter = listAdapter
        listAdapter.registerAdapterDataObserver(dataObserver)
        listView.addOnScrollListener(scrollListener)
    }

    fun getAdapter(): LoadMoreAdapter<D, DH, DF> = listAdapter

    fun getRecyclerView(): RecyclerView = listView

    private fun loadMore() {
        val viewModel = view.getLoadMoreViewModel()
        if (!viewModel.isLoading && !viewModel.isLoadComplete() && !listAdapter.isDataEmpty()
                && view.isSupportLoadMoreCondition(listView.context)) {
            viewModel.isLoading = true
            view.loadMoreCallBack()
        }
    }

    private fun addFooterView() {
        if (!listAdapter.hasFooterView() && !listAdapter.isDataEmpty()) {
            listAdapter.setFooter(view.getDefaultFooterData(), view.getDefaultFooterLayoutId())
        }
    }

    fun release() {
        listView.removeOnScrollListener(scrollListener)
        listAdapter.unregisterAdapterDataObserver(dataObserver)
    }
}

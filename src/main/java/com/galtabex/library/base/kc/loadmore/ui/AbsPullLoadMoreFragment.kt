/*
 * Adds pull-to-refresh to the load-more fragment. A pull resets the view model's paging and calls
 * pullRefreshCallBack, but only when the network is available. The spinner is ended on a pull with
 * no network, when the first page's content is shown, or when onPullRefreshFail runs. Views are
 * looked up through an id cache that is cleared in onDestroyView.
 */
package com.galtabex.library.base.kc.loadmore.ui

import android.view.View
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.loadmore.view.RefreshLayout
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.galtabex.classroom.common.NetworkUtil
import java.util.HashMap

/**
 * 支持上拉加载更多，下拉刷新的页面
 */
abstract class AbsPullLoadMoreFragment<D : Any, DH : Any, DF : Any, V : LoadMoreViewModel> : AbsLoadMoreFragment<D, DH, DF, V>() {
    override fun isSupportPullRefresh(): Boolean = true

    override fun getListLayoutId(): Int = R.layout.activity_refresh_list

    override fun initRefreshLayout() {
        if (isSupportPullRefresh()) {
            (getCachedView(R.id.pull_refresh_layout) as RefreshLayout).setRefreshListener(object : RefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // With no network no reload starts, so the layout is finished right away to
                    // keep the spinner from staying up.
                    if (NetworkUtil.isNetworkAvailable(requireContext())) {
                        getViewModel().resetLoadMoreData()
                        pullRefreshCallBack()
                    } else {
                        refreshLayout.onRefreshFinish()
                    }
                }

            })
        }
    }

    open fun pullRefreshCallBack() {}

    val refreshLayout: RefreshLayout
        get() = getCachedView(R.id.pull_refresh_layout) as RefreshLayout

    override fun showContentPage() {
        super.showContentPage()
        if (getViewModel().isFirstPage()) {
            refreshLayout.onRefreshFinish()
            // A layout id of zero or below means no default header is set.
            if (getDefaultHeaderLayoutId() > 0) {
                getRecyclerAdapter().setHeader(getDefaultHeaderData(), getDefaultHeaderLayoutId())
            }
        }
    }

    abstract fun getDefaultHeaderLayoutId(): Int

    abstract fun getDefaultHeaderData(): DH

    open fun bindDefaultHeaderEvent(view: View, data: DH) {}

    final override fun onPullRefreshFail() {
        refreshLayout.onRefreshFinish()
    }

    private var viewCache4: HashMap<Int, View>? = null

    fun getCachedView(id: Int): View? {
        if (viewCache4 == null) {
            viewCache4 = HashMap()
        }
        // Only found views are stored: if the fragment has no view or the id is absent, the
        // non-local return gives null and caches nothing.
        return viewCache4!!.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so clearing them stops a recreated view
        // from getting stale references.
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache4?.clear()
    }

}

/*
 * Adds pull-to-refresh to the load-more list screen. A lazily built PullLoadMoreViewDelegate
 * supplies the recycler view, the adapter and the SmartRefreshLayout in place of the base
 * delegate. The base class skips its own delegate's setup and release for this type, so this class
 * initializes and releases its own.
 */
package com.galtabex.library.base.kc.loadmore.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.paging.view.PullLoadMoreView
import com.galtabex.library.base.kc.paging.view.PullLoadMoreViewDelegate
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.galtabex.library.base.kc.limit.TitleBarWrapper
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class AbsPullLoadMoreActivity<D : Any, DH : Any, DF : Any, V : LoadMoreViewModel> : AbsLoadMoreActivity<D, DH, DF, V>()
    , PullLoadMoreView<D, DH, DF> {

    override fun createAppBarWrapper(): TitleBarWrapper? = null

    override fun delayInit(bundle: Bundle?) {
        super.delayInit(bundle)

        // Runs after the base delayInit, which has already hidden the shadow view and skipped the
        // base delegate.
        pullLoadMoreViewDelegate.initialize()

        val view = rootViewGroup.findViewById<View>(R.id.title_bar_shadow_view)
        ViewUtils.hide(view)
    }

    override fun getContentId(): Int = R.layout.default_pull_loadmore_layout

    override fun getLoadMoreViewModel(): LoadMoreViewModel = viewModel

    override fun getRecyclerAdapter(): LoadMoreAdapter<D, DH, DF> = pullLoadMoreViewDelegate.getAdapter()

    override fun getRecyclerView(): RecyclerView = pullLoadMoreViewDelegate.getRecyclerView()

    override fun getRefreshLayout(): SmartRefreshLayout = pullLoadMoreViewDelegate.getRefreshLayout()

    override fun onDestroy() {
        // Released before the base teardown runs.
        pullLoadMoreViewDelegate.release()
        super.onDestroy()
    }

    override fun showContentPage() {
        super.showContentPage()
        // Once the content page is shown, the delegate is notified and the view model's isLoading
        // flag is reset to false.
        pullLoadMoreViewDelegate.onContentShown()
        viewModel.isLoading = false
    }

    /**
     * Created on first access from rootViewGroup and this activity, including through the accessor
     * overrides above.
     */
    private val pullLoadMoreViewDelegate: PullLoadMoreViewDelegate<D, DH, DF> by lazy {
        PullLoadMoreViewDelegate(rootViewGroup, this)
    }
}

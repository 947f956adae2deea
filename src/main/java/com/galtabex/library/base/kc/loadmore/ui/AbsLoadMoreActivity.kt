/*
 * Shows a paged list on top of AbsVipActivity. A lazily built LoadMoreViewDelegate over the root
 * view holds the recycler view and adapter, and this activity returns them to the LoadMoreView
 * contract. delayInit and onDestroy set the delegate up and release it, except in the
 * pull-to-refresh subclass.
 */
package com.galtabex.library.base.kc.loadmore.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.paging.view.LoadMoreView
import com.galtabex.library.base.kc.paging.view.LoadMoreViewDelegate
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.galtabex.library.base.kc.limit.TitleBarWrapper
import com.galtabex.library.base.kc.ui.AbsVipActivity

abstract class AbsLoadMoreActivity<D : Any, DH : Any, DF : Any, V : LoadMoreViewModel> : AbsVipActivity<V>()
    , LoadMoreView<D, DH, DF> {

    override fun createAppBarWrapper(): TitleBarWrapper? = null

    /**
     * Explicitly picks the LoadMoreView interface default, as do the other super<LoadMoreView>
     * calls.
     */
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager = super<LoadMoreView>.createLayoutManager(context)

    override fun delayInit(bundle: Bundle?) {
        super.delayInit(bundle)

        // The pull-to-refresh subclass drives its own delegate instead
        if (this !is AbsPullLoadMoreActivity<*, *, *, *>) {
            // Runs after the base delayInit has finished.
            loadMoreViewDelegate.initialize()
        }

        // Hides the title bar shadow view found in the root view group.
        val view = rootViewGroup.findViewById<View>(R.id.title_bar_shadow_view)
        ViewUtils.hide(view)
    }

    override fun getContentId(): Int = R.layout.default_recycleview_layout

    override fun getDefaultFooterLayoutId(): Int = super<LoadMoreView>.getDefaultFooterLayoutId()

    override fun getLoadMoreViewModel(): LoadMoreViewModel = viewModel

    /**
     * Both accessors go through the delegate, so the first call builds it.
     */
    override fun getRecyclerAdapter(): LoadMoreAdapter<D, DH, DF> = loadMoreViewDelegate.getAdapter()

    override fun getRecyclerView(): RecyclerView = loadMoreViewDelegate.getRecyclerView()

    override fun isSupportLoadMoreCondition(context: Context): Boolean = super<LoadMoreView>.isSupportLoadMoreCondition(context)

    override fun onDestroy() {
        if (this !is AbsPullLoadMoreActivity<*, *, *, *>) {
            loadMoreViewDelegate.release()
        }

        super.onDestroy()
    }

    /**
     * Built on first access from rootViewGroup and this activity; the pull subclass overrides both
     * accessors.
     */
    private val loadMoreViewDelegate: LoadMoreViewDelegate<D, DH, DF, AbsLoadMoreActivity<D, DH, DF, V>> by lazy {
        LoadMoreViewDelegate(rootViewGroup, this)
    }
}

/*
 * Wires a paging list's footer and pull-to-refresh header in one call. setupPagingView gives the
 * PagingHelper builder a footer creator from PagingFooterFactory. It then attaches a new
 * DefaultHeaderView to the PullDownRefreshLayout, with a callback that forwards each refresh stage
 * to the caller's lambdas. It only configures the builder and does not build it.
 */
package com.vallenix.android.business.cet.common.exercise.paging

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.paging2.pulldownrefresh.DefaultHeaderView
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout
import unnamed.PagingFooterFactory
import unnamed.PagingHelper

object CetPagingUtil {

    /**
     * Every hook defaults to a no-op, so callers pass only the stages they need; loadingText,
     * noMoreText and errorText go to the footer factory unchanged.
     */
    fun <T : Any, Key : Any, VH : RecyclerView.ViewHolder> setupPagingView(
        pullDownRefreshLayout: PullDownRefreshLayout,
        builder: PagingHelper.Builder<T, Key, VH>,
        loadingText: Boolean = true,
        noMoreText: String? = null,
        errorText: String? = null,
        onDragging: (progress: Int, fraction: Int) -> Unit = { _, _ -> },
        onStartRefresh: () -> Unit = {},
        onPointerUpToRefresh: () -> Unit = {},
        onRefreshEnd: () -> Unit = {},
    ) {
        val context = pullDownRefreshLayout.context
        builder.setFooterViewHolderCreator(
            PagingFooterFactory.create(loadingText, noMoreText, errorText)
        )
        val view = DefaultHeaderView(context)
        pullDownRefreshLayout.setHeaderView(view,
            object : PullDownRefreshLayout.RefreshCallback {
                override fun onRefreshStarted() {
                    // Each override calls super first, so the callback's default behaviour runs
                    // before the caller's hook.
                    super.onRefreshStarted()
                    onStartRefresh()
                }

                override fun reset() {
                    super.reset()
                    onRefreshEnd()
                }

                override fun showLoading() {
                    super.showLoading()
                    // The header view enters its loading state before onPointerUpToRefresh runs,
                    // so the caller's hook sees the header already loading.
                    view.showLoading()
                    onPointerUpToRefresh()
                }

                override fun onPull(progress: Int, fraction: Int) {
                    super.onPull(progress, fraction)
                    onDragging(progress, fraction)
                }
            })
    }
}

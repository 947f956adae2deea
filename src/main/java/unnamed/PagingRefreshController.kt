/*
 * Sets up and drives a paging helper for a RecyclerView inside a pull-down refresh layout.
 * initialize must come first. It builds the helper from the lifecycle owner, view model, adapter
 * and auto-load flag, then binds pull-down refresh to it. setRefreshing, refresh and release only
 * forward to the helper, so they do nothing before initialize or if build returned null.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.business.cet.common.exercise.paging.CetPagingUtil
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class PagingRefreshController<DATA : Any, KEY : Any> {
    private var pagingController: PagingHelper<DATA, KEY, RecyclerView.ViewHolder>? = null

    fun initialize(
        lifecycleOwner: LifecycleProvider,
        viewModel: PagingViewModel<DATA, KEY>,
        refreshLayout: PullDownRefreshLayout,
        recyclerView: RecyclerView,
        pagingAdapter: PagingAdapter<DATA, RecyclerView.ViewHolder>,
        isAutoLoadAtOnce: Boolean = true,
        enabled: Boolean = true,
        emptyText: String? = null,
        errorText: String? = null,
    ) {
        val builder = PagingHelper.Builder<DATA, KEY, RecyclerView.ViewHolder>()
            .setRecyclerView(recyclerView)
            .setLifecycleOwner(lifecycleOwner)
            .setPagingViewModel(viewModel)
            .setPagingAdapter(pagingAdapter)
            .setAutoLoadAtOnce(isAutoLoadAtOnce)
        // Runs before build so that the enabled flag and the empty and error texts are applied to
        // the helper being built.
        CetPagingUtil.setupPagingView(refreshLayout, builder, enabled, emptyText, errorText)
        val helper = builder.build()
        pagingController = helper
        // The refresh binding is skipped when build yields no helper.
        helper?.let {
            PullDownRefreshBinder(refreshLayout, it).bind()
        }
    }

    fun setRefreshing(refreshing: Boolean = false) {
        pagingController?.reloadFromStart(refreshing)
    }

    fun refresh() {
        pagingController?.reload()
    }

    /**
     * Unhooks the helper from the list and the view model; for when the view goes away.
     */
    fun release() {
        pagingController?.release()
    }
}

package unnamed

import com.vallenix.android.paging2.LoadType
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout

class PullDownRefreshBinder @JvmOverloads constructor(
    private val pullDownRefreshLayout: PullDownRefreshLayout,
    private val pagingLoadView: PagingHelper<*, *, *>,
    private val mergeDataAfterPullDownRefresh: Boolean = false
) {
    private var pullDownListener: PullDownRefreshLayout.OnRefreshListener? = null
    private var pagingLoadListener: PagingHelper.LoadStateListener? = null

    /**
     * Call once. Each call registers another pair of listeners, and the fields keep only the
     * latest pair.
     */
    fun bind() {
        pullDownListener = object : PullDownRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // mergeDataAfterPullDownRefresh is passed straight to reloadFromStart.
                pagingLoadView.reloadFromStart(mergeDataAfterPullDownRefresh)
            }
        }.also { pullDownRefreshLayout.addRefreshListener(it) }

        pagingLoadListener = object : PagingHelper.LoadStateListener {
            override fun onSuccess(loadState: LoadState2.Loaded) {
                // Only the initial load is tied to the pull-down spinner, so results from later
                // page loads leave it running.
                if (loadState.loadType == LoadType.INIT) {
                    pullDownRefreshLayout.stopRefreshing()
                }
            }

            override fun onError(loadState: LoadState2.Error) {
                // Errors stop the spinner too; otherwise a failed refresh would leave it spinning.
                if (loadState.loadType == LoadType.INIT) {
                    pullDownRefreshLayout.stopRefreshing()
                }
            }
        }.also { pagingLoadView.addLoadStateListener(it) }
    }
}

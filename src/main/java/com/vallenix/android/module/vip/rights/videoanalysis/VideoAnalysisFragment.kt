/*
 * Shows one subject's paged list of UserEpisodeTiku items. onCreate copies the arguments set by
 * the activity's pager adapter into the annotated fields. onViewCreated then builds a view model
 * from those fields and hands it, together with the list adapter, to PagingView, which loads pages
 * into the recycler. Each item is bound through AnalysisItemViewHolder with the member state.
 */
package com.vallenix.android.module.vip.rights.videoanalysis

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipVideoAnalysisFragmentBinding
import com.vallenix.android.module.vip.rights.data.Rights.Subject
import com.vallenix.android.module.vip.rights.data.Rights.UserEpisodeTiku
import com.vallenix.android.paging.PagingView
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DensityUtils
import unnamed.AlwaysVisibleViewHolder
import unnamed.LoadMoreAdapter
import unnamed.Router
import unnamed.AnalysisItemViewHolder

class VideoAnalysisFragment : BaseFragment() {
    @RequestParam
    lateinit var tikuCourseIds: String

    @RequestParam
    private var tikuType = 0

    @RequestParam
    lateinit var subject: Subject

    @RequestParam
    lateinit var userMemberState: UserMemberState

    @RequestParam
    val pageType = 1
    val pagingHelper = PagingView<UserEpisodeTiku, Int, RecyclerView.ViewHolder>()

    @ViewBinding
    private lateinit var binding: VipVideoAnalysisFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated reads tikuCourseIds and subject, which are lateinit
        // and are filled only here.
        Router.getInstance().inject(arguments, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is built each time the view is created, so it holds no state from an
        // earlier view.
        val viewModel = VideoAnalysisViewModel()
        viewModel.initialize(tikuCourseIds, tikuType, subject)
        // The view model's setLoading is passed as the callback that the adapter uses when more
        // items are needed.
        val adapter = EpisodeTikuAdapter(userMemberState, viewModel::setLoading)
        pagingHelper.bindViews(binding.root)
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter)
        // Pull-to-refresh is turned off, so new data comes in through load-more paging.
        binding.listContainer.pullRefreshContainer.isEnabled = false
        binding.listContainer.listView.addItemDecoration(SpacingItemDecoration())
    }

    inner class EpisodeTikuAdapter(
        val memberState: UserMemberState,
        loadMoreListener: LoadMoreAdapter.OnLoadMoreListener
    ) : LoadMoreAdapter<UserEpisodeTiku, RecyclerView.ViewHolder>(loadMoreListener) {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (pageType == 1) AnalysisItemViewHolder(parent) else AlwaysVisibleViewHolder(
                parent
            )
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as AnalysisItemViewHolder
            itemHolder.showAnalysis(getItem(position), memberState)
        }
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the first item gets a 15 dp top gap, while every item gets 15 dp sides and an
            // 18 dp bottom, so neighbouring items sit 18 dp apart.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DensityUtils.dp2px(15f)
            }
            outRect.left = DensityUtils.dp2px(15f)
            outRect.right = DensityUtils.dp2px(15f)
            outRect.bottom = DensityUtils.dp2px(18f)
        }
    }
}

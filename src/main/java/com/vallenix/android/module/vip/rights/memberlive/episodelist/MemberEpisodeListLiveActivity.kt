/*
 * Shows a paged list of live-course episodes for one lecture. It also offers an optional filter
 * panel in the title bar and a header background that follows scrolling. onCreate sets the lecture
 * id on the view model and builds an adapter whose load-more callback goes to the view model. It
 * then hands both to the paging helper, which starts loading. Filter labels arrive asynchronously,
 * and picking one stores a keyword on the view model and reloads. headerWhite is written by scroll
 * handling and read by the filter panel, so closing the panel restores the title bar to match the
 * scroll state.
 */
package com.vallenix.android.module.vip.rights.memberlive.episodelist

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.course.data.MemberEpisode
import com.vallenix.android.module.vip.course.data.MemberLectureFilterLabel
import com.vallenix.android.module.vip.course.filterlabel.FilterHelper
import com.vallenix.android.module.vip.databinding.VipMemberEpisodeListLiveActivityBinding
import com.vallenix.android.module.vip.utils.VipEventUtils
import com.vallenix.android.paging.PagingView
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import kotlin.math.min
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.LoadMoreAdapter
import unnamed.MemberEpisodeLiveViewHolder
import unnamed.StatusBarUtils

/**
 * 会员直播课的课节列表页
 */
@Route("/{kePrefix}/member/lectureLive/{lectureId}/episode/list")
class MemberEpisodeListLiveActivity : BaseActivity() {
    @ViewBinding
    lateinit var binding: VipMemberEpisodeListLiveActivityBinding

    @PathVariable
    private lateinit var kePrefix: String

    @PathVariable
    private var lectureId: Int = 0

    @RequestParam
    private var title: String? = null

    /**
     * When non-empty, its first entry wins over the episode's own member types in
     * resolveMemberType.
     */
    @RequestParam
    private var memberTypes: IntArray? = null

    lateinit var viewModel: MemberEpisodeListLiveViewModel
    private val pagingHelper = PagingView<MemberEpisode, Int, MemberEpisodeLiveViewHolder>()
    /**
     * Set once the first-episode event has been tracked, so later offset-0 reloads, such as after
     * filtering, do not track again.
     */
    private var filterVisible = false
    /**
     * Last header state chosen by updateHeader, kept so the filter panel can restore the title bar
     * after it closes.
     */
    private var headerWhite = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = MemberEpisodeListLiveViewModel()
        // Set before bindAdapterAndLoad triggers the first load, because loadPage reads lectureId
        // on every request.
        viewModel.setLectureId(lectureId)

        val adapter = EpisodeAdapter(this, kePrefix, memberTypes) { page ->
            viewModel.setLoading(page)
        }
        // The pair holds the first episode and the response total, and the total is passed on as
        // lectureNumber.
        viewModel.firstEpisodeLiveData.observe(this) {
            if (!filterVisible) {
                filterVisible = true
                onEpisodeClicked(memberTypes, it.first, it.second)
            }
        }
        pagingHelper.bindViews(binding.root)
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter)
        binding.titleBar.setTitle(title)

        loadFilterLabels()
        addSpacingDecoration()

        // 背景色的切换
        binding.contentListBinding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of dy, reset once the list is back at the top, treated as the list's
            // scroll offset for the header.
            var totalDy = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: scrolling down 30 and then 20 gives 50, and reaching the top discards
                // any accumulated drift by resetting to 0.
                totalDy = if (recyclerView.canScrollVertically(-1)) totalDy + dy else 0
                updateHeader(totalDy)
            }
        })
    }

    private fun onEpisodeClicked(memberTypes: IntArray?, episode: MemberEpisode, lectureNumber: Int) {
        val memberType = resolveMemberType(memberTypes, episode)
        // Tracking runs inside the callback, so the event carries the state for the member type
        // resolved from memberTypes or the episode.
        VipEventUtils.withMemberState(memberType) { userMemberState ->
            trackLectureClick(lectureNumber, userMemberState)
        }
    }

    private fun addSpacingDecoration() {
        binding.contentListBinding.listView.addItemDecoration(SpacingItemDecoration())
    }

    /**
     * true gives a white title bar and status bar, and false makes both transparent. The filter
     * panel uses this instead of updateHeader so that translations stay untouched.
     */
    private fun applyTitleBarBackground(attached: Boolean) {
        if (attached) {
            binding.titleBar.setBackgroundColor(Color.WHITE)
            StatusBarUtils.applyStatusBarColor(window, Color.WHITE)
        } else {
            binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
            StatusBarUtils.applyStatusBarColor(window, Color.TRANSPARENT)
        }
    }

    /**
     * Gives the first item an extra 10dp on top, and every item 15dp below and 20dp on each side.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.run {
                if (parent.getChildAdapterPosition(view) == 0) {
                    top = DensityUtils.dpToPx(10f)
                }
                bottom = DensityUtils.dpToPx(15f)
                left = DensityUtils.dpToPx(20f)
                right = DensityUtils.dpToPx(20f)
            }
        }
    }

    /**
     * The sticky view's on-screen top is its layout top minus offset. Example: stickyBgView.top
     * 400 and titleBar.bottom 150. Offset 200 gives 200 ≥ 150, so the views move by -200 and stay
     * transparent. Offset 300 gives 100 < 150, so they pin at min(150 - 400, 0) = -250 and turn
     * white.
     */
    private fun updateHeader(offset: Int) {
        val translationY: Int
        if (-offset + binding.stickyBgView.top >= binding.titleBar.bottom) {
            binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
            StatusBarUtils.applyStatusBarColor(window, Color.TRANSPARENT)
            headerWhite = false
            translationY = -offset
        } else {
            // min keeps the translation at or below 0, so the backgrounds are never pushed down
            // when the sticky view already starts above the title bar's bottom.
            translationY = min(binding.titleBar.bottom - binding.stickyBgView.top, 0)
            headerWhite = true
            binding.titleBar.setBackgroundColor(Color.WHITE)
            StatusBarUtils.applyStatusBarColor(window, Color.WHITE)
        }
        // All three background views share one translation so they move together.
        binding.bgImage.translationY = translationY.toFloat()
        binding.stickyBgView.translationY = translationY.toFloat()
        binding.bottomBgView.translationY = translationY.toFloat()
    }

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }

    // 顶部的筛选
    private fun loadFilterLabels() {
        // The callback may deliver null or an empty list, and updateFilterLabels handles both.
        FilterHelper().getFilterData(this, lectureId) { filterLabels ->
            updateFilterLabels(filterLabels)
        }
    }

    private fun updateFilterLabels(labels: List<MemberLectureFilterLabel>?) {
        // With no labels, the right button is hidden and no click listener is installed.
        if (labels == null || labels.isEmpty()) {
            binding.titleBar.setRightVisible(false)
        } else {
            binding.titleBar.apply {
                setRightVisible(true)
                setRightImageRes(R.drawable.vip_course_filter)
                setListener(object : TitleBar.EmptyTitleBarListener() {
                    override fun onRightClick() {
                        super.onRightClick()
                        // Toggles the filter panel. The title bar is white while the panel is open
                        // and follows the header state when it is closed.
                        if (binding.filterLabelView.visibility == View.VISIBLE) {
                            binding.filterLabelView.visibility = View.GONE
                            applyTitleBarBackground(headerWhite)
                        } else {
                            binding.filterLabelView.visibility = View.VISIBLE
                            applyTitleBarBackground(true)
                        }
                        // Labels are rebound on every click. Choosing a keyword stores it, reloads
                        // from offset 0, and returns the list to the top. The last callback restores
                        // the title bar to the header state.
                        binding.filterLabelView.bindLabels(labels, { filterKeyword ->
                            viewModel.setFilterKeyword(filterKeyword)
                            viewModel.retry()
                            binding.contentListBinding.listView.scrollToPosition(0)
                        }, {
                            applyTitleBarBackground(headerWhite)
                        })
                    }
                })
            }
        }
    }

    /**
     * Binds each episode with the host activity and the route's memberTypes.
     */
    class EpisodeAdapter constructor(
            private val fbActivity: FbActivity,
            private val kePrefix: String,
            private val memberTypes: IntArray?,
            loadNextPageCallback: LoadMoreAdapter.OnLoadMoreListener
    ) : LoadMoreAdapter<MemberEpisode, MemberEpisodeLiveViewHolder>(loadNextPageCallback) {
        override fun bindItem(viewHolder: MemberEpisodeLiveViewHolder, i: Int) {
            viewHolder.bind(fbActivity, getItem(i), memberTypes)
        }

        override fun createItemViewHolder(
                parent: ViewGroup, viewType: Int): MemberEpisodeLiveViewHolder {
            return MemberEpisodeLiveViewHolder(parent)
        }
    }

    companion object {
        /**
         * Example: memberTypes [3, 5] gives 3. Null memberTypes with episode valid types [7] gives
         * 7. When both are empty, the result is 0.
         */
        fun resolveMemberType(memberTypes: IntArray?, episode: MemberEpisode): Int {
            var memberType = 0 // 兜底
            if (CollectionUtils.isNotEmpty(memberTypes)) {
                memberType = memberTypes!![0]
            } else if (CollectionUtils.isNotEmpty(episode.getValidMemberTypes())) {
                memberType = episode.getValidMemberTypes()[0] // 课程内的会员类型兜底
            }
            return memberType
        }

        /**
         * userMemberState may be null, and it is passed unchanged to the event builder together
         * with lecture_number.
         */
        private fun trackLectureClick(lectureNumber: Int, userMemberState: UserMemberState?) {
            VipEventUtils.buildVipRightsEvent("会员直播课", userMemberState)
                    .putNumber("lecture_number", lectureNumber)
                    .submit("fb_vip_live_lecture_listpage")
        }
    }
}

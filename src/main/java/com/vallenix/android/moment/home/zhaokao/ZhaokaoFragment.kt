/*
 * Hosts a two-page recruitment screen, with announcements at page 0 and positions at page 1, under
 * a collapsing app bar with pull-to-refresh. On view creation it gets four activity-scoped view
 * models. It then wires the tab clicks, the pager, refresh gating, the pull tip and app bar
 * visibility reporting, and requests today's counts and the match counts. Tab clicks and page
 * selection keep each other in sync: a click sets the pager item, and page selection replays the
 * click to restyle the tabs. Match counts from renderMatchNums are cached and reused in the
 * analytics event sent on page change or when the home view model reports this screen selected.
 */
package com.vallenix.android.moment.home.zhaokao

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.databinding.MomentZhaokaoFragmentBinding
import com.vallenix.android.moment.home.zhaokao.data.AnnouncementMatchNum
import com.vallenix.android.moment.home.zhaokao.data.ArticleNumInfo
import com.vallenix.android.moment.home.zhaokao.gonggao.list.HomeGongGaoFragment
import com.vallenix.android.moment.home.zhaokao.position.homelist.HomePositionFragment
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import unnamed.ApiClient
import unnamed.AnalyticsEventBuilder
import unnamed.ArticleTagHelper
import unnamed.ArticleTagViewModel
import unnamed.BooleanStateViewModel
import unnamed.BroadcastRegistry
import unnamed.DataConsumer
import unnamed.FlagViewModel2
import unnamed.HomeViewModel
import unnamed.MomentApi
import unnamed.Refreshable
import unnamed.TextSlideAnimator
import unnamed.setTouchSlop

/**
 * Implements Refreshable, so both the "update_resume" broadcast and the pull-to-refresh gesture go
 * through refresh().
 */
class ZhaokaoFragment : BaseFragment(), Refreshable {
    @ViewBinding
    lateinit var binding: MomentZhaokaoFragmentBinding

    lateinit var zhaoKaoActionViewModel: ArticleTagViewModel
    lateinit var homeViewModel: HomeViewModel
    lateinit var gongGaoCLickviewModel: FlagViewModel2
    lateinit var positonClickViewModel: BooleanStateViewModel
    /**
     * Lets onResume attach the header to the activity only on the first resume. refresh and
     * configuration changes reattach it whatever this flag says.
     */
    private var headerRendered = false

    /**
     * Holds the last successful match-count response and is written only by renderMatchNums.
     * loadAnnouncementMatchNum serves it before going to the network.
     */
    private var announcementMatchNum: AnnouncementMatchNum? = null

    /**
     * This flag and the two below are ANDed to decide whether pull-to-refresh is enabled. Each
     * starts true, so refresh works before any listener has fired.
     */
    private var appBarExpanded: Boolean = true
    private var homeEnabled = true
    private var isTop = true

    /**
     * Makes the first onPageSelected callback skip the analytics event, so no event is sent for
     * the page shown when the pager first settles.
     */
    private var needsTabReset = true

    /**
     * Adds an "update_resume" handler that calls refresh() on top of the base registry.
     */
    override fun onCreateBroadcastConfig(): BroadcastRegistry {
        return super.onCreateBroadcastConfig()
                .register("update_resume") { refresh() }
    }

    /**
     * Passes the cached match counts to the consumer if they exist, and otherwise fetches them. A
     * fetched result is handed on but not stored here, and on an HTTP error the consumer is never
     * called.
     */
    private fun loadAnnouncementMatchNum(d: DataConsumer<AnnouncementMatchNum>) {
        announcementMatchNum?.let { d.accept(it) } ?: MomentApi.api4.getAnnouncementMatchNum()
                .subscribe(object : BaseRspObserver<AnnouncementMatchNum>(
                        this@ZhaokaoFragment
                ) {
                    override fun onRspData(data: AnnouncementMatchNum) {
                        d.accept(data)
                    }

                    // With this empty handler, a failed request means the analytics chain in
                    // loadTabCount simply does not run.
                    override fun onHttpError(errorCode: Int, cause: Throwable?) {}
                })
    }

    /**
     * Uses the view model's selected tags for the current page's tag type when any exist.
     * Otherwise it falls back to the tags from getFilterTags(1), and an empty response yields
     * null.
     */
    private fun getSelectTagsForStatistics(zw: DataConsumer<List<List<ArticleTag>>?>) {
        if (zhaoKaoActionViewModel.hasSelectTags(selectTagType)) {
            zw.accept(zhaoKaoActionViewModel.getSelectTags(selectTagType))
        } else {
            ApiClient.getInstance().getFilterTags(1)
                    .subscribe(object : BaseRspObserver<List<List<ArticleTag>>>() {
                        override fun onRspData(data: List<List<ArticleTag>>) {
                            zw.accept(data)
                        }

                        override fun onRspEmpty(tBaseRsp: BaseRsp<List<List<ArticleTag>>>) {
                            zw.accept(null)
                        }
                    })
        }
    }

    /**
     * Republishes the tab index only once onViewCreated has set up the view model. It then
     * reattaches the header and fully expands the app bar.
     */
    override fun refresh() {
        if (this::zhaoKaoActionViewModel.isInitialized) {
            updateTabSelection()
        }
        binding.zhaoKaoHeaderView.also {
            it.attachActivity(fbActivity)
        }
        binding.appbarLayout.setExpanded(true)
    }

    /**
     * Shows today's new announcement and position counts with the numbers in bold. For example, 12
     * and 340 render as 今日全国新发布12则公告，新增340个职位. The whole container is hidden when the announcement
     * count is zero or the response is empty.
     */
    private fun renderGonggaoNum() {
        ApiClient.getInstance().getArticleNumInfo()
                .subscribe(object : BaseRspObserver<ArticleNumInfo>() {
                    override fun onRspData(data: ArticleNumInfo) {
                        if (data.todayIssueAnnouncementNum > 0) {
                            val spanUtils = SpanUtils()
                            spanUtils.append("今日全国新发布")
                                    .append(data.todayIssueAnnouncementNum.toString()).setBold()
                                    .append("则公告，新增").append(data.todayIssueNum.toString()).setBold()
                                    .append("个职位")
                            binding.gongGaoNumText.text = spanUtils.create()
                            // 获取焦点以启动跑马灯
                            binding.gongGaoNumText.requestFocus()

                            // 附加到窗口时重新获取焦点，离开窗口时释放焦点
                            binding.gongGaoNumText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(v: View) {
                                    v.requestFocus()
                                }

                                override fun onViewDetachedFromWindow(v: View) {
                                    v.clearFocus()
                                }
                            })
                        } else {
                            binding.gongGaoNumContainer.visibility = View.GONE
                        }
                    }

                    override fun onRspEmpty(tBaseRsp: BaseRsp<ArticleNumInfo>) {
                        binding.gongGaoNumContainer.visibility = View.GONE
                    }
                })
    }

    /**
     * Fetches the match counts, caches them for analytics and shows a "新增N" badge on each tab
     * whose count is positive. For example, matchAnnouncementNum 3 with matchPositionNum 0 shows
     * 新增3 on the announcement tab and hides the position badge. HTTP errors leave the badges as
     * they were.
     */
    internal fun renderMatchNums() {
        MomentApi.api4.getAnnouncementMatchNum()
                .subscribe(object : BaseRspObserver<AnnouncementMatchNum>(this@ZhaokaoFragment) {
                    override fun onRspData(data: AnnouncementMatchNum) {
                        announcementMatchNum = data
                        if (data.matchAnnouncementNum > 0) {
                            binding.gongGaoNewTip.showTip("新增" + data.matchAnnouncementNum)
                            binding.gongGaoNewTip.visibility = View.VISIBLE
                        } else {
                            binding.gongGaoNewTip.visibility = View.GONE
                        }
                        if (data.matchPositionNum > 0) {
                            binding.positionNewTip.showTip("新增" + data.matchPositionNum)
                            binding.positionNewTip.visibility = View.VISIBLE
                        } else {
                            binding.positionNewTip.visibility = View.GONE
                        }
                    }

                    override fun onHttpError(errorCode: Int, cause: Throwable?) {}
                })
    }

    /**
     * Posts 0 for the announcement page and 1 for any other page. postValue hands the value to
     * observers asynchronously on the main thread.
     */
    private fun updateTabSelection() {
        zhaoKaoActionViewModel.selectedTab().postValue(if (binding.viewPagerZhaoKao.currentItem == 0) 0 else 1)
    }

    /**
     * Reattaches the header to the activity after a configuration change reaches this fragment.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.zhaoKaoHeaderView.also {
            it.attachActivity(fbActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!headerRendered) {
            binding.zhaoKaoHeaderView.also {
                it.attachActivity(fbActivity)
            }
            headerRendered = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity means every fragment that asks this activity for the same class
        // gets the same instance.
        zhaoKaoActionViewModel = ViewModelProvider(fbActivity).get(ArticleTagViewModel::class.java)
        homeViewModel = ViewModelProvider(fbActivity).get(HomeViewModel::class.java)
        gongGaoCLickviewModel = ViewModelProvider(fbActivity).get(FlagViewModel2::class.java)
        positonClickViewModel = ViewModelProvider(fbActivity).get(BooleanStateViewModel::class.java)

        // The page-change callback restyles the tabs by calling callOnClick on them, so it depends
        // on these click listeners.
        setupTabClicks()
        // Also fills the match-count cache that later analytics events read.
        renderMatchNums()
        setupViewPager()
        setupSmartPullRefresh()
        setupPullTip()
        setupAppBarListener()
        renderGonggaoNum()

        // Sends the analytics event for the visible page whenever the home view model reports this
        // screen selected. LiveData also redelivers the latest value when the view lifecycle
        // starts.
        homeViewModel.zhaokaoSelected.observe(viewLifecycleOwner, {
            // 上报当前 tab 的统计
            loadTabCount(binding.viewPagerZhaoKao.currentItem)
        })

        // A true click flag hides the matching new-count badge, and false leaves it untouched.
        gongGaoCLickviewModel.clicked().observe(viewLifecycleOwner, {
            if (it) {
                binding.gongGaoNewTip.visibility=View.GONE
            }
        })
        positonClickViewModel.clicked().observe(viewLifecycleOwner, {
            if (it) {
                binding.positionNewTip.visibility=View.GONE
            }
        })
    }

    /**
     * Pull-to-refresh is allowed only while the app bar is fully expanded, the home view model
     * allows it and the list is at its top. A refresh already in progress keeps it enabled so it
     * can finish. For example, collapsing the bar mid-refresh gives false || true, so the control
     * stays enabled.
     */
    private fun setupSmartPullRefresh() {
        // 控制下滑刷新
        binding.root.setOnRefreshListener {
            refresh()
        }
        // Every refresh-finished emission stops the refresh indicator, whatever its value.
        zhaoKaoActionViewModel.refreshFinished().observe(viewLifecycleOwner, {
            binding.root.finishRefresh()
        })
        // 动态开启关闭下拉刷新
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            appBarExpanded = verticalOffset >= 0
            // verticalOffset is 0 when the bar is fully expanded and negative as it collapses, so
            // appBarExpanded is true only at offset 0.
            binding.root.isEnabled =
                    (appBarExpanded && homeEnabled && isTop) || binding.root.isRefreshing()
        })
        homeViewModel.refreshEnabled().observe(viewLifecycleOwner, {
            homeEnabled = it
            binding.root.isEnabled =
                    (appBarExpanded && homeEnabled && isTop) || binding.root.isRefreshing()
        })
        zhaoKaoActionViewModel.listOnTop().observe(viewLifecycleOwner, {
            isTop = it
            binding.root.isEnabled =
                    (appBarExpanded && homeEnabled && isTop) || binding.root.isRefreshing()
        })
    }

    /**
     * Each tab click shows its own indicator and selects its own text, clears the other tab's, and
     * moves the pager. Moving to a new page fires onPageSelected, which clicks the tab again. That
     * second click sets the same item, so the cycle stops there.
     */
    private fun setupTabClicks() {
        binding.gongGaoTab.setOnClickListener {
            binding.gongGaoIndicator.visibility = View.VISIBLE
            binding.positionIndicator.visibility = View.INVISIBLE
            binding.gongGaoTabText.isSelected = true
            binding.positionTabText.isSelected = false
            binding.viewPagerZhaoKao.currentItem = 0
        }

        binding.positionTab.setOnClickListener {
            binding.gongGaoIndicator.visibility = View.INVISIBLE
            binding.positionIndicator.visibility = View.VISIBLE
            binding.gongGaoTabText.isSelected = false
            binding.positionTabText.isSelected = true
            binding.viewPagerZhaoKao.currentItem = 1
        }
    }

    private fun setupViewPager() {
        binding.viewPagerZhaoKao.setTouchSlop()
        binding.viewPagerZhaoKao.isUserInputEnabled = false // 禁止左右滑动
        // The adapter is built with this fragment, so the pages are its child fragments and follow
        // its lifecycle.
        binding.viewPagerZhaoKao.adapter = TabPagerAdapter(this)
        binding.viewPagerZhaoKao.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    binding.gongGaoTab.callOnClick()
                } else {
                    binding.positionTab.callOnClick()
                }
                // After the first selection, every page change sends the analytics event for the
                // new page.
                if (!needsTabReset) {
                    loadTabCount(position)
                } else {
                    needsTabReset = false
                }
            }
        })
    }

    /**
     * Builds the recruitment analytics event for a page. For position 0, whether_suitable is true
     * when matchAnnouncementNum > 0; otherwise it uses matchPositionNum. The selected tags fill
     * the city, recruit type, status and bianzhi fields. Both lookups are asynchronous and nested,
     * so nothing is sent if the match counts cannot be loaded. The tags come from the pager's
     * current item through selectTagType, while notice_job and whether_suitable use position.
     */
    private fun loadTabCount(position:Int){
        loadAnnouncementMatchNum { matchNum ->
            val matchNums: Boolean =
                    if (position == 0) (matchNum.matchAnnouncementNum > 0) else (matchNum.matchPositionNum > 0)
            getSelectTagsForStatistics { selectTags ->
                AnalyticsEventBuilder.obtain()
                        .putStringList(
                                "select_city", ArticleTagHelper.getTagNamesType1
                                (selectTags)
                        )
                        .putStringList(
                                "select_recruit_type", ArticleTagHelper
                                .getTagNamesType2(
                                        selectTags
                                )
                        )
                        .putString(
                                "recruit_status", ArticleTagHelper
                                .getFirstTagDisplayText
                                (selectTags)
                        )
                        .putStringList(
                                "bianzhi_status", ArticleTagHelper
                                .getTagNamesType5(
                                        selectTags
                                )
                        )
                        .putString(
                                "notice_job", if (position == 0) "公告" else
                            "职位"
                        )
                        .putString(
                                "whether_suitable", if (matchNums) "true" else "false"
                        )
                        .putCourseList().submitRaw("fb_recruit_detail")

            }
        }
    }

    /**
     * Each pull-tip value is shown by a new TextSlideAnimator on the tip view.
     */
    private fun setupPullTip() {
        zhaoKaoActionViewModel.pullTip().observe(viewLifecycleOwner, {
            TextSlideAnimator(binding.pullTipView).show(it)
        })
    }

    private fun setupAppBarListener() {
        // On every app bar offset change, reports to the view model whether the resume banner and
        // the filter area are on screen. Offset 0, fully expanded, always counts as visible.
        // Otherwise the view must report a visible rectangle with positive width and height.
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val visibleRect = Rect()
            // 未滚动或简历条可见时视为简历条可见
            val resumeBannerShown: Boolean =
                    binding.zhaoKaoHeaderView.resumeBannerView.getGlobalVisibleRect(
                        visibleRect
                    )
            val resumeEdit: Boolean =
                    (verticalOffset == 0 || resumeBannerShown && (visibleRect.height() > 0) && (visibleRect.width() > 0))
            // Posted on every offset change, even when the value has not changed.
            zhaoKaoActionViewModel.resumeBannerVisible().postValue(resumeEdit)

            // 未滚动或筛选区域可见时视为筛选区域可见
            val filterRect = Rect()
            // Uses the visible part in the view's own coordinates, unlike the global rectangle
            // used for the banner. Only whether it is empty matters.
            val filterShown: Boolean = binding.filterContainer.getLocalVisibleRect(
                    filterRect
            )
            val isFilterVisible: Boolean = (verticalOffset == 0 || filterShown && (filterRect.height() > 0) && (filterRect.width() > 0))
            zhaoKaoActionViewModel.filterVisible().postValue(isFilterVisible)
        })
    }

    /**
     * Tag type passed to the view model: 1 for the announcement page and 3 for the position page.
     */
    private val selectTagType: Int get() = if (binding.viewPagerZhaoKao.currentItem == 0) 1 else 3

    /**
     * Always has two pages: position 0 creates HomeGongGaoFragment and any other position creates
     * HomePositionFragment.
     */
    inner class TabPagerAdapter(fm: Fragment) : FragmentStateAdapter(fm) {
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                HomeGongGaoFragment()
            } else {
                HomePositionFragment()
            }
        }

        override fun getItemCount(): Int {
            return 2
        }
    }

    companion object
}

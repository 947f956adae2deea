/*
 * Hosts the discovery home page: it loads the recommend tab list from the server, keeps only the
 * supported tab ids, and shows them in a ViewPager2 linked to a TabLayout with custom tab views.
 * The chosen tab position is saved to preferences and restored on the next load, clamped into
 * range. Deep-link URLs caught by the home popup interceptor can switch tabs in place, or reload
 * tabs when none are loaded yet. Three activity-scoped view models carry shared state:
 * notification counts drive the badges, a resume-float flag gates the bottom float, and app-bar
 * and tracker visibility are published outward. The create-post button is written by several paths
 * (page selection, floating audio, load state, recommend config), so the last write decides what
 * shows.
 */
package com.vallenix.android.home.moment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.auido.FloatingAudioViewManager
import com.vallenix.android.business.moment.bean.CommunityInfo
import com.vallenix.android.home.dialog.AdvertDialogInfo
import com.vallenix.android.home.dialog.HomePopupHelper
import com.vallenix.android.home.dialog.KeApi
import com.vallenix.android.moment.R
import com.vallenix.android.moment.community.CommunityHelper
import com.vallenix.android.moment.databinding.MomentDiscoveryFragmentBinding
import com.vallenix.android.moment.home.examexperience.TabExamExperienceFragment
import com.vallenix.android.moment.home.feed.RecommendViewModel
import com.vallenix.android.moment.home.zhaokao.ZhaoKaoFloatUI
import com.vallenix.android.moment.notifications.MomentNotificationViewModel
import com.vallenix.android.moment.notifications.data.NotificationCount
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.setting.base.recommend.RecommendConfig
import com.vallenix.android.setting.base.recommend.RecommendManager
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.AnalyticsLogger
import unnamed.AppEnvironment
import unnamed.ArticleTagViewModel
import unnamed.AvatarUrlCache
import unnamed.BroadcastRegistry
import unnamed.CollectionUtils
import unnamed.ContextUtils2
import unnamed.CourseManager
import unnamed.DiscoveryPagerAdapter
import unnamed.RefreshStateViewModel as HomeViewModel
import unnamed.MomentApi
import unnamed.MomentNotificationUtils
import unnamed.JumpInterceptor as PopupInterceptor
import unnamed.PreferenceStore
import unnamed.QuizSettings
import unnamed.Refreshable
import unnamed.ResultLauncher
import unnamed.Router
import unnamed.StringKeys
import unnamed.StringUtils5
import unnamed.SubmitLauncher
import unnamed.TouristLoginManager
import unnamed.TwoArgConsumer
import unnamed.ApiRequest
import unnamed.UserSession
import unnamed.setTouchSlop
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24
import com.bumptech.glide.request.transition.Transition as r4i
import com.bumptech.glide.request.target.CustomTarget as s83

open class DiscoveryFragment : BaseFragment(), TabExamExperienceFragment.IExamExperienceFragmentOwner {

    /**
     * Filled in before onViewCreated runs; every view access below goes through it.
     */
    @ViewBinding
    lateinit var binding: MomentDiscoveryFragmentBinding
    /**
     * Null until the first successful tab load, so position lookups return -1 until then; it is
     * replaced on each reload.
     */
    private var adapter: DiscoveryPagerAdapter? = null
    /**
     * Created in onViewCreated before loadTabs, so it is set by the time the notification observer
     * in setupNotification uses it.
     */
    lateinit var discoverTrackerBehavior: DiscoverTrackerBehavior
    /**
     * Handle of the in-flight discovery popup request; disposed whenever the page is hidden,
     * paused or asks again.
     */
    private var popupDisposable: i24? = null
    /**
     * Set from outside before the view is created; onViewCreated calls it once with the helper and
     * the basic-mode view.
     */
    var pageBinder: TwoArgConsumer<ResultLauncher, View>? = null
    lateinit var floatingAudioViewManager: FloatingAudioViewManager
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var momentNotificationViewModel: MomentNotificationViewModel
    private lateinit var zhaoKaoActionViewModel: ArticleTagViewModel
    /**
     * Last visibility the resume float reported through its bind callback; the float is only shown
     * while this is true.
     */
    private var resumeFloatVisible = false
    /**
     * Holds the latest hideResumeFloat value. It starts true, so the resume float stays hidden
     * until the view model delivers false.
     */
    private var isManualTabSwitch = true
    /**
     * These listener references are kept so that a later setupTabs call can remove the old ones
     * first and avoid stacking duplicates.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Sub-tab id taken from the last deep link with tableId 100; -1 means none, and
     * getSelectedIndex then asks the activity.
     */
    private var pendingTabId = -1
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    private val zhaoKaoFloatUI = ZhaoKaoFloatUI()

    /**
     * View models are taken from the activity, so state is shared with other fragments of the same
     * activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel = requireActivity().let { ViewModelProvider(it).get(HomeViewModel::class.java) }
        momentNotificationViewModel = fbActivity.let { ViewModelProvider(it).get(MomentNotificationViewModel::class.java) }
        zhaoKaoActionViewModel = fbActivity.let { ViewModelProvider(it).get(ArticleTagViewModel::class.java) }
    }

    /**
     * The tracker behavior is installed before tabs load, because the async tab callback wires
     * notifications to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageBinder?.accept(helper, binding.basicMode)
        discoverTrackerBehavior = createTrackerBehavior()
        binding.emptyView.setOnClickListener(::onRetryClick)
        loadTabs(-1)
        checkZhaoKaoResumeFloat()
        setupResumeFloatObserver()
        setupFloatingAudio()
    }

    /**
     * Observed with the view lifecycle, so the callback stops when the view is destroyed. A value
     * of false lets the float show; true hides it.
     */
    private fun setupResumeFloatObserver() {
        zhaoKaoActionViewModel.hideResumeFloat.observe(viewLifecycleOwner) {
            isManualTabSwitch = it
            updateResumeFloatVisibility(!isManualTabSwitch)
        }
    }

    /**
     * Can also be reached from setupTabs, which only calls it when this property is still
     * uninitialized.
     */
    private fun setupFloatingAudio() {
        floatingAudioViewManager = FloatingAudioViewManager()
        floatingAudioViewManager.attachDefault(fbActivity, lifecycle, binding.floatingAudioView)
        floatingAudioViewManager.setVisibilityListener(::onFloatingAudioVisibility)
    }

    /**
     * Shown audio always hides the create-post button; when the audio hides, visibility is worked
     * out again from the selected tab.
     */
    private fun onFloatingAudioVisibility(visible: Boolean) {
        if (visible) {
            binding.createPost.visibility = View.GONE
        } else {
            adapter?.getTabInfo(binding.tabLayout.selectedTabPosition)?.let {
                updateFloatingButtonVisibility(it)
            }
        }
    }

    /**
     * The popup is only requested when the fragment is not hidden; the recommend config is
     * refreshed on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            visible()
        }
        refreshRecommend()
    }

    /**
     * Hiding drops any pending popup; showing requests it again only while resumed, since onResume
     * covers the other case.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dismissPopup()
        } else if (isResumed) {
            visible()
        }
    }

    override fun onPause() {
        super.onPause()
        dismissPopup()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A blank action returns at once; anything not handled here goes on to the base class.
     */
    override fun onBroadcast(intent: Intent) {
        if (StringUtils5.isBlank(intent.action)) {
            return
        }

        var handled = false
        when (intent.action) {
            "home.tab.click" -> {
                val tabName = intent.getStringExtra("home.tab.name")
                val isSwitchTab = intent.getBooleanExtra("home.is.switch.tab", false)
                if ("discovery" == tabName && !isSwitchTab) {
                    // Pages are looked up by tag "f" followed by the pager position, the same
                    // convention findTabFragment uses.
                    val currentFragment = childFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
                    if (currentFragment is Refreshable) {
                        (currentFragment as Refreshable).refresh()
                    }
                    binding.appBarLayout.setExpanded(true)
                    trackDiscoverNotification()
                }
                if ("discovery" != tabName && !isHidden) {
                    dismissPopup()
                }
                handled = true
            }
        }

        if (!handled) {
            super.onBroadcast(intent)
        }
    }

    /**
     * Adds two actions to the base registry; "update_resume" rebinds the resume float, which skips
     * itself once the user has closed it.
     */
    override fun getBroadcastRegistry(): BroadcastRegistry {
        return super.getBroadcastRegistry()
            .register("home.tab.click", this)
            .register("update_resume") { checkZhaoKaoResumeFloat() }
    }

    /**
     * Results are sent to the tab pages by tab id, not position; 2002 is the request code used by
     * openMomentHome and goes to tab id 3. A tab absent from the current list is skipped because
     * findTabFragment returns null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1970, 1992 -> {
                findTabFragment(0)?.onActivityResult(requestCode, resultCode, data)
                findTabFragment(2)?.onActivityResult(requestCode, resultCode, data)
            }
            1991 -> {
                findTabFragment(0)?.onActivityResult(requestCode, resultCode, data)
                findTabFragment(1)?.onActivityResult(requestCode, resultCode, data)
            }
            1993 -> {
                findTabFragment(0)?.onActivityResult(requestCode, resultCode, data)
                findTabFragment(4)?.onActivityResult(requestCode, resultCode, data)
            }
            2002 -> {
                findTabFragment(3)?.onActivityResult(requestCode, resultCode, data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Maps a tab id to its pager position, then to the page fragment; returns null when the id is
     * not in the list or the page has not been created.
     */
    fun findTabFragment(tabId: Int): Fragment? {
        val position = getTabPosition(tabId)
        return if (position >= 0) {
            childFragmentManager.findFragmentByTag("f$position")
        } else null
    }

    /**
     * Needs the view to exist; it throws if discovery_home_behavior is missing or its params are
     * not CoordinatorLayout params. Tracker visibility changes are published to the shared home
     * view model.
     */
    private fun createTrackerBehavior(): DiscoverTrackerBehavior {
        val behavior = DiscoverTrackerBehavior(context, null, object : VisibilityCallback {
            override fun onVisibilityChanged(visible: Boolean) {
                homeViewModel.trackerVisible.value = visible
            }
        })
        val params = requireView().findViewById<View>(R.id.discovery_home_behavior)!!.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = behavior
        return behavior
    }

    /**
     * On success the tab list is filtered and built; on HTTP error the empty view is shown and
     * tapping it calls this again with -1.
     */
    open fun loadTabs(defTableId: Int) {
        MomentApi.api4.getRecommendTabs()
            .subscribe(object : BaseRspObserver<List<TabInfo>>(this) {
                override fun onHttpError(statusCode: Int, t: Throwable?) {
                    super.onHttpError(statusCode, t)
                    showLoadError()
                }

                override fun onRspData(data: List<TabInfo>) {
                    // Keeps tab ids 0 to 4, 100, and any id SubmitLauncher accepts as extra; other
                    // ids from the server are dropped.
                    val visibleTabs = ArrayList<TabInfo>()
                    visibleTabs.clear()

                    data.forEach { tab ->
                        if (tab.id == 0 ||
                            tab.id == 1 ||
                            tab.id == 2 ||
                            tab.id == 3 ||
                            tab.id == 4 ||
                            tab.id == 100 ||
                            SubmitLauncher.isExtraTab(tab.id)
                        ) {
                            visibleTabs.add(tab)
                        }
                    }

                    // The adapter is assigned before resolveTabPosition because that method reads
                    // the field; setupTabs then builds a new adapter from the same list.
                    adapter = createTabAdapter(visibleTabs)
                    val position = resolveTabPosition(activity, defTableId)
                    showContent()
                    setupTabs(requireView(), position, visibleTabs)
                }
            })
    }

    /**
     * A -1 id falls back to the activity's default tab id when it provides one. The result is a
     * pager position, or -1 when the id is unknown or no adapter exists.
     */
    open fun resolveTabPosition(activity: Activity?, defTableId: Int): Int {
        var tableId = defTableId
        if (tableId == -1 && activity is DefaultTabIdProvider) {
            tableId = activity.getTabId()
        }
        return adapter?.getPositionById(tableId) ?: -1
    }

    /**
     * The second argument is a pager position: when not -1 it is saved and then read back through
     * the clamp. It is also passed to the mediator as the tab to style as selected. Every listener
     * is replaced rather than added, so repeated loads are fine.
     */
    fun setupTabs(view: View, defTableId: Int, tabInfoList: List<TabInfo>) {
        adapter = createTabAdapter(tabInfoList)
        if (defTableId != -1) {
            saveTabPosition(defTableId)
        }
        val position = restoreTabPosition(adapter!!)
        setupViewPager(adapter!!, position)
        setupTabLayoutWithPager(binding.viewPager, position)
        setupAvatar(view)
        setupClickListeners()
        setupNotification()
        if (!::floatingAudioViewManager.isInitialized) {
            setupFloatingAudio()
        }
    }

    open fun createTabAdapter(tabInfoList: List<TabInfo>): DiscoveryPagerAdapter {
        return DiscoveryPagerAdapter(this, tabInfoList)
    }

    /**
     * Stores a pager position under a shared key in the feed preference file; onPageSelected
     * writes here on each page change.
     */
    private fun saveTabPosition(position: Int) {
        val key = StringKeys.key("DiscoveryPageAdapter.pos")
        PreferenceStore.putValue("module.feed.pref", key, position)
    }

    /**
     * Defaults to 1 and is clamped to 1..itemCount-1. For example, saved 7 with 5 tabs gives
     * min(7,4)=4; saved 0 gives 1, so position 0 is never restored.
     */
    private fun restoreTabPosition(adapter: DiscoveryPagerAdapter): Int {
        val key = StringKeys.key("DiscoveryPageAdapter.pos")
        val saved: Int = PreferenceStore.getValue("module.feed.pref", key, 1)
        return max(1, min(saved, adapter.itemCount - 1))
    }

    private fun setupViewPager(adapter: DiscoveryPagerAdapter, position: Int) {
        // 移除旧的回调
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        
        // Every page stays in memory, so "f<position>" lookups find each page once it has been
        // created.
        binding.viewPager.offscreenPageLimit = adapter.itemCount
        binding.viewPager.setTouchSlop(3f)
        binding.viewPager.adapter = adapter
        // Scrolling between pages 0 and 1 reports position 0 and drives the float UI with the drag
        // offset. The attach callback snaps back to page 1 unless a fake drag is running, and
        // returns whether it snapped. Any other position removes the float view.
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == 0) {
                    activity?.let { activity ->
                        zhaoKaoFloatUI.attachToActivity(activity) {
                            val fakeDragging = binding.viewPager.isFakeDragging
                            if (!fakeDragging) {
                                binding.viewPager.currentItem = 1
                            }
                            !fakeDragging
                        }
                        zhaoKaoFloatUI.update(positionOffsetPixels, binding.viewPager.width, true)
                    }
                } else {
                    zhaoKaoFloatUI.removeFloatView()
                }
            }

            // Bounds-checked because the adapter can change under the callback. Updates the
            // create-post button, saves the position, rechecks the resume float and reports the
            // tab; tab id 5 sets zhaokaoTabSelected.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position >= 0 && position < adapter.itemCount) {
                    val tabInfo = adapter.getTabInfo(position)
                    updateFloatingButtonVisibility(tabInfo)
                    saveTabPosition(position)
                    updateResumeFloatVisibility(!isManualTabSwitch)
                    tabInfo?.let {
                        MomentNotificationUtils.reportTabEntered(it)
                        if (it.id == 5) {
                            homeViewModel.zhaokaoTabSelected.value = true
                        }
                    }
                    // getTabAt returns null when tab id 6 is absent, because getTabPosition then
                    // gives -1.
                    SubmitLauncher.onTabSelected(tabInfo, binding.tabLayout.getTabAt(getTabPosition(6)))

                    activity?.let { ctx ->
                        zhaoKaoFloatUI.scheduleGuide(ctx, binding.viewPager)
                    }
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(callback)
        pageChangeCallback = callback
        // Position 0 is the default item, so only a positive position needs an explicit jump, done
        // without animation.
        if (position > 0) {
            binding.viewPager.setCurrentItem(position, false)
        }
    }

    /**
     * The old mediator is detached before a new one is attached, so tabs are not built twice when
     * tabs load again.
     */
    private fun setupTabLayoutWithPager(viewPager: ViewPager2, defTableId: Int) {
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            configureTab(defTableId, tab, position)
        }.also { it.attach() }
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        binding.tabLayout.addOnTabSelectedListener(listener)
        tabSelectedListener = listener
    }

    /**
     * Called by the mediator for each tab; a missing tab name shows as an empty title.
     */
    private fun configureTab(currentTableId: Int, tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.moment_tab_item_view)
        val titleView = TabViewHolder(tab.customView!!).titleView
        val tabInfo = adapter?.getTabInfo(position)
        val tabName = tabInfo?.name ?: ""
        titleView.text = tabName
        updateTabStyle(tab, position == currentTableId)
    }

    /**
     * Tabs without a custom view are left alone; selected titles are 16sp bold, the rest 14sp
     * regular.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        if (tab.customView != null) {
            val holder = TabViewHolder(tab.customView!!)
            if (selected) {
                holder.titleView.textSize = 16f
                holder.titleView.typeface = Typeface.DEFAULT_BOLD
                holder.titleView.setTextColor(resources.getColor(R.color.moment_tab_color_select))
            } else {
                holder.titleView.textSize = 14f
                holder.titleView.typeface = Typeface.DEFAULT
                holder.titleView.setTextColor(resources.getColor(R.color.moment_tab_color_normal))
            }
        }
    }

    /**
     * Returns -1 when the id is not in the list or the adapter is not ready; callers use -1 as
     * "absent".
     */
    private fun getTabPosition(tabId: Int): Int {
        return adapter?.getPositionById(tabId) ?: -1
    }

    /**
     * The URL is fetched on the IO scheduler and handled on the main thread. The image loads only
     * if the root view is still alive, and the same drawable goes to both avatar views.
     */
    private fun setupAvatar(rootView: View) {
        AvatarUrlCache.getDefaultAvatarUrlObservable()
            .subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onData(url: String) {
                    if (ContextUtils2.isAlive(rootView)) {
                        Glide.with(rootView)
                            .load(url)
                            .into(object : s83<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: r4i<in Drawable>?) {
                                    binding.avatar.setImageDrawable(resource)
                                    binding.tabAvatar.setImageDrawable(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
            })
    }

    /**
     * The offset listener is removed before it is re-added, matching the other listeners rebuilt
     * in setupTabs.
     */
    private fun setupClickListeners() {
        binding.avatar.setOnClickListener(::onHomeEntryClick)
        binding.tabSearchBtn.setOnClickListener(::onHomeTitleClick)
        binding.searchBtn.setOnClickListener(::onSearchClick)
        binding.tabActionContainer.setOnClickListener(::onSearchIconClick)
        binding.notificationEntry.setOnClickListener(::onNotificationClick)
        binding.zhaokaoEntry.setOnClickListener(::onZhaoKaoEntryClick)
        binding.createPost.setOnClickListener(::onPublishClick)
        offsetChangedListener?.let { binding.appBarLayout.removeOnOffsetChangedListener(it) }
        val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            onAppBarOffsetChanged(verticalOffset)
        }
        binding.appBarLayout.addOnOffsetChangedListener(offsetListener)
        offsetChangedListener = offsetListener
    }

    /**
     * The current count is applied right away; old observers on this LiveData for this fragment
     * are removed before observing again, so repeated setup keeps one observer.
     */
    private fun setupNotification() {
        momentNotificationViewModel.notificationCount.value?.let {
            updateNotificationBadge(discoverTrackerBehavior, it)
        }
        momentNotificationViewModel.notificationCount.removeObservers(this)
        momentNotificationViewModel.notificationCount.observe(this) { notification ->
            updateNotificationBadge(discoverTrackerBehavior, notification)
        }
    }

    fun getStickyHeader(): View = binding.stickyHeader

    /**
     * A pending deep-link sub-tab wins; otherwise the activity's index is used when it implements
     * the owner interface, and -1 is returned when it does not.
     */
    override fun getSelectedIndex(): Int {
        return if (pendingTabId == -1 && activity is TabExamExperienceFragment.IExamExperienceFragmentOwner) {
            (activity as TabExamExperienceFragment.IExamExperienceFragmentOwner).getSelectedIndex()
        } else pendingTabId
    }

    override fun getPageName(): String {
        return "feeds"
    }

    /**
     * Cancels the pending popup request; does nothing when none exists or it is already disposed.
     */
    fun dismissPopup() {
        popupDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    open fun refreshRecommend() {
        RecommendManager.getInstance().refreshConfig { onRecommendConfigChanged(it) }
    }

    /**
     * Drops any earlier request first, then asks for the discovery popup only when
     * AppEnvironment.getType() returns 4. The interceptor sends matching URLs to
     * handleDiscoveryUrl.
     */
    open fun visible() {
        dismissPopup()
        val interceptor = PopupInterceptor { url -> handleDiscoveryUrl(url) }
        val quizCatId = CourseManager.getInstance().getCurrentCoursePrefix()
        val communityId = QuizSettings.getInstance().getCurrentQuizId()
        if (AppEnvironment.getType() == 4) {
            popupDisposable = HomePopupHelper.getInstance().requestPopup(
                quizCatId,
                communityId,
                KeApi.HomePopupRequestType.DISCOVERY_PAGE
            ) { rsp ->
                showHomePopup(interceptor, quizCatId, rsp)
            }
        }
    }

    private fun showHomePopup(interceptor: PopupInterceptor, quizCatId: String, rsp: BaseRsp<AdvertDialogInfo>) {
        HomePopupHelper.showPopup(
            context,
            this,
            fbActivity.dialogManager3,
            interceptor,
            quizCatId,
            KeApi.HomePopupRequestType.DISCOVERY_PAGE,
            rsp
        )
    }

    /**
     * Returns false for URLs without "/home?tab=discovery" so other handlers get them. For
     * ".../home?tab=discovery&tableId=100&tagId=7": tableId 100, sub-tab 7, pendingTabId 7; the
     * page for tab 100 is selected, its sub-tab 7 picked, and the page refreshed. toInt throws on
     * non-numeric ids.
     */
    private fun handleDiscoveryUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        if (!CollectionUtils.isNotEmpty(url) || !url.contains("/home?tab=discovery")) {
            return false
        }
        val tableIdStr = uri.getQueryParameter("tableId")
        val tableId = if (CollectionUtils.isEmpty(tableIdStr)) -1 else tableIdStr!!.toInt()
        val discoveryTagIdStr = if (tableId == 100) uri.getQueryParameter("tagId") else null
        val discoveryTagId =
            if (tableId == 100 && !CollectionUtils.isEmpty(discoveryTagIdStr)) {
                discoveryTagIdStr!!.toInt()
            } else -1

        // Set even when the URL has no tag, so a deep link without one clears the earlier pending
        // sub-tab back to -1.
        pendingTabId = discoveryTagId

        // With tabs loaded it switches in place; otherwise loadTabs opens on the requested tab
        // when the list arrives.
        if (adapter != null && adapter!!.itemCount > 0) {
            val position = resolveTabPosition(activity, tableId)
            binding.viewPager.setCurrentItem(position, false)
            if (position >= 0) {
                val fragment = childFragmentManager.findFragmentByTag("f$position")
                if (discoveryTagId != -1 && fragment is TabExamExperienceFragment) {
                    (fragment as TabExamExperienceFragment).selectTabById(discoveryTagId)
                }
                if (fragment is Refreshable) {
                    (fragment as Refreshable).refresh()
                }
            }
        } else {
            loadTabs(tableId)
        }
        return true
    }

    /**
     * Tourists get the login prompt. Other users go through the community check, and the post page
     * opens only when the callback supplies community info.
     */
    private fun openCommunityPublish() {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(fbActivity, false)
            return
        }
        CommunityHelper.checkJoinCommunity { communityInfo ->
            if (communityInfo != null) {
                openCreatePost(communityInfo)
            }
        }
    }

    /**
     * The page id comes from the current tab's feed source and is empty when no tab is found at
     * the current item.
     */
    private fun openCreatePost(communityInfo: CommunityInfo) {
        val tabInfo = adapter?.getTabInfo(binding.viewPager.currentItem)
        val pageId = if (tabInfo != null) RecommendViewModel.getFeedSource(tabInfo.id) else ""
        val isFromSchoolmate = SubmitLauncher.isSchoolmateTab(tabInfo)
        val url = ApiRequest.Builder()
            .setUrl("/moment/post/create")
            .putParam("communityInfo", communityInfo)
            .putParam("pageId", pageId)
            .putParam("isFromSchoolmate", isFromSchoolmate)
            .build()
        Router.getInstance().openFromFragment(this, url)
        AnalyticsLogger.trackById(30040401L)
    }

    /**
     * Opened with request code 2002, so the result comes back through onActivityResult to tab id
     * 3.
     */
    private fun openMomentHome() {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(fbActivity, false)
        } else {
            Router.getInstance().openFromFragment(this, ApiRequest.Builder().setUrl("/moment/home/" + UserSession.getInstance().getUserId()).setRequestCode(2002).build())
            MomentNotificationUtils.reportFollowCountShown(fbActivity)
        }
    }

    private fun openSearch() {
        Router.getInstance().openUrlFromFragment(this, "/moment/search")
        AnalyticsLogger.trackById(30010002L)
    }

    /**
     * Open so subclasses can change the badge layout. Unread 0 hides the group, 5 shows "5" on the
     * red dot, 150 shows "99+" on the wider background used from 10 up. Tab red dots use INVISIBLE
     * so tab width stays fixed.
     */
    open fun updateNotificationBadge(discoverTrackerBehavior: DiscoverTrackerBehavior, notificationCount: NotificationCount) {
        discoverTrackerBehavior.setNotificationCount(notificationCount)
        binding.notificationFan.visibility = if (notificationCount.followCount > 0) View.VISIBLE else View.GONE
        binding.tabNotificationFan.visibility = if (notificationCount.followCount > 0) View.VISIBLE else View.GONE
        val unreadCount = notificationCount.discoverNotificationCount
        val bgRes = if (unreadCount >= 10)
            R.drawable.tab_item_notification
        else
            R.drawable.tab_item_red_dot
        binding.entryNotificationCount.background = resources.getDrawable(bgRes)
        binding.entryNotificationCount.text = if (unreadCount > 99) "99+" else unreadCount.toString()
        binding.notificationGroup.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE

        // Tab id 5 and the zhaokao entry share one red-dot flag; tab id 3 uses the follow flag.
        binding.tabLayout.getTabAt(getTabPosition(5))?.let { tab ->
            TabViewHolder(tab.customView!!).redDotView.visibility =
                if (notificationCount.isShowZhaokaoTabRedDot) View.VISIBLE else View.INVISIBLE
        }
        binding.zhaokaoEntryRedDot.visibility = if (notificationCount.isShowZhaokaoTabRedDot) View.VISIBLE else View.INVISIBLE

        binding.tabLayout.getTabAt(getTabPosition(3))?.let { tab ->
            TabViewHolder(tab.customView!!).redDotView.visibility =
                if (notificationCount.isShowFollowTabRedDot) View.VISIBLE else View.INVISIBLE
        }

        SubmitLauncher.updateTabRedDot(binding.tabLayout.getTabAt(getTabPosition(6)))

        if (notificationCount.isShowFollowTabRedDot) {
            AnalyticsLogger.trackById(30030015L)
        }

        MomentNotificationUtils.reportFollowCountChecked(fbActivity)
    }

    /**
     * The button is allowed on tab ids 0 and 2 or where SubmitLauncher allows posting, and it is
     * hidden whenever the floating audio view is showing.
     */
    private fun updateFloatingButtonVisibility(tabInfo: TabInfo?) {
        val isTabAllowed = tabInfo != null && (
            tabInfo.id == 0 ||
            tabInfo.id == 2 ||
            SubmitLauncher.canPost(tabInfo.id)
            )
        binding.createPost.visibility = if (isTabAllowed && binding.floatingAudioView.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Sets create-post visible whatever tab is chosen; page selection and the other writers
     * correct it afterwards.
     */
    fun showContent() {
        binding.contentContainer.visibility = View.VISIBLE
        binding.createPost.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }

    fun showLoadError() {
        binding.contentContainer.visibility = View.GONE
        binding.createPost.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    /**
     * AppBarLayout reports 0 when fully expanded and negative values while collapsing, so only
     * offset 0 counts as expanded.
     */
    private fun onAppBarOffsetChanged(verticalOffset: Int) {
        updateTitleAlpha(verticalOffset)
        homeViewModel.appBarExpanded.value = verticalOffset >= 0
    }


    /**
     * The alpha reduces to |offset|/range. With range 200, offset -150 gives 0.75 and shows the
     * divider; -50 gives 0.25 and hides it. A zero range gives NaN, both comparisons fail, and the
     * divider is shown.
     */
    private fun updateTitleAlpha(verticalOffset: Int) {
        val scrollRange = binding.appBarLayout.totalScrollRange
        val alpha = 1 - (scrollRange - abs(verticalOffset)).toFloat() / scrollRange
        if (0.0 <= alpha && alpha <= 0.5) {
            binding.tabDivider.visibility = View.GONE
        } else {
            binding.tabDivider.visibility = View.VISIBLE
            binding.tabDivider.alpha = alpha
            val currentTabPosition = binding.tabLayout.selectedTabPosition
            // Re-applies the selected tab's scroll position each time the divider is visible.
            binding.tabLayout.setScrollPosition(currentTabPosition, 0f, false)
        }
    }

    private fun onRetryClick(view: View) {
        loadTabs(-1)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onPublishClick(view: View) {
        openCommunityPublish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onHomeEntryClick(view: View) {
        openMomentHome()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onHomeTitleClick(view: View) {
        openMomentHome()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onSearchClick(view: View) {
        openSearch()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onSearchIconClick(view: View) {
        openSearch()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onNotificationClick(view: View) {
        AnalyticsLogger.trackById(30010007L)
        Router.getInstance().open(
            activity,
            ApiRequest.Builder().setUrl("/moment/notification/list").putParam("unread", true).build()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Tapping the entry clears its red dot right away and plays the float pop over the pager.
     */
    private fun onZhaoKaoEntryClick(view: View) {
        binding.zhaokaoEntryRedDot.visibility = View.GONE
        activity?.let { activity ->
            zhaoKaoFloatUI.playAutoPop(activity, binding.viewPager)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Skipped once the user has closed the float, a flag that onZhaoKaoResumeClose saves to
     * preferences. Otherwise the float is bound with callbacks for visibility, click and close.
     */
    private fun checkZhaoKaoResumeFloat() {
        val hasClosed: Boolean = PreferenceStore.getValue("module.feed.pref", "KEY_HAS_CLOSE_ZHAOKAO_RESUME_FLOAT", false)
        if (!hasClosed) {
            binding.resumeFloat.bind(fbActivity,
                { visible -> onResumeFloatVisibilityChanged(visible) },
                { onZhaoKaoResumeClick() },
                { onZhaoKaoResumeClose() })
        }
    }

    /**
     * Only hiding is applied here; showing is left to updateResumeFloatVisibility, which also
     * needs the right tab.
     */
    private fun onResumeFloatVisibilityChanged(visible: Boolean) {
        resumeFloatVisible = visible
        if (!visible) {
            binding.resumeFloat.visibility = View.GONE
        }
    }

    private fun onZhaoKaoResumeClick() {
        Router.getInstance().openFromFragment(
            this,
            ApiRequest.Builder().setUrl("/moment/zhaokao/resume").putParam("source", "底部浮层").build()
        )
    }

    /**
     * The saved flag stops later binds, for example from the "update_resume" broadcast.
     */
    private fun onZhaoKaoResumeClose() {
        resumeFloatVisible = false
        PreferenceStore.putValue("module.feed.pref", "KEY_HAS_CLOSE_ZHAOKAO_RESUME_FLOAT", true)
    }

    /**
     * Shown only when asked, when the float has reported itself visible, and when the pager is on
     * tab id 5; every other case hides it.
     */
    private fun updateResumeFloatVisibility(visible: Boolean) {
        if (visible) {
            if (resumeFloatVisible && binding.viewPager.currentItem == getTabPosition(5)) {
                binding.resumeFloat.visibility = View.VISIBLE
            } else {
                binding.resumeFloat.visibility = View.GONE
            }
        } else {
            binding.resumeFloat.visibility = View.GONE
        }
    }

    /**
     * Returns early when detached; the second event is sent only when unread discover
     * notifications exist, and a missing count counts as 0.
     */
    fun trackDiscoverNotification() {
        if (activity == null) {
            return
        }
        AnalyticsLogger.trackById(30020015L)
        val unreadCount = momentNotificationViewModel.notificationCount?.value?.discoverNotificationCount ?: 0
        if (unreadCount > 0) {
            AnalyticsLogger.trackById(30040116L)
        }
    }

    /**
     * A config with community set hides the create-post button; a null config or a null flag shows
     * it.
     */
    private fun onRecommendConfigChanged(config: RecommendConfig?) {
        val hasCommunity = config?.community ?: false
        binding.createPost.visibility = if (hasCommunity) View.GONE else View.VISIBLE
    }

    interface VisibilityCallback {
        fun onVisibilityChanged(visible: Boolean)
    }

    interface DefaultTabIdProvider {
        fun getTabId(): Int
    }

    /**
     * Looks its views up again on each use; the tab layout must contain red_dot and title, or the
     * !! throws.
     */
    private class TabViewHolder(tabView: View) {
        val redDotView: View = tabView.findViewById<View>(R.id.red_dot)!!
        val titleView: TextView = tabView.findViewById<TextView>(R.id.title)!!
    }

    companion object
}

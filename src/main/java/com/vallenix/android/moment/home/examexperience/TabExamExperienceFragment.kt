/*
 * Fetches exam-experience tags once per view, builds a tab list (with a leading "all" tab when
 * there are at least two tags), and shows one ExamExperienceFragment page per tag in a ViewPager2
 * linked to a TabLayout. Loading starts in onResume and is guarded by `requested`. The response
 * fills two lists that share the same ExamTabInfo objects, so a selection marked in one shows in
 * the other. The `selected` flag on those objects decides the current page: markSelectedTab writes
 * it, indexOfSelectedTab reads it, and setupPager applies it. A sort popup's save callback
 * rebuilds the pager from the raw tag list.
 */
package com.vallenix.android.moment.home.examexperience

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.home.moment.DiscoveryFragment
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentTabExamExperienceFragmentBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AnalyticsEventBuilder
import unnamed.CollectionUtils2
import androidx.core.util.Consumer as Consumer3
import unnamed.MomentApi
import unnamed.Refreshable
import unnamed.setTouchSlop

class TabExamExperienceFragment : BaseFragment(), Refreshable {
    @ViewBinding
    lateinit var binding: MomentTabExamExperienceFragmentBinding
    /**
     * Set as soon as a request is issued, not when it answers, so repeated onResume calls do not
     * start duplicate requests.
     */
    private var requested = false
    /**
     * Kept so the previous mediator can be detached before a rebuilt pager attaches a new one.
     */
    private var mediator: TabLayoutMediator? = null

    /**
     * Raw server tags, used by the sort popup. Both lists are lateinit and throw if read before
     * the first response, which is why selectTabById checks isInitialized.
     */
    private lateinit var tabInfosWithoutAll: List<ExamTabInfo>
    /**
     * Pager list: each position matches one page and one tab.
     */
    private lateinit var tabInfosWithAll: List<ExamTabInfo>

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view has a fresh binding and no adapter, so the guard is cleared to let the
        // next onResume reload.
        requested = false
        binding.viewPager.setTouchSlop()
    }

    override fun onResume() {
        super.onResume()
        loadTabs()
    }

    /**
     * Before tags are loaded this starts loading. Afterwards it asks the visible page to scroll up
     * and reload. With the default getItemId, the id is the position.
     */
    override fun refresh() {
        if (!requested) {
            loadTabs()
        } else {
            // FragmentStateAdapter tags its fragments "f" + item id
            val fragment = childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
            (fragment as? ExamExperienceFragment)?.scrollToTopAndRefresh()
        }
    }

    fun loadTabs() {
        if (requested) {
            return
        }
        requestTabs {
            onDataReady(it)
        }
        requested = true
    }

    fun requestTabs(callback: Consumer3<Boolean>) {
        MomentApi.api4.getExperienceTags()
            .subscribe(object : BaseRspObserver<List<ExamTabInfo>>(this) {
                // The raw list is kept as-is, and the pager list gets the "all" tab prepended when
                // there are two or more tags.
                override fun onRspData(data: List<ExamTabInfo>) {
                    tabInfosWithoutAll = data
                    tabInfosWithAll = withAllTab(data)
                    updateVisibility()
                    callback.accept(true)
                }

                // On HTTP failure only an "all" tab with id 0 remains. updateVisibility then hides
                // the tab strip because its size is 1, and the pager still gets built with that
                // single page.
                override fun onHttpError(code: Int, e: Throwable) {
                    tabInfosWithoutAll = emptyList()
                    tabInfosWithAll = listOf(ExamTabInfo().apply {
                        id = 0
                        name = "全部"
                        selected = true
                    })
                    updateVisibility()
                    callback.accept(true)
                }
            })
    }

    private fun onDataReady(success: Boolean) {
        if (success) {
            bindListeners()
            // The owner's value is applied with markSelectedTab, so it is matched against tab ids.
            // A result of -1, or a parent that is not an owner, keeps the selection the list
            // already carries.
            val initSelectedIndex = (parentFragment as? IExamExperienceFragmentOwner)?.getSelectedIndex() ?: -1
            if (initSelectedIndex != -1) {
                markSelectedTab(tabInfosWithAll, initSelectedIndex)
            }
            setupPager(tabInfosWithAll)
        } else {
            requested = false
        }
    }

    /**
     * Example: the server returns one tag, so withAllTab leaves it unchanged, the size is 1, and
     * the strip, sort button and cover are hidden. The loading indicator shows only while the list
     * is empty.
     */
    private fun updateVisibility() {
        if (tabInfosWithAll.size <= 1) {
            binding.tabSort.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            binding.iconCover.visibility = View.GONE
        } else {
            binding.tabSort.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            binding.iconCover.visibility = View.VISIBLE
        }
        if (tabInfosWithAll.isNotEmpty()) {
            binding.loadingTags.visibility = View.GONE
        } else {
            binding.loadingTags.visibility = View.VISIBLE
        }
    }

    private fun bindListeners() {
        binding.tabSort.setOnClickListener { showSortPopup(it) }

        // Keeps the `selected` flags in step with swipes and tab taps, so a later rebuild reopens
        // the same page, and logs the tab name.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (CollectionUtils2.isEmpty(tabInfosWithAll)) {
                    return
                }
                markSelectedTab(tabInfosWithAll, tabInfosWithAll[position].id)
                AnalyticsEventBuilder.obtain()
                    .putString("label", tabInfosWithAll[position].name)
                    .submitRaw("fb_experience_detail")
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tabs still without a custom view, before setupTabViews runs, are only tracked and
            // not bolded.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView == null) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                    return
                }
                val holder = TabHolder(customView)
                holder.tabText.typeface = Typeface.DEFAULT_BOLD

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView ?: return
                val holder = TabHolder(customView)
                holder.tabText.typeface = Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * The popup opens only when raw tags exist and the parent is DiscoveryFragment, whose sticky
     * header anchors it. The click is tracked on every path.
     */
    private fun showSortPopup(it: View) {
        if (CollectionUtils2.isEmpty(tabInfosWithoutAll)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            return
        }
        if (parentFragment !is DiscoveryFragment) {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            return
        }
        val stickyHeader = (parentFragment as DiscoveryFragment).getStickyHeader()
        SortTagPopupWindow(
            fbActivity,
            tabInfosWithoutAll,
            object : SortTagPopupWindow.OnSortListener {
                override fun onTabSelected(selectTabInfo: ExamTabInfo) {
                    markSelectedTab(tabInfosWithAll, selectTabInfo.id)
                    // indexOf finds the shared object in the pager list. For example, raw tag
                    // index 2 becomes page 3 once "all" sits at 0.
                    binding.viewPager.currentItem = tabInfosWithAll.indexOf(selectTabInfo)
                }

                override fun onSaved() {
                    // The pager list is rebuilt from the raw list, which also recomputes whether
                    // "all" starts selected.
                    tabInfosWithAll = withAllTab(tabInfosWithoutAll)
                    setupPager(tabInfosWithAll)
                }
            },
        ).showAsDropDown(stickyHeader)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * Zero or one tag is returned unchanged, with no "all" tab. Otherwise the tag references are
     * copied and an id-0 tab is prepended, selected only when no tag is. Example: [A, B] gives
     * [all*, A, B], while [A, B*] gives [all, A, B*].
     */
    private fun withAllTab(tabInfos: List<ExamTabInfo>): List<ExamTabInfo> {
        if (tabInfos.size <= 1) {
            return tabInfos
        }
        val newList = mutableListOf<ExamTabInfo>()
        newList.addAll(tabInfos)

        val selectTab = findSelectedTab(tabInfos)

        val allTab = ExamTabInfo()
        allTab.id = 0
        allTab.name = "全部"
        if (selectTab == null) {
            allTab.selected = true
        }

        newList.add(0, allTab)
        return newList
    }

    private fun findSelectedTab(examTabInfos: List<ExamTabInfo>): ExamTabInfo? {
        for (examTabInfo in examTabInfos) {
            if (examTabInfo.selected) {
                return examTabInfo
            }
        }
        return null
    }

    /**
     * A new adapter is made on every call. Attaching the mediator creates the tabs, so
     * setupTabViews must run after it. The pager then jumps to the selected page.
     */
    private fun setupPager(list: List<ExamTabInfo>) {
        val pagerAdapter = TabPagerAdapter(this, list)
        binding.viewPager.adapter = pagerAdapter

        mediator?.detach()
        mediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int -> bindTabText(list, tab, position) }.also { it.attach() }

        setupTabViews(list)
        val selectedTabIndex = indexOfSelectedTab(list)
        binding.viewPager.currentItem = selectedTabIndex
    }

    private fun setupTabViews(list: List<ExamTabInfo>) {
        val selectedTabIndex = indexOfSelectedTab(list)
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i) ?: continue
            // Using list[i] relies on tabCount equalling the list size, which holds because the
            // mediator built the tabs from an adapter over the same list.
            tab.setCustomView(R.layout.moment_discovery_exam_tab_item)
            tab.setId(list[i].id)
            val customView = tab.customView!!
            val holder = TabHolder(customView)
            holder.tabText.text = list[i].name
            if (selectedTabIndex == i) {
                holder.tabText.typeface = Typeface.DEFAULT_BOLD
            } else {
                holder.tabText.typeface = Typeface.DEFAULT
            }
        }
    }

    private fun bindTabText(
        tabInfos: List<ExamTabInfo>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        tab.text = tabInfos[position].name
    }

    /**
     * Returns the position of the first selected tab, or 0 when none is selected.
     */
    private fun indexOfSelectedTab(examTabInfos: List<ExamTabInfo>): Int {
        for (examTabInfo in examTabInfos) {
            if (examTabInfo.selected) {
                return examTabInfos.indexOf(examTabInfo)
            }
        }
        return 0
    }

    /**
     * Does nothing until tabs and adapter exist. An unknown id clears every flag, so the pager
     * falls back to page 0.
     */
    fun selectTabById(tabId: Int) {
        if (!this::tabInfosWithAll.isInitialized || binding.viewPager.adapter == null) {
            // tabs are not loaded yet
            return
        }
        markSelectedTab(tabInfosWithAll, tabId)
        binding.viewPager.currentItem = indexOfSelectedTab(tabInfosWithAll)
    }

    /**
     * Every tab whose id equals tabId is marked and all others are cleared, so an unmatched id
     * leaves nothing selected.
     */
    private fun markSelectedTab(list: List<ExamTabInfo>, tabId: Int) {
        for (tab in list) {
            tab.selected = tab.id == tabId
        }
    }

    /**
     * Wraps the tab_txt view of a tab's custom layout and throws if the view is missing.
     */
    inner class TabHolder(tabView: View) {
        val tabText: TextView

        init {
            tabText = tabView.findViewById<TextView>(R.id.tab_txt)!!
        }
    }

    /**
     * Implemented by a parent fragment to supply the initial tab id, or -1 for none.
     */
    interface IExamExperienceFragmentOwner {
        fun getSelectedIndex(): Int
    }

    /**
     * Creates one ExamExperienceFragment per tab from its id. The "all" tab at position 0 passes
     * id 0.
     */
    inner class TabPagerAdapter(fragment: Fragment, private val tabInfos: List<ExamTabInfo>) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            val fragment = ExamExperienceFragment.newInstance(tabInfos[position].id)
            return fragment
        }

        override fun getItemCount(): Int {
            return tabInfos.size
        }
    }
}

/*
 * Shows a collapsing-header screen whose pager pages come from category tabs fetched for the
 * route's courseId. onCreate wires the app bar listener first, then requests the tabs. The
 * response decides whether the tab bar shows, the collapsed minimum height, and which tabs survive
 * the navTypeId filter, before the pager adapter and the tab styling are attached. Scrolling swaps
 * the header between a transparent look over the background and a white titled bar once fully
 * collapsed. After tabs load, a non-empty memberTypes leads to one page-show event tagged with the
 * member state of its first entry.
 */
package com.vallenix.android.module.vip.rights.memberlive

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.course.data.MemberLectureTab
import com.vallenix.android.module.vip.databinding.VipMemberLectureLiveActivityBinding
import com.vallenix.android.module.vip.utils.VipEventUtils
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ui.tablayout.TabLayout
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import unnamed.CollectionUtils
import unnamed.MemberLectureApiLoader as DsLoader
import unnamed.StatusBarUtils
import unnamed.ViewPagerFragmentAdapter

@Route("/{kePrefix}/member/liveLecture/{courseId}")
class MemberLectureLiveActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: VipMemberLectureLiveActivityBinding

    /**
     * Filled from the route path. courseId is sent with the tab request and is also used as the
     * fallback tab's course; it stays 0 if the path does not fill it.
     */
    @PathVariable
    private var courseId: Int = 0
    @PathVariable
    private var kePrefix: String? = null
    /**
     * Optional query parameters. memberTypes goes to every page fragment, and its first entry
     * selects the member state used for tracking. navTypeId filters the fetched tabs and orders
     * them.
     */
    @RequestParam
    private var memberTypes: IntArray? = null
    @RequestParam
    private var navTypeId: IntArray? = null

    /**
     * Creates one fragment per tab. Each fragment gets that tab's courseId and id, plus the
     * kePrefix and memberTypes shared by the whole activity.
     */
    class LectureTabPagerAdapter(
            fragmentManager: FragmentManager,
            private val lectureTabs: List<MemberLectureTab>,
            private val kePrefix: String?,
            private val memberTypes: IntArray?
    ) : ViewPagerFragmentAdapter(fragmentManager) {

        override fun getItem(position: Int): Fragment {
            return MemberLectureLiveFragment.newInstance(
                lectureTabs[position].courseId,
                lectureTabs[position].id,
                kePrefix,
                memberTypes
            )
        }

        override fun getCount(): Int = lectureTabs.size

        /**
         * These names become the tab texts through setupWithViewPager, and styleTab later rewraps
         * them in spans.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return lectureTabs[position].name
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAppBar()
        DsLoader.load().getCatLabels(courseId, 1)
            .subscribe(object : BaseApiObserver<BaseRsp<List<MemberLectureTab>>>(this) {
                override fun onApiData(rsp: BaseRsp<List<MemberLectureTab>>) {
                    val navList = if (rsp.data.isNullOrEmpty()) {
                        // No tabs returned: hide the tab bar and show a single page for the course
                        binding.tabLayout.visibility = View.GONE
                        // minimumHeight is how much of collapseView stays on screen when
                        // collapsed, so here only the title bar remains.
                        binding.collapseView.minimumHeight = binding.titleBar.height
                        // Fallback tab with id 0, the route's courseId and an empty name. An empty
                        // name is not null, so styleTab still styles it.
                        listOf(MemberLectureTab(0, courseId, ""))
                    } else {
                        binding.tabLayout.visibility = View.VISIBLE
                        binding.collapseView.minimumHeight =
                            binding.titleBar.height +
                                    binding.tabLayout.height +
                                    binding.tabDivider.height
                        // Keep only the tabs listed in navTypeId, in that order
                        navTypeId?.takeIf { it.isNotEmpty() }?.let {
                            val list = mutableListOf<MemberLectureTab>()
                            // The outer loop runs over navTypeId, so its order wins. For example,
                            // navTypeId [5,2] with response ids [2,3,5] gives tabs 5 then 2. Ids
                            // missing from the response are skipped, and a repeated id adds the
                            // same tab twice. If nothing matches, the list is empty rather than
                            // null, so the pager gets no pages.
                            it.forEach { navId ->
                                rsp.data.forEach { nav ->
                                    if (nav.id == navId) {
                                        list.add(nav)
                                    }
                                }
                            }
                            list
                        } ?: rsp.data
                    }

                    // The order matters: the adapter must be set before setupWithViewPager creates
                    // the tabs, and setupTabLayout can only style tabs that already exist.
                    binding.viewPager.adapter =
                        LectureTabPagerAdapter(supportFragmentManager, navList, kePrefix, memberTypes)
                    binding.tabLayout.setupWithViewPager(binding.viewPager)
                    setupTabLayout()

                    memberTypes?.let {
                        subscribeUserMemberState(it)
                    }
                }
            })
    }

    private fun initAppBar() {
        binding.appbarLayout.setPadding(
            0,
            StatusBarUtils.getStatusBarHeight(window), 0, 0
        )
        // verticalOffset is 0 when the bar is fully expanded and goes down to -totalScrollRange
        // when it is fully collapsed.
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Moving the background by the same offset keeps it in step with the scrolling header.
        binding.bgContainer.translationY = verticalOffset.toFloat()
        // Only an exact full collapse switches the style. With totalScrollRange 300, an offset of
        // -300 gives the white bar, while -299 keeps the transparent look.
        if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
            binding.bgContainer.visibility = View.GONE
            binding.titleBar.setBackgroundColor(Color.WHITE)
            binding.titleBar.setTitle("会员直播课")
            binding.tabLayout.setBackgroundColor(Color.WHITE)
            binding.tabDivider.visibility = View.VISIBLE
            StatusBarUtils.applyStatusBarColor(window, Color.WHITE)
        } else {
            binding.bgContainer.visibility = View.VISIBLE
            binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
            binding.titleBar.setTitle("")
            binding.tabLayout.setBackgroundColor(Color.TRANSPARENT)
            binding.tabDivider.visibility = View.INVISIBLE
            StatusBarUtils.applyStatusBarColor(window, Color.TRANSPARENT)
        }
    }

    private fun setupTabLayout() {
        for (i in 0 until binding.tabLayout.tabCount) {
            // The pager starts on page 0, so the first tab is styled as selected before any
            // selection event arrives.
            styleTab(binding.tabLayout.getTabAt(i), i == 0)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(tab, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.let {
            // Because let is inline, this return leaves styleTab and leaves tabs without text
            // unchanged.
            if (tab.getText() == null) {
                return
            }

            val title = SpanUtils()
            // The string template turns the text into a plain string and drops any earlier spans,
            // so repeated restyling does not stack styles.
            title.append("${tab.getText()}")

            if (selected) {
                title.setBold()
                    .setForegroundColor(Color.parseColor("#352F28"))
                    .setFontSize(15, true)
                    .setBold()
            } else {
                title.setForegroundColor(Color.parseColor("#867564"))
                    .setFontSize(15, true)
            }

            tab.setText(title.create())
        }
    }

    private fun subscribeUserMemberState(memberTypes: IntArray) {
        if (CollectionUtils.isEmpty(memberTypes)) return
        // Only the first member type is used, and the event is logged once its state is delivered.
        VipEventUtils.withMemberState(memberTypes[0]) { memberState -> logListPageShow(memberState) }
    }

    private fun logListPageShow(memberState: UserMemberState) {
        VipEventUtils.buildVipRightsEvent("会员直播课", memberState)
            .submit("fb_vip_live_class_listpage")
    }

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }

}

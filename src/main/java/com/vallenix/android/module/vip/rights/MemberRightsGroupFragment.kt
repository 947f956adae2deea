/*
 * Shows one member group as swipeable pages, one MemberRightsFragment per entry in
 * memberGroup.memberConfigs, with a tab strip above them when there is more than one entry.
 * onCreate copies the launch arguments into fields, and onViewCreated builds the pager first and
 * then binds and styles the tabs only for two or more configs. Selecting a page writes that page's
 * memberType into a PageIndexViewModel scoped to fbActivity, so anything else reading that
 * activity's instance can follow the current page. Tab margins are recomputed after layout and
 * again on each configuration change, to center up to three tabs.
 */
package com.vallenix.android.module.vip.rights

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.vip.data.TrailMember
import com.vallenix.android.module.vip.databinding.VipMemberRightsGroupFragmentBinding
import com.vallenix.android.module.vip.rights.data.MemberGroup
import com.vallenix.android.ui.tablayout.TabLayout
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DensityUtils
import unnamed.PageIndexViewModel
import unnamed.ScreenUtils

class MemberRightsGroupFragment : BaseFragment() {

    @ViewBinding
    private lateinit var binding: VipMemberRightsGroupFragmentBinding

    /**
     * Launch arguments keep these defaults when the fragment has no arguments; memberType picks
     * the initial page and is also forwarded unchanged to every page.
     */
    private var memberType: Int = 0
    private var memberRight: Int = 0
    private var autoDrawMember: Boolean = false
    private var fbSource: String? = null
    private lateinit var memberGroup: MemberGroup
    /**
     * Optional list; each page receives only the entry whose memberType matches its own config.
     */
    private var trailMembers: List<TrailMember>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            memberType = it.getInt("memberType")
            memberRight = it.getInt("memberRight")
            autoDrawMember = it.getBoolean("autoDrawMember")
            fbSource = it.getString("fbSource")
            // memberGroup must be present in the arguments, because the cast and every later use
            // of the lateinit field depend on it.
            memberGroup = it.getSerializable("memberGroup") as MemberGroup
            trailMembers = it.getSerializable("trailMembers") as List<TrailMember>?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager is set up before the tabs because setupTabLayout binds the tab layout to this
        // pager.
        setupViewPager()

        // With zero or one config the tab strip is hidden and never bound, so no tab styling or
        // centering runs at creation.
        if (memberGroup.memberConfigs.size <= 1) {
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
            setupTabLayout()
        }
    }

    private fun setupViewPager() {
        val adapter = MemberPagerAdapter(
            childFragmentManager,
            memberType,
            memberRight,
            autoDrawMember,
            fbSource,
            memberGroup,
            trailMembers
        )
        
        binding.viewPager.apply {
            // 页面切换时，将当前页的会员类型同步到ViewModel
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // ViewModelProvider on fbActivity returns the activity-scoped instance shared
                    // with other users of that activity; position indexes memberConfigs in the
                    // same order the adapter uses.
                    ViewModelProvider(fbActivity).get(PageIndexViewModel::class.java)
                        .setPageIndex(memberGroup.memberConfigs[position].memberType)
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })
            this.adapter = adapter
        }

        // 根据传入的会员类型，设置默认选中的页
        val index = memberGroup.memberConfigs.indexOfFirst { it.memberType == memberType }
        // indexOfFirst gives -1 for no match, and both -1 and 0 leave the pager on its first page.
        // Example: configs of types [1, 4, 7] with memberType 4 give index 1, so page 1 opens.
        if (index > 0) {
            binding.viewPager.currentItem = index
        }
    }

    private fun setupTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // 手动设置tab左右边距来实现tab水平居中
        scheduleTabCentering()

        // 设置选中的Tab样式
        val index = findMemberTypeIndex(memberType, memberGroup)
        binding.tabLayout.getTabAt(index)?.styleTabOf(true)

        // 监听TabLayout的选中状态变化
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Unselect and select run together on each change, so only the current tab keeps the
            // selected style.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.styleTabOf(false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.styleTabOf(true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Do nothing
            }
        })
    }

    /**
     * Screen width can change here, for example on rotation, so the margins are computed again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        scheduleTabCentering()
    }

    private fun scheduleTabCentering() {
         // Posting defers centerTabs until after the pending layout pass, so the tab views have
         // measuredWidth values.
         binding.tabLayout.post {
             centerTabs()
         }
    }

    /**
     * Sums the measured widths of the tab views and adds a 34 dp gap between neighbours; with at
     * most three tabs that fit, it splits the leftover width into the outer margins of the first
     * and last tab, otherwise it zeroes all margins. Nothing changes while the total width is 0,
     * such as before measurement.
     */
    private fun centerTabs() {
        val screenWidth = ScreenUtils.getScreenWidth()
        val tabCount = binding.tabLayout.tabCount

        // 计算tabs总宽度
        var totalTabsWidth = 0
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                val customView = tab.view;
                customView?.let {
                    totalTabsWidth += it.measuredWidth
                }
            }
        }

        if (totalTabsWidth > 0) {
            // Example, taking dp2px(34f) as 102 px: width 1080 with two 200 px tabs gives
            // contentWidth 502, so the outer margins are (1080 - 502) / 2 = 289 and each inner
            // margin is 51, which adds up to 1080.
            val spaceBetweenTabs = DensityUtils.dp2px(34f)
            val contentWidth = totalTabsWidth + (binding.tabLayout.tabCount - 1) * spaceBetweenTabs

            if (binding.tabLayout.tabCount <= 3 && screenWidth >= contentWidth) {
                // 通过首尾tab的外侧边距填充剩余空间，实现居中效果
                for (i in 0 until tabCount) {
                    val tab = binding.tabLayout.getTabAt(i)
                    if (tab != null) {
                        val customView = tab.view;
                        customView?.let {
                            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                            // Integer division drops one pixel from an odd leftover or an odd gap,
                            // so the margins can sum to slightly less than the screen width.
                            val leftMargin = (screenWidth - contentWidth) / 2
                            if (i == 0) {
                                layoutParams.leftMargin = leftMargin
                                layoutParams.rightMargin = spaceBetweenTabs / 2
                            } else if (i == binding.tabLayout.tabCount - 1) {
                                layoutParams.leftMargin = spaceBetweenTabs / 2
                                layoutParams.rightMargin = leftMargin
                            } else {
                                layoutParams.rightMargin = spaceBetweenTabs / 2
                                layoutParams.leftMargin = spaceBetweenTabs / 2
                            }
                            // Changing the params object alone does not re-layout the view, so
                            // requestLayout is needed for the margins to apply.
                            it.requestLayout()
                        }
                    }
                }
            } else {
                // tab数量超过3个或总宽度超过屏幕宽度时，清除边距
                for (i in 0 until tabCount) {
                    val tab = binding.tabLayout.getTabAt(i)
                    if (tab != null) {
                        val customView = tab.view;
                        customView?.let {
                            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.leftMargin = 0
                            layoutParams.rightMargin = 0
                            it.requestLayout()
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the tab text from its plain string, since toString drops existing spans, so
     * repeated calls do not stack styles; a tab with null text is left alone. Selected tabs are
     * bold in the opaque colour, others use the same RGB with alpha 0x99, and both are 15 sp.
     */
    private fun TabLayout.Tab.styleTabOf(isSelected: Boolean) {
        val tabTextSize = 15
        this.text?.let {
            val span = SpanUtils()
            span.append(it.toString())
            if (isSelected) {
                span.setBold()
                    .setForegroundColor(Color.parseColor("#352F28"))
                    .setFontSize(tabTextSize, true)
            } else {
                span.setForegroundColor(Color.parseColor("#99352F28"))
                    .setFontSize(tabTextSize, true)
            }
            this.setText(span.create())
        }
    }

    /**
     * Returns the position of the first config with this memberType, or 0 when none matches.
     */
    fun findMemberTypeIndex(memberType: Int, memberGroup: MemberGroup): Int {
        val index = memberGroup.memberConfigs.indexOfFirst { it.memberType == memberType }
        return if (index > 0) index else 0
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so each
     * page's arguments are built once per new MemberRightsFragment.
     */
    class MemberPagerAdapter(
        fm: FragmentManager,
        private val memberType: Int,
        private val memberRight: Int,
        private val autoDrawMember: Boolean,
        private val fbSource: String?,
        private val memberGroup: MemberGroup,
        private var trailMembers: List<TrailMember>?
    ) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            val fragment = MemberRightsFragment()
            fragment.arguments = buildArguments(position)
            return fragment
        }

        private fun buildArguments(position: Int): Bundle {
            val bundle = Bundle()

            bundle.putInt("memberType", memberType)
            bundle.putInt("memberRight", memberRight)
            bundle.putBoolean("autoDrawMember", autoDrawMember)
            bundle.putString("fbSource", fbSource)
            // Each page gets its own config under "members" and the first trail member with the
            // same memberType under "trailMember", or null when there is none; the remaining
            // values are the same for every page.
            val members = memberGroup.memberConfigs[position]
            bundle.putSerializable("members", members)
            bundle.putSerializable(
                "trailMember",
                trailMembers?.find { it.memberType == members.memberType })

            return bundle
        }

        override fun getCount(): Int {
            return memberGroup.memberConfigs.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Supplies the page title that the bound tab layout can show.
            return memberGroup.memberConfigs[position].title
        }
    }
}

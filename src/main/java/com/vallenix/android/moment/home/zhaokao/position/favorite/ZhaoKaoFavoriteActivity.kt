/*
 * Hosts three favorites pages in a view pager with a custom-styled tab strip and reports each tab
 * that becomes visible to analytics. onCreate attaches FavoritePagerAdapter, rebuilds the tabs
 * from its titles with a custom view each, and selects the start page from the request parameter.
 * Only then does it register the tab listener. From then on the listener gives the selected tab
 * the bold, filled, shadowed look and the others the plain look, and logs each newly selected tab.
 * getTabTitle supplies both the tab labels and the analytics value, so the two always match.
 */
package com.vallenix.android.moment.home.zhaokao.position.favorite

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentZhaoKaoFavoriteActivityBinding
import com.vallenix.android.moment.databinding.MomentZhaokaoFavoriteTabViewBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ui.tablayout.TabLayout
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.ArticleTagViewModel
import unnamed.DensityUtils
import androidx.core.content.res.ResourcesCompat
import unnamed.ViewPagerFragmentAdapter

@Route("/moment/zhaoKao/favorite")
class ZhaoKaoFavoriteActivity: BaseActivity() {

    /**
     * Start page index from the route request; 0 opens the first page. A value outside 0..2 styles
     * no tab as selected, yet is still logged with the third page's title.
     */
    @RequestParam
    private var selectItemPositon = 0
    /**
     * Passed unchanged to the position page's fragment; stays -1 when the request gives none.
     */
    @RequestParam
    private var examTypeId = -1


    @ViewBinding
    lateinit var binding: MomentZhaoKaoFavoriteActivityBinding

    lateinit var viewModel: ArticleTagViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ArticleTagViewModel::class.java)

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val adapter = FavoritePagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter

        // Clears whatever tabs the layout holds, so the loop below leaves exactly one custom-view
        // tab per page, in adapter order.
        binding.tabLayout.removeAllTabs()
        for (i in 0 until adapter.count) {
            val tab = createTabView(binding.tabLayout, adapter.getPageTitle(i).toString())
            binding.tabLayout.addTab(tab)
            // Each tab is styled as it is added, because the selection listener is not registered
            // yet and would not style the start tab.
            updateTabStyle(tab, i == selectItemPositon)
        }
        binding.viewPager.currentItem = selectItemPositon
        // The listener is added afterwards, so this explicit call logs the first shown tab exactly
        // once.
        trackTabShow(selectItemPositon)
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                trackTabShow(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            // Reselecting the current tab neither restyles nor logs it again.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun createTabView(tabLayout: TabLayout, title: String): TabLayout.Tab {
        return tabLayout.newTab().apply {
            setCustomView(R.layout.moment_zhaokao_favorite_tab_view)
            // The custom view was just set, so it is non-null here; the same layout is bound again
            // in updateTabStyle to reach the text view.
            val tabBinding = MomentZhaokaoFavoriteTabViewBinding.bind(customView!!)
            tabBinding.root.text = title
        }
    }

    private fun updateTabStyle(tabTag: TabLayout.Tab, select: Boolean) {
        // Tabs without a custom view are left unstyled.
        tabTag.customView?.let {
            val tabBinding = MomentZhaokaoFavoriteTabViewBinding.bind(it)
            if (select) {
                tabBinding.root.setTextColor(ResourcesCompat.getColor(resources, R.color.fb_dark, null))
                tabBinding.root.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // As a color int, -1 is opaque white and the 0 in the other branch is fully
                // transparent, so only the selected tab shows a filled background.
                tabBinding.root.setFillColor(-1)
                // Shadow sizes are given in dp and converted to pixels; the unselected branch sets
                // every shadow argument to zero.
                tabBinding.root.setShadow(
                    DensityUtils.dpToPx(4f),
                    0,
                    0,
                    DensityUtils.dpToPx(2f),
                    ResourcesCompat.getColor(resources, R.color.moment_zhao_kao_favorite_tab_shadow, null)
                )
            } else {
                tabBinding.root.setTextColor(ResourcesCompat.getColor(resources, R.color.fb_manatee, null))
                tabBinding.root.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabBinding.root.setFillColor(0)
                tabBinding.root.setShadow(0, 0, 0, 0, 0)
            }
        }
    }

    /**
     * Maps a page index to its fixed title; any index past 1 gets the third title, matching
     * getItem, which also falls back to DepartmentFavoriteSubFragment.
     */
    private fun getTabTitle(position: Int): String {
        return when(position) {
            0 -> "公告"
            1 -> "职位"
            2 -> "部门"
            else -> "部门"
        }
    }

    private fun trackTabShow(position: Int) {
        // Sends the tab title, not the index, as the event's single string value.
        AnalyticsEventBuilder.obtain().putString("notice_job", getTabTitle(position)).submitRaw("fb_job_collect_show")
    }

    /**
     * An inner class so that getItem can read examTypeId from the activity.
     */
    private inner class FavoritePagerAdapter(fm: FragmentManager?): ViewPagerFragmentAdapter(fm) {
        /**
         * Creates a new fragment on each call; indexes 0 to 2 follow the same order as
         * getTabTitle.
         */
        override fun getItem(position: Int): Fragment {
            return when(position) {
                0 -> GongGaoFavoriteFragment()
                1 -> PositionFavoriteFragment.create(examTypeId)
                2 -> DepartmentFavoriteSubFragment()
                else -> DepartmentFavoriteSubFragment()
            }
        }

        /**
         * Fixed at three; the tab loop in onCreate and both when fallbacks rely on this count.
         */
        override fun getCount(): Int {
            return 3
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return getTabTitle(position)
        }
    }
}

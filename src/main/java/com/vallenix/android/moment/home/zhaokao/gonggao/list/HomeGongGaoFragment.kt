/*
 * Hosts a ViewPager2 of list pages, one page per filter banner built from tag groups. On the first
 * resume, loadFilters asks filterView to bind tag data with a listener. That listener stores the
 * display groups in an activity-scoped ArticleTagViewModel and forwards a source code and the
 * groups to onTabsChanged, which rebuilds the pager adapter. The view model's visible LiveData
 * also drives the filter banner background.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.databinding.MomentHomeGongGaoFragmentBinding
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ArticleTagListener
import unnamed.ArticleTagViewModel
import unnamed.TwoArgConsumer as BiCallback
import unnamed.ZhaokaoTagHelper
import unnamed.setTouchSlop

open class HomeGongGaoFragment: BaseFragment() {
    @ViewBinding
    lateinit var binding: MomentHomeGongGaoFragmentBinding
    private lateinit var zhaoKaoActionViewModel: ArticleTagViewModel
    /**
     * Set right after the request is issued, not when tags arrive, so repeated onResume calls bind
     * the filter view only once per fragment instance.
     */
    private var filterLoaded = false


    override fun onResume() {
        super.onResume()
        loadFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPagerGongGao.setTouchSlop()
        binding.viewPagerGongGao.isUserInputEnabled = false // user not allow to swipe

        // Scoped to the hosting activity, so this tag state is shared with anything else in the
        // same activity that fetches this view model type.
        zhaoKaoActionViewModel = ViewModelProvider(fbActivity).get(ArticleTagViewModel::class.java)
        zhaoKaoActionViewModel.visible.observe(viewLifecycleOwner) {
            // The background flag is the inverse of visible.
            binding.filterView.filterBanner.setOtherFilterBg(!it)
        }
    }

    // 加载筛选项
    private fun loadFilters() {
        if (filterLoaded) {
            return
        }
        requestFilters(callback = { integer, list ->
            onTabsChanged(integer, list)
        })
        filterLoaded = true
    }

    private fun requestFilters(callback: BiCallback<Int, List<List<ArticleTag>>>) {
        // The 1 passed here matches the key used in both putTagGroup calls below.
        binding.filterView.bindData(fbActivity, 1, object : ArticleTagListener {
            override fun onTagsUpdated(source: Int, group: List<List<ArticleTag>>?, displays: List<List<ArticleTag>>?) {
                zhaoKaoActionViewModel.putTagGroup(1, displays)
                zhaoKaoActionViewModel.error.value = true
                // Forwards displays rather than group, so tabs are built from the displayed tags.
                callback.accept(source, displays)
            }

            override fun onTagsLoaded(displays: List<List<ArticleTag>>?) {
                super.onTagsLoaded(displays)
                zhaoKaoActionViewModel.putTagGroup(1, displays)
                // The initial load always reports source 0, which makes onTabsChanged rebuild the
                // tab layout.
                callback.accept(0, displays)
            }

        })
    }

    private fun onTabsChanged(integer: Int?, tagGroup: List<List<ArticleTag>>?) {
        // Read before the adapter is replaced so the else branch can return to the same page.
        val index = binding.viewPagerGongGao.currentItem
        val banners = ZhaokaoTagHelper.buildFilterBanners(tagGroup)
        // A fresh adapter on every change means all pages are recreated from the new banners.
        binding.viewPagerGongGao.adapter = TabAdapter(this, banners)
        // sources 0 and 1 rebuild the tab layout, others keep the current page
        if (integer == 0 || integer == 1) {
            binding.filterView.filterBanner.setupTabLayout(banners, binding.viewPagerGongGao)
        } else {
            // For example, source 2 with page 3 open reopens page 3; ViewPager2 clamps the index
            // if the new banner list is shorter.
            binding.viewPagerGongGao.setCurrentItem(index)
        }
    }
    inner class TabAdapter(fragment: Fragment,
                           var tabInfos: List<ZhaokaoFilterBannerView.TabInfo2>
    ) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // Each page's filter combines that tab's non-region tags with its selected regions.
            val region = ZhaokaoTagHelper.mergeTagLists(
                tabInfos[position].selectTagsWithoutRegion, tabInfos[position].selectRegions)
            return HomeGongGaoListFragment.newInstance(getFeedsTag(), region)
        }

        override fun getItemCount(): Int {
            return tabInfos.size
        }
    }


    companion object {
        fun getFeedsTag() = "vallenix.feeds.zhaokao"
    }
}

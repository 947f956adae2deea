/*
 * Hosts a tag filter bar above a pager of position lists, and rebuilds the pages whenever the
 * filter's tags are loaded or changed. onResume calls loadFilters, which binds the filter only
 * once per fragment instance. The listener stores the tags in an activity-scoped
 * ArticleTagViewModel under group 3 and calls back with an index. That callback builds tab infos,
 * swaps in a new FilterPagerAdapter, and either rebuilds the tab layout or returns to the previous
 * page. onViewCreated must run first because it creates the view model the listener writes to.
 */
package com.vallenix.android.moment.home.zhaokao.position.homelist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.databinding.MomentHomePositionFragmentBinding
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ArticleTagListener
import unnamed.ArticleTagViewModel
import unnamed.TwoArgConsumer
import unnamed.ZhaokaoTagHelper
import unnamed.setTouchSlop

open class HomePositionFragment : BaseFragment() {

    @ViewBinding
    lateinit var binding: MomentHomePositionFragmentBinding
    private var filterLoaded = false
    private lateinit var zhaoKaoActionViewModel: ArticleTagViewModel

    override fun onResume() {
        super.onResume()
        loadFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With user input turned off, swipes cannot change the page, so only code moves the pager.
        binding.viewPager.setTouchSlop()
        binding.viewPager.isUserInputEnabled = false

        // The view model is scoped to the activity, so other fragments in the same activity see
        // the same tag groups and flags.
        zhaoKaoActionViewModel = ViewModelProvider(fbActivity).get(ArticleTagViewModel::class.java)
        // A true visible value turns the other-filter background flag off, and a false value turns
        // it on.
        zhaoKaoActionViewModel.visible.observe(
            viewLifecycleOwner
        ) { binding.filterView.filterBanner.setOtherFilterBg(!it) }
    }

    fun loadFilters() {
        // Without this guard, every resume would bind the filter again and add another set of
        // listener callbacks.
        if (filterLoaded) {
            return
        }
        setupSuitNumFilter { index, tags ->
            val current = binding.viewPager.currentItem
            // current is read before the adapter is replaced, because a new adapter recreates the
            // pages and resets the pager's position.
            val infos = ZhaokaoTagHelper.buildFilterBanners(tags)
            val adapter = FilterPagerAdapter(this@HomePositionFragment, infos)
            binding.viewPager.adapter = adapter
            // Index 0 comes from the first load. Indexes 0 and 1 rebuild the tabs against the new
            // adapter, while any other index keeps the tabs and returns to the page that was
            // showing before the swap.
            if (index == 0 || index == 1) {
                binding.filterView.filterBanner.setupTabLayout(infos, binding.viewPager)
            } else {
                binding.viewPager.setCurrentItem(current)
            }
        }
        filterLoaded = true
    }

    fun setupSuitNumFilter(c: TwoArgConsumer<Int, List<List<ArticleTag>>?>) {
        binding.filterView.bindData(fbActivity, 3, object : ArticleTagListener {
            override fun onTagsLoaded(tags: List<List<ArticleTag>>?) {
                super.onTagsLoaded(tags)
                // Group 3 matches the group passed to bindData, so the view model always holds the
                // latest tags for this filter.
                zhaoKaoActionViewModel.putTagGroup(3, tags)
                c.accept(0, tags)
            }

            override fun onTagsUpdated(index: Int, previousChoice: List<List<ArticleTag>>?, choice: List<List<ArticleTag>>?) {
                zhaoKaoActionViewModel.putTagGroup(3, choice)
                // Every user change sets error to true after the new choice is stored, before the
                // pager is rebuilt.
                zhaoKaoActionViewModel.error.setValue(true)
                c.accept(index, choice)
            }
        })
    }

    /**
     * There is one page per tab info, and each page is built from that tab's own selection.
     */
    inner class FilterPagerAdapter(fragment: Fragment, private var tabInfos: List<ZhaokaoFilterBannerView.TabInfo2>) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = tabInfos.size

        override fun createFragment(position: Int): Fragment {
            // Each page gets that tab's non-region tags merged with its selected regions, so the
            // list fragment receives one combined tag set.
            val tags = ZhaokaoTagHelper.mergeTagLists(tabInfos[position].selectTagsWithoutRegion, tabInfos[position].selectRegions)
            return HomePositionListFragment.newInstance(tags)
        }
    }
}

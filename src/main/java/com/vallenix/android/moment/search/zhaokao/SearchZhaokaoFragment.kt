/*
 * Hosts two search tabs, announcements and positions, in a ViewPager and routes searches to
 * whichever page is showing. It remembers the last non-empty keyword. On a page change it replays
 * that keyword unforced, so the newly shown page catches up while the child's own repeat check can
 * skip work it already did. `reportTabHeight` posts a read of the tab bar's height so the caller
 * gets a measured value.
 */
package com.vallenix.android.moment.search.zhaokao

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.moment.databinding.MomentSearchZhaokaoHomeFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ValueConsumer as Consumer4
import unnamed.ViewPagerFragmentAdapter

class SearchZhaokaoFragment : BaseFragment() {
    /**
     * Assigned in `onViewCreated`; `search` and page changes depend on it.
     */
    lateinit var adapter: ZhaokaoPagerAdapter

    @ViewBinding
    lateinit var binding: MomentSearchZhaokaoHomeFragmentBinding

    /**
     * Null until the first non-empty search, and while null a page change triggers nothing.
     */
    private var keyword: String? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        adapter = ZhaokaoPagerAdapter(childFragmentManager)
        binding.pager.adapter = adapter

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // For example, after searching "x" on tab 0, swiping to tab 1 sends "x" unforced to
            // the position fragment, which loads because its own keyword is still null.
            override fun onPageSelected(position: Int) {
                keyword?.apply {
                    search(this, false)
                }
            }
            override fun onPageScrollStateChanged(i1: Int) {}
        })
        // Tab labels come from `getPageTitle`.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    fun search(keyword: String, forceSearch: Boolean) {
        // Only an empty keyword is rejected; the previous keyword and results stay in place.
        if (keyword.isEmpty()) {
            return
        }
        // The keyword is stored before the lookup, so a later page selection can replay it even if
        // no page fragment is found now.
        this.keyword = keyword
        val currentFragment = adapter.getCurrentFragment(binding.pager)
        if (currentFragment != null) {
            // Fragments of any other type are ignored.
            when (currentFragment) {
                is SearchGonggaoFragment -> {
                    // Announcement searches go through the article fragment's `searchKeyword`.
                    currentFragment.searchKeyword(keyword, forceSearch)
                }
                is SearchPositionFragment -> {
                    currentFragment.search(keyword, forceSearch)
                }
            }
        }
    }

    fun reportTabHeight(tabHeightCb: Consumer4<Int>) {
        // Posting defers the read until after layout, when the container has a measured height
        // instead of 0.
        binding.tabLayoutContainer.post {
            tabHeightCb.accept(binding.tabLayoutContainer.height)
        }
    }

    open class ZhaokaoPagerAdapter(fragmentManager: FragmentManager) : ViewPagerFragmentAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            // Position 0 is announcements and every other position is positions; each call builds
            // a new fragment instance.
            return when (position) {
                0 -> SearchGonggaoFragment()
                else -> {
                    SearchPositionFragment()
                }
            }
        }

        override fun getCount(): Int {
            // Fixed at two pages, matching the two cases in `getItem` and `getPageTitle`.
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> "公告"
                else -> "职位"
            }
        }
    }
}

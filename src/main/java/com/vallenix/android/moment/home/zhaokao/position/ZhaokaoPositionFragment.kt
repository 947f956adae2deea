/*
 * Hosts a pager of position-list pages, one per filter tab, built from tag groups that the filter
 * view loads. On resume the filter view is bound once. Each load or update of its tags is stored
 * in an activity-scoped ArticleTagViewModel, which then rebuilds the pager adapter. A rebuild
 * either relinks the tab layout or restores the previous page. Pull-to-refresh posts page index 1
 * to that view model and shows a count toast. The view model's loading and visible LiveData end
 * the refresh and switch the banner background, so onViewCreated must create the view model before
 * onResume binds the filter.
 */
package com.vallenix.android.moment.home.zhaokao.position

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.databinding.MomentZhaokaoPositionFragmentBinding
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView
import com.vallenix.android.moment.home.zhaokao.filter.FilterToastUtil
import com.vallenix.android.moment.home.zhaokao.position.homelist.HomePositionListFragment
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ArticleTagHelper
import unnamed.ArticleTagListener
import unnamed.ArticleTagViewModel
import unnamed.Refreshable
import unnamed.TwoArgConsumer
import unnamed.ZhaokaoTagHelper
import unnamed.setTouchSlop

class ZhaokaoPositionFragment : BaseFragment(), Refreshable {

    @ViewBinding
    lateinit var binding: MomentZhaokaoPositionFragmentBinding

    private lateinit var zhaoKaoActionViewModel: ArticleTagViewModel
    /**
     * Never reset, so the filter view is bound and its listener registered only once per fragment
     * instance, however often onResume runs.
     */
    private var filterObserverAdded = false

    /**
     * Tag list of whichever page fragment the adapter created most recently; stays null until the
     * first page exists, and is read only by the pull-refresh toast.
     */
    private var positionLists: List<List<ArticleTag>>? = null
    /**
     * Copied into each page fragment when it is created, so assign it before pages exist; later
     * changes do not reach pages already built.
     */
    var positionCallback: ((Int) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPagerPosition.setTouchSlop()
        // With swiping turned off, pages change only through the tab layout or by setting
        // currentItem in code.
        binding.viewPagerPosition.isUserInputEnabled = false
        zhaoKaoActionViewModel = ViewModelProvider(fbActivity)[ArticleTagViewModel::class.java]
        zhaoKaoActionViewModel.visible.observe(viewLifecycleOwner) { visible ->
            binding.filterView.filterBanner.setOtherFilterBg(!visible)
        }
        // Observed once per view, so the observer ends with the view.
        zhaoKaoActionViewModel.loading.observe(viewLifecycleOwner) {
            // Any emission of loading ends the refresh animation, whatever its value.
            binding.root.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        setupFilter()
    }

    fun setupFilter() {
        if (filterObserverAdded) {
            return
        }
        // The lambda forwards both values unchanged, so the tab rebuild sees exactly what the
        // listener passed.
        bindSuitNumFilter { suitNum, tabInfoList ->
            onTabsLoaded(suitNum, tabInfoList)
        }
        filterObserverAdded = true
    }

    /**
     * Both callbacks store the tag groups in the view model under the same key, 3, that is passed
     * to bindData. The initial load passes suitNum 0, which onTabsLoaded treats as a reason to
     * relink the tab layout.
     */
    fun bindSuitNumFilter(c: TwoArgConsumer<Int, List<List<ArticleTag>>>) {
        binding.filterView.bindData(fbActivity, 3, object : ArticleTagListener {
            override fun onTagsLoaded(tagInfoList: List<List<ArticleTag>>?) {
                super.onTagsLoaded(tagInfoList)
                zhaoKaoActionViewModel.putTagGroup(3, tagInfoList)
                c.accept(0, tagInfoList)
            }

            override fun onTagsUpdated(
                suitNum: Int,
                tagGroup: List<List<ArticleTag>>?,
                updatedTagInfoList: List<List<ArticleTag>>?
            ) {
                zhaoKaoActionViewModel.putTagGroup(3, updatedTagInfoList)
                zhaoKaoActionViewModel.error.setValue(true)
                c.accept(suitNum, updatedTagInfoList)
                // context?.run skips the toast once the fragment is detached instead of failing.
                context?.run {
                    FilterToastUtil.renderNum(
                        this,
                        0,
                        ArticleTagHelper.buildTagArgs(updatedTagInfoList)
                    )
                }
            }
        })
    }

    private fun onPullRefresh() {
        refresh()
        FilterToastUtil.renderNum(
            binding.root.context,
            0,
            ArticleTagHelper.buildTagArgs(positionLists)
        )
    }

    fun resetPageIndex() {
        // postValue delivers the reset on the main thread later, so it can be called from any
        // thread; observers see 1 only after that dispatch.
        zhaoKaoActionViewModel.index.postValue(1)
    }

    fun setupSmartPullRefresh() {
        // Replaces any earlier listener, so calling this on every tab rebuild does not stack
        // listeners.
        binding.root.setOnRefreshListener {
            onPullRefresh()
        }
    }

    private fun onTabsLoaded(
        suitNum: Int?,
        tabInfoList: List<List<ArticleTag>>?,
    ) {
        // Read before the adapter is swapped so the same page can be restored afterwards.
        val currentItem = binding.viewPagerPosition.currentItem
        val tabInfos = ZhaokaoTagHelper.buildFilterBanners(tabInfoList)
        val adapter = TabPagerAdapter(this, tabInfos)
        binding.viewPagerPosition.adapter = adapter
        // The initial load (0) and suitNum 1 relink the tab layout. Any other value keeps the tabs
        // and restores the old page. Example: an update with suitNum 2 while page 3 is shown
        // builds a new adapter and sets currentItem back to 3.
        if (suitNum == 0 || suitNum == 1) {
            binding.filterView.filterBanner.setupTabLayout(tabInfos, binding.viewPagerPosition)
        } else {
            binding.viewPagerPosition.currentItem = currentItem
        }
        setupSmartPullRefresh()
    }

    override fun refresh() {
        // refresh can arrive through Refreshable before onViewCreated; the check makes that call a
        // no-op.
        if (::zhaoKaoActionViewModel.isInitialized) {
            resetPageIndex()
        }
    }

    inner class TabPagerAdapter(
        fragment: Fragment,
        private val tabInfos: List<ZhaokaoFilterBannerView.TabInfo2>,
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return tabInfos.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each page receives the tab's selected non-region tags merged with its selected
            // regions as one list.
            val mergeTagLists = ZhaokaoTagHelper.mergeTagLists(
                tabInfos[position].selectTagsWithoutRegion,
                tabInfos[position].selectRegions
            )
            val fragment = HomePositionListFragment.newInstance(mergeTagLists)
            // Side effect of page creation, which keeps the refresh toast in step with the newest
            // page.
            positionLists = mergeTagLists
            fragment.positionCallback = positionCallback
            return fragment
        }
    }
}

/*
 * Hosts the announcement tabs: a filter banner above a ViewPager2 of list fragments inside a
 * collapsing app bar. onViewCreated fetches the ArticleTagViewModel shared with the host activity,
 * and onResume then binds the filter banner once. Each tag load or update rebuilds the pager
 * adapter from the tag groups and resets the pull-to-refresh listener. A refresh posts page index
 * 0 to the shared view model, and its loading signal ends the refresh animation.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentZhaokaoGonggaoFragmentBinding
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView
import com.vallenix.android.moment.home.zhaokao.filter.FilterToastUtil
import com.vallenix.android.moment.home.zhaokao.gonggao.list.HomeGongGaoListFragment
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import unnamed.ArticleTagHelper
import unnamed.ArticleTagListener
import unnamed.ArticleTagViewModel
import unnamed.DimenUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout as LayoutBuilder
import unnamed.Refreshable
import unnamed.TwoArgConsumer
import unnamed.ZhaokaoTagHelper
import unnamed.setTouchSlop
import kotlin.math.abs

open class ZhaokaoGongGaoFragment : BaseFragment(), Refreshable {

    @ViewBinding
    lateinit var binding: MomentZhaokaoGonggaoFragmentBinding

    /**
     * Passed to each list fragment when the adapter creates it.
     */
    var tabChangeListener: ((Int) -> Unit)? = null

    private lateinit var actionViewModel: ArticleTagViewModel

    /**
     * Guards initFilterBanner so onResume binds the banner only once per fragment instance.
     */
    private var filterInitialized = false

    /**
     * Keeps setupSmartPullRefresh, which runs on every tag load, from adding a second loading
     * observer.
     */
    private var loadingObserved = false

    fun initFilterBanner(){
        if(filterInitialized) return
        setupFilterBanner { tabPosition, tabData ->
            onFilterDataLoaded(tabPosition, tabData)
        }
        filterInitialized = true
    }

    private fun onFilterDataLoaded(tabPosition: Int?, tabData: List<List<ArticleTag>>?) {
        // Read before the new adapter replaces the pages, so the old selection can be restored.
        val lastActionTab = binding.viewPagerGongGao.currentItem

        val titles = ZhaokaoTagHelper.buildFilterBanners(tabData)

        val adapter = GongGaoPagerAdapter(this, titles)
        binding.viewPagerGongGao.adapter = adapter
        setupSmartPullRefresh(tabData)

        // Only positions 0 and 1 re-link the banner tabs to the pager; null or, say, 2 just
        // reselects the previous page on the new adapter.
        if (tabPosition == null || (tabPosition != 1 && tabPosition != 0)) {
            // 恢复上次的tab
            binding.viewPagerGongGao.setCurrentItem(lastActionTab)
        } else {
            binding.filterView.filterBanner.setupTabLayout(titles, binding.viewPagerGongGao)
        }
    }
    fun onAppBarOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // With a 300 px scroll range and 13 dp as 39 px, the threshold is 300*2/3-39 = 161, so an
        // offset of -161 or beyond shows topBg.
        if (abs(verticalOffset) >= appBarLayout.totalScrollRange * 2 / 3 - DimenUtils.dpToPx(13)) {
            binding.topBg.visibility = View.VISIBLE
            binding.viewPagerGongGao.background = null
            binding.filterBg.setStartColor(0)
            binding.filterBg.setEndColor(0)
        } else {
            binding.topBg.visibility = View.GONE
            binding.viewPagerGongGao.setBackgroundResource(R.color.page_bg)
            binding.filterBg.setStartColor(-0xa0806)
            binding.filterBg.setEndColor(-0x1)
        }
    }

    /**
     * The refresh layout argument is unused; the toast is built from the tag groups captured when
     * the listener was set.
     */
    private fun showFilterToast(regions: List<List<ArticleTag>>?, consumer: LayoutBuilder) {
        refresh()
        // 弹出成功选中
        val context: Context = binding.root.context
        val tagArgs = ArticleTagHelper.buildTagArgs(regions)
        FilterToastUtil.renderNum(context, 1, tagArgs)
    }

    /**
     * Binds the banner with group 1; both callbacks store the groups in the shared view model
     * under group 1 before calling listener.
     */
    fun setupFilterBanner(listener: TwoArgConsumer<Int?, List<List<ArticleTag>>?>) {
        binding.filterView.bindData(fbActivity, 1, object : ArticleTagListener {
                override fun onTagsUpdated(tabPosition: Int, old: List<List<ArticleTag>>?, tabData: List<List<ArticleTag>>?) {
                    actionViewModel.putTagGroup(1, tabData)
                    // A user change also sets the error flag, then shows a count toast, but only
                    // while the fragment still has a context.
                    actionViewModel.error.setValue(true)
                    listener.accept(tabPosition, tabData)
                    val context = context
                    context?.let {
                        val tagArgs = ArticleTagHelper.buildTagArgs(tabData)
                        FilterToastUtil.renderNum(it, 1, tagArgs)
                    }
                }

                override fun onTagsLoaded(tabData: List<List<ArticleTag>>?) {
                    super.onTagsLoaded(tabData)
                    actionViewModel.putTagGroup(1, tabData)
                    listener.accept(0, tabData)
                }
            })
    }

    fun setupSmartPullRefresh(regions: List<List<ArticleTag>>?) {
        // Replaced on each tag load so a pull refresh uses the latest groups.
        binding.root.setOnRefreshListener { layout -> showFilterToast(regions, layout) }
        if (!loadingObserved) {
            loadingObserved = true
            // The activity is the owner, so this observer lives as long as the activity; the flag
            // stops duplicates when the view is rebuilt.
            actionViewModel.loading.observe(fbActivity, FunctionObserver { _: Boolean ->
                binding.root.finishRefresh()
            })
        }
    }

    override fun refresh() {
        // Before onViewCreated there is no view model, so a refresh does nothing.
        if (this::actionViewModel.isInitialized){
            resetListPage()
        }
    }

    companion object {
        fun getFeedsTag(): String {
            return "vallenix.feeds.zhaokao"
        }
    }

    override fun onResume() {
        super.onResume()
        initFilterBanner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPagerGongGao.setTouchSlop()
        binding.viewPagerGongGao.isUserInputEnabled = false
        actionViewModel = ViewModelProvider(fbActivity)
            .get(
                ArticleTagViewModel::class.java
            )
        // When the shared visible flag is false the banner gets its other filter background, and
        // when it is true it does not.
        actionViewModel.visible.observe(viewLifecycleOwner, FunctionObserver {
                visible: Boolean -> binding.filterView.filterBanner.setOtherFilterBg(!visible)
        })
        binding.appbarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged)
    }

    fun resetListPage() {
        // postValue can be called from any thread; observers receive 0 later on the main thread.
        actionViewModel.index.postValue(0)
    }

    inner class GongGaoPagerAdapter(
        fragment: Fragment,
        tabInfos: List<ZhaokaoFilterBannerView.TabInfo2>
    ) : FragmentStateAdapter(fragment) {
        var tabInfos: List<ZhaokaoFilterBannerView.TabInfo2>
        override fun getItemCount(): Int {
            return tabInfos.size
        }

        init {
            this.tabInfos = tabInfos
        }

        /**
         * Each page's tags are its selected non-region tags merged with its selected regions.
         */
        override fun createFragment(position: Int): Fragment {
            val allTags = ZhaokaoTagHelper.mergeTagLists(
                tabInfos[position].selectTagsWithoutRegion,
                tabInfos[position].selectRegions
            )
            val fragment = HomeGongGaoListFragment.newInstance(getFeedsTag(), allTags)
            fragment.setTabChangeListener(tabChangeListener)
            return fragment
        }
    }
}

/*
 * Shows a filter banner above a feed: region, course, stable/status, only-stable and recruit-more
 * controls, plus a region tab strip. init stores the activity, type and listener, then posts
 * presenter creation, which loads filters and only afterwards binds the click handlers. The
 * presenter reports back through showTags, which splits one combined list by tag type, and
 * updateTags, which handles one request code at a time. Each setter caches its list in a field and
 * restyles its control, and the listener is told last. Clicks send the cached list, and usually
 * the banner's bottom edge, back to the presenter.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentZhaokaoFilterBannerBinding
import com.vallenix.android.moment.home.zhaokao.filter.ZhaoKaoFilterPresenter
import com.vallenix.android.tracker.view.ViewStatistics
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import unnamed.AnalyticsTracker
import unnamed.ArticleTagCallback
import unnamed.ArticleTagHelper
import unnamed.ArticleTagListener
import unnamed.ZhaokaoTagHelper

class ZhaokaoFilterBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FbLinearLayout(context, attrs, defStyle), ArticleTagCallback {

    private lateinit var activity: FbActivity

    private var type = 0
    private var callback: ArticleTagListener? = null
    lateinit var binding: MomentZhaokaoFilterBannerBinding

    private  lateinit var presenter: ZhaoKaoFilterPresenter

    // Distance from the window top to the bottom of this banner
    private val margin: Int
        get() {
            // getLocationInWindow fills [x, y]. Adding the height to y gives the bottom edge: a
            // top at 300 with a height of 120 gives 420. This value goes to presenter.click for
            // the course, filter, only-stable and recruit-more clicks.
            val location = IntArray(2)
            binding.root.getLocationInWindow(location)
            return location[1] + binding.root.height
        }

    /**
     * These cached selections feed each click back to the presenter and decide each control's
     * style by whether they are null or empty.
     */
    private var regionList: List<List<ArticleTag>>? = null
    private var courseList: List<List<ArticleTag>>? = null
    private var stableStatusList: List<List<ArticleTag>>? = null
    private var onlyStableList: List<List<ArticleTag>>? = null
    private var recruitMoreList: List<List<ArticleTag>>? = null

    val tabLayout: TabLayout = binding.regionTabLayout

    override fun inflateLayout(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        binding = MomentZhaokaoFilterBannerBinding.inflate(inflater, this, true)
        // Bolds the newly selected tab title and un-bolds the old one, but only for tabs with a
        // custom view, which setupTabViews installs.
        binding.regionTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView != null) {
                    val holder = TabViewHolder(tab.customView!!)
                    holder.titleText.setTypeface(Typeface.DEFAULT_BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView != null) {
                    val holder = TabViewHolder(customView)
                    holder
                        .titleText
                        .setTypeface(Typeface.DEFAULT)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Only indexes 2 and 3 react, restyling course or filter with the last flag set to false. The
     * click handlers set that flag to true. Other indexes do nothing.
     */
    override fun onIndexChanged(index: Int) {
        when (index) {
            2 -> {
                ZhaokaoTagHelper.setTagStyle(
                    context,
                    binding.course,
                    !courseList.isNullOrEmpty(),
                    false
                )
            }

            3 -> {
                ZhaokaoTagHelper.setTagStyle(
                    context,
                    binding.filter,
                    !stableStatusList.isNullOrEmpty(),
                    false
                )
            }
        }
    }

    private fun setStableAndStatus(tags: List<List<ArticleTag>>?) {
        this.stableStatusList = tags

        ZhaokaoTagHelper.setTagStyle(
            context, binding.filter, !tags.isNullOrEmpty(), false
        )
    }

    private fun setOnlyStable(tags: List<List<ArticleTag>>?) {
        this.onlyStableList = tags
        // isStableTag decides whether the only-stable toggle shows as selected.
        binding.onlyStable.setSelected(ZhaokaoTagHelper.isStableTag(tags))
    }

    private fun setRegion(tags: List<List<ArticleTag>>?) {
        this.regionList = tags
        // The region label is rebuilt from the joined tag names of the new list.
        binding.addRegion.setText(ZhaokaoTagHelper.joinTagNames(regionList))
    }

    private fun setCourse(tags: List<List<ArticleTag>>?) {
        this.courseList = tags

        ZhaokaoTagHelper.setTagStyle(
            context, binding.course, !tags.isNullOrEmpty(), false
        )
    }

    private fun setRecruitMore(tags: List<List<ArticleTag>>?) {
        // Only cached here. The recruit-more background is set by showTags and by its own click.
        this.recruitMoreList = tags
    }

    //---------- ArticleTagCallback ----------//
    override fun updateTags(requestCode: Int, list: List<List<ArticleTag>>?, list1: List<List<ArticleTag>>?) {
        // Request codes match those sent by presenter.click: 1 region, 2 course, 3 stable/status,
        // 4 only-stable, 5 recruit-more. Any other code changes no view but is still forwarded to
        // the listener.
        when (requestCode) {
            1 -> {
                setRegion(list)
            }

            2 -> {
                setCourse(list)
            }

            3 -> {
                setStableAndStatus(list)
                // The only-stable toggle is derived from the type-5 tags inside the full
                // stable/status list. Its background is then re-picked from that new selected
                // state.
                setOnlyStable(ArticleTagHelper.filterTagsOfType(list, 5))
                binding.onlyStable.setBgColor(if (binding.onlyStable.isSelected) -0x170f01 else -0x12120e)
            }
            4 -> {
                setOnlyStable(list)
                // This reads the old stableStatusList, minus its type-5 tags, before
                // setStableAndStatus overwrites it. The new only-stable list is then merged back
                // in, so both caches agree.
                val filterStatusList = ArticleTagHelper.excludeTagsOfType(stableStatusList, 5)
                setStableAndStatus(ZhaokaoTagHelper.mergeTagLists(list, filterStatusList))
            }
            5 -> {
                setRecruitMore(list)
            }
        }
        // The listener is notified after local state is updated, with both lists passed through as
        // received. A null callback is skipped.
        callback?.onTagsUpdated(requestCode, list, list1)
    }

    override fun showTags(list: List<List<ArticleTag>>?) {
        // One combined list is split by tag type: 1 region, 2 course, 6 and 5 stable/status, 5
        // only-stable, 7 recruit-more. Type-5 tags therefore land in two caches.
        setRegion(ArticleTagHelper.filterTagsOfType(list, 1))
        setCourse(ArticleTagHelper.filterTagsOfType(list, 2))
        setStableAndStatus(ArticleTagHelper.filterTagsByType(list, mutableListOf(6, 5)))
        setOnlyStable(ArticleTagHelper.filterTagsOfType(list, 5))
        setRecruitMore(ArticleTagHelper.filterTagsOfType(list, 7))
        binding.onlyStable.setBgColor(if (binding.onlyStable.isSelected) -0x170f01 else -0x12120e)
        // Recruit-more always starts with the unselected colour here, whatever tags of type 7 were
        // found.
        binding.recruitMore.setBgColor(-0x12120e)
        callback?.onTagsLoaded(list)
    }
    //---------- ArticleTagCallback ----------//

    //---------- Click Events ----------//
    fun bindClickListeners() {
        // Both region entry points open the same selector.
        binding.notSelectRegionContainer.setOnClickListener { view: View ->
            openRegionSelector()
        }
        binding.addRegionIcon.setOnClickListener { v: View? ->
            openRegionSelector()
        }
        binding.course.setOnClickListener { v: View? ->
            presenter.click(2, courseList, margin)
            ZhaokaoTagHelper.setTagStyle(
                context, binding.course, !courseList.isNullOrEmpty(), true
            )
        }
        binding.filter.setOnClickListener { v: View? ->
            presenter.click(3, stableStatusList, margin)
            ZhaokaoTagHelper.setTagStyle(
                context, binding.filter, !stableStatusList.isNullOrEmpty(), true
            )
        }
        binding.onlyStable.setOnClickListener { v: View? ->
            presenter.click(4, onlyStableList, margin)
            // The toggle flips locally right after the presenter call. A later updateTags with
            // code 3 or 4 can set it again from data.
            binding.onlyStable.setSelected(!binding.onlyStable.isSelected)
            binding.onlyStable.setBgColor(if (binding.onlyStable.isSelected) -0x170f01 else -0x12120e)
        }
        binding.recruitMore.setOnClickListener { v: View? ->
            presenter.click(5, recruitMoreList, margin)
            binding.recruitMore.setSelected(!binding.recruitMore.isSelected)
            binding.recruitMore.setBgColor(if (binding.recruitMore.isSelected) -0x170f01 else -0x12120e)
        }
    }

    fun openRegionSelector() {
        // Unlike the other four clicks, the region click passes no margin.
        presenter.click(1, regionList)
        AnalyticsTracker.trackById(30070005)
        ViewStatistics.getInstance().reportClick(this, "recruit.district")
    }
    //---------- Click Events ----------//

    //---------- init ----------//
    fun init(fbActivity: FbActivity, type: Int, callback: ArticleTagListener?) {
        activity = fbActivity
        this.type = type
        this.callback = callback
        // presenter is lateinit, so nothing may call openRegionSelector or bindClickListeners
        // before this posted task runs.
        post { initPresenter(fbActivity, type) }
    }

    private fun initPresenter(fbActivity: FbActivity, type: Int) {
        presenter = ZhaoKaoFilterPresenter(fbActivity, type, this)
        presenter.loadFilters()
        // Handlers are bound only after the presenter exists, because every handler dereferences
        // it.
        bindClickListeners()
    }

    fun setOtherFilterBg(show: Boolean) {
        binding.otherFilterContainer
            .setBackgroundColor(
                if (show) ResourcesCompat.getColor(
                    resources, R.color.moment_zhaokao_filter_banner_container, null
                ) else 0
            )
    }

    fun setupTabLayout(tabInfos: List<TabInfo2>, viewPager2: ViewPager2) {
        // attach creates one tab per ViewPager2 page with plain text. setupTabViews must run
        // afterwards, because it loops over the existing tabs. tabInfos must have an entry for
        // every page.
        TabLayoutMediator(tabLayout, viewPager2) { tab: TabLayout.Tab, position: Int -> setTabText(tabInfos, tab, position) }.attach()
        setupTabViews(tabInfos)
        updateTabVisibility(tabInfos)
    }

    // 更新tablayout可见性
    fun updateTabVisibility(tabInfoList: List<TabInfo2>) {
        // Zero or one tab hides the tab strip and shows the plain region container instead. For
        // example, a size of 1 takes this branch.
        if (tabInfoList.size <= 1) {
            binding.tabLayoutGroup.setVisibility(View.GONE)
            binding.notSelectRegionContainer.setVisibility(View.VISIBLE)
        } else {
            binding.tabLayoutGroup.setVisibility(View.VISIBLE)
            binding.notSelectRegionContainer.setVisibility(View.GONE)
        }
    }

    private fun setTabText(tabInfos: List<TabInfo2>, tab: TabLayout.Tab, position: Int) {
        tab.setText(tabInfos[position].tabName)
    }

    fun setupTabViews(tabInfos: List<TabInfo2>) {
        // 设置自定义 TabView
        for (i in 0 until binding.regionTabLayout.tabCount) {
            val tab = binding.regionTabLayout.getTabAt(i)
            if (tab != null) {
                tab.setCustomView(R.layout.moment_discovery_exam_tab_item)
                val holder = TabViewHolder(tab.customView!!)
                holder.titleText.setText(tabInfos[i].tabName)
                // Position 0 is bolded up front. Later selection changes are handled by the tab
                // listener.
                if (i == 0) {
                    holder.titleText.setTypeface(Typeface.DEFAULT_BOLD) // 选中时加粗
                } else {
                    holder.titleText.setTypeface(Typeface.DEFAULT)
                }
            }
        }
    }

    inner class TabViewHolder(tabView: View) {
        var titleText: TextView

        init {
            // The `!!` throws unless the tab item layout contains R.id.tab_txt.
            titleText = tabView.findViewById<TextView>(R.id.tab_txt)!!
        }
    }

    /**
     * Per-tab selections and title. Only tabName is read in this class.
     */
    class TabInfo2(
        val selectTagsWithoutRegion: List<List<ArticleTag>>?,
        val selectRegions: List<List<ArticleTag>>?,
        val tabName: String
    )

    //---------- init ----------//
}

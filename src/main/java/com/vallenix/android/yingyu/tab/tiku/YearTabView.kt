/*
 * Builds a row of clickable year tabs that mirror the pages of a ViewPager, and keeps tab styling,
 * the pager position and a listener in step. setupWithViewPager must run first: it stores the
 * pager that selectTab later drives and rebuilds the tab list from the titles in the pager's
 * adapter. Each click calls selectTab, which restyles every tab, moves the pager and then notifies
 * the listener.
 */
package com.vallenix.android.yingyu.tab.tiku

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.R
import com.vallenix.android.yingyu.databinding.YingyuTikuYearTabViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.DensityUtils
import unnamed.YearTabItem
import unnamed.pagerCount

class YearTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @ViewBinding
    val binding: YingyuTikuYearTabViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.yingyu_tiku_year_tab_view, this)
        binding = YingyuTikuYearTabViewBinding.bind(findViewById<View>(R.id.rootView)!!)
    }

    /**
     * Applied as the body view's left padding only when setupWithViewPager runs, so set it
     * beforehand.
     */
    var leftPadding: Int = 0

    val tabs: MutableList<YearTabItem> = mutableListOf()
    private var onTabSelectedListener: (Int) -> Unit = {}
    lateinit var viewPager: ViewPager

    /**
     * Every tab is reset to the unselected style before the chosen one is highlighted, so exactly
     * one looks selected; an index outside tabs throws before the pager moves.
     */
    fun selectTab(index: Int) {
        for (tab in tabs) {
            updateTabStyle(tab, false)
        }
        updateTabStyle(tabs[index], true)
        viewPager.currentItem = index
        onTabSelectedListener.let { it(index) }
    }

    fun updateTabStyle(tab: YearTabItem, selected: Boolean) {
        if (selected) {
            tab.selectedBgView.alpha = 1.0f
            tab.normalBgView.alpha = 0.0f
            // These ARGB literals exceed Int's range, so Kotlin treats them as Long; toInt keeps
            // the 32 color bits that setTextColor expects.
            tab.titleView.setTextColor(0xFF3C464F.toInt())
            tab.titleView.typeface = Typeface.DEFAULT_BOLD
        } else {
            tab.selectedBgView.alpha = 0.0f
            tab.normalBgView.alpha = 1.0f
            tab.titleView.setTextColor(0xFF8A9095.toInt())
            tab.titleView.typeface = Typeface.DEFAULT
        }
    }

    fun setupWithViewPager(viewPager: ViewPager, selectedIndex: Int = 0) {
        // With no adapter the method returns before storing the pager or touching the existing
        // tabs.
        val adapter = viewPager.adapter ?: return
        this.viewPager = viewPager

        binding.bodyView.removeAllViews()
        binding.bodyView.setPadding(leftPadding,
            0, 0, 0)
        tabs.clear()

        val pageCount = viewPager.pagerCount
        // The first tab is pulled 5 dp to the left and every later tab gets an 8 dp gap, because
        // marginLeft is reassigned at the end of the first iteration.
        var marginLeft = -DensityUtils.dpToPx(5f)
        for (index in 0 until pageCount) {
            var pageTitle = adapter.getPageTitle(index)
            if (pageTitle == null) pageTitle = ""

            val tabView = LayoutInflater.from(context).inflate(R.layout.yingyu_tiku_year_tab_item, null)
            val selectedBgView = tabView.findViewById<View>(R.id.selectedBgView)!!
            val normalBgView = tabView.findViewById<View>(R.id.normalBgView)!!
            val titleView = tabView.findViewById<TextView>(R.id.titleView)!!
            val tab = YearTabItem(selectedBgView, normalBgView, titleView)
            updateTabStyle(tab, selectedIndex == index)

            titleView.text = pageTitle
            selectedBgView.translationY = DensityUtils.dpToPx(2f) - 1f
            val params = ViewGroup.MarginLayoutParams(DensityUtils.dpToPx(60f), DensityUtils.dpToPx(28f))
            params.leftMargin = marginLeft
            binding.bodyView.addView(tabView, params)
            tabs.add(tab)
            tabView.setOnClickListener {
                selectTab(index)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            marginLeft = DensityUtils.dpToPx(8f)
        }
    }

    fun setOnTabSelectedListener(onTabSelectedListener: (Int) -> Unit = {}) {
        this.onTabSelectedListener = onTabSelectedListener
    }
}

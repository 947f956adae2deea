/*
 * Hosts a ViewPager of fragments under a TabLayout with custom tab views, and keeps the fragments
 * and the selected tab across activity recreation. onCreate fills tabFragments, either freshly or
 * from fragments saved in onSaveInstanceState. delayInit then builds the adapter, links the tabs
 * and restores the selection. Titles and fragments are paired by index, so createTabTitles and
 * createTabFragments must line up. onPageSelected restyles every tab's custom view to mark the
 * selected one.
 */
package com.galtabex.library.base.kc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenletia.galtabex.common.list.ui.TabPagerAdapter
import com.galtabex.library.base.ext.initTabStyle
import com.galtabex.library.base.ext.visibleIf
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.base.kc.R

/**
 * 基于VipActivity封装的tab切换
 *
 * 这里管理多个Fragment切换
 */
abstract class AbsTabActivity<V : BaseViewModel> : AbsVipActivity<V>(),
        ViewPager.OnPageChangeListener {
    companion object CONSTANTS {
        /**
         * Bundle key for the selected tab position, written in onSaveInstanceState and read by
         * getSavedTabIndex.
         */
        const val PEDDING_REBUILD_TAB_INDEX = "tab_index"

        const val REBUILD_TAB_COUNT = "rebuild_tab_count"
    }

    //数据交给子类自定义逻辑
    protected lateinit var tabFragments: ArrayList<Fragment>
    private val tabTitlesArr by lazy { createTabTitles() }

    protected val tabLayout: TabLayout
        get() = findViewById<TabLayout>(R.id.template_body_tablayout)!!
    protected val viewPager: ViewPager
        get() = findViewById<ViewPager>(R.id.template_viewpager)!!

    /**
     * Per-index bundle key under which each added fragment is stored; for example, index 2 gives
     * tab_index_2.
     */
    private fun getTabIndexKey(index: Int): String {
        return String.format("tab_index_%s", index)
    }

    override fun getContentId(): Int = R.layout.template_viewpager_layout

    /**
     * Relies on tabFragments having been set in onCreate. Custom tab views are added after
     * setupWithViewPager, because that call creates the tabs they attach to.
     */
    override fun delayInit(savedInstanceState: Bundle?) {
        tabLayout.initTabStyle()
        viewPager.adapter = TabPagerAdapter(supportFragmentManager, tabTitlesArr.toTypedArray(), tabFragments)
        //最多显示多少fragment 可配置
        viewPager.offscreenPageLimit = offscreenPageLimit
        viewPager.addOnPageChangeListener(this@AbsTabActivity)
        tabLayout.tabMode = tabMode
        tabLayout.setupWithViewPager(viewPager)
        // Hides the stock indicator, since selection is shown by the custom view in onPageSelected
        // instead.
        tabLayout.setSelectedTabIndicatorHeight(0)
        tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.transparent))

        for (i in tabTitlesArr.indices) {
            addTabView(i, tabTitlesArr[i])
        }
        restoreSelectedTab(savedInstanceState)
    }


    abstract fun createTabTitles(): ArrayList<String>
    /**
     * 重建模式下，只有无法恢复的fragment才使用此处获取的fragment，其余被舍弃。
     */
    abstract fun createTabFragments(): ArrayList<Fragment>

    /**
     * Tab保留页面的最大限制
     */
    open val offscreenPageLimit: Int
        get() = 2

    /**
     *
     * tab 切换的模式 参见 [TabLayout.MODE_FIXED  & MODE_SCROLLABLE]
     */
    open val tabMode: Int
        get() = TabLayout.MODE_SCROLLABLE

    open val isRebuildDisabled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a first launch, or when rebuilding is turned off, the freshly created fragments are
        // used as they are.
        if (savedInstanceState == null || isRebuildDisabled) {
            tabFragments = createTabFragments()
        } else {
            val newTabs = createTabFragments()
            tabFragments = ArrayList()
            // For each saved index, the fragment manager's restored instance is preferred and only
            // a missing one falls back to the new list. For example, count 3 with index 1 not
            // saved uses newTabs[1].
            val count = savedInstanceState.getInt(REBUILD_TAB_COUNT, 0)
            for (index in 0 until count) {
                tabFragments.add(supportFragmentManager.getFragment(savedInstanceState, getTabIndexKey(index))
                        ?: newTabs[index])
            }
            newTabs.clear()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Flushes pending transactions so that isAdded reflects the current state before fragments
        // are stored; only added fragments are put in the bundle.
        supportFragmentManager.executePendingTransactions()
        outState.putInt(REBUILD_TAB_COUNT, tabFragments.size)
        outState.putInt(PEDDING_REBUILD_TAB_INDEX, tabLayout.selectedTabPosition)
        for ((index, fragment) in tabFragments.withIndex()) {
            if (fragment.isAdded) {
                supportFragmentManager.putFragment(outState, getTabIndexKey(index), fragment)
            }
        }
        super.onSaveInstanceState(outState)
    }

    protected fun getSavedTabIndex(savedInstanceState: Bundle?): Int {
        // Gives 0 when there is no saved state.
        return savedInstanceState?.getInt(PEDDING_REBUILD_TAB_INDEX) ?: 0
    }

    protected fun restoreSelectedTab(savedInstanceState: Bundle?) {
        val index = getSavedTabIndex(savedInstanceState)

        // Indices outside the current tab range are ignored. onPageSelected is called directly so
        // the custom views also get their selected styling here.
        if (index in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(index)?.select()
            onPageSelected(index)
            viewPager.currentItem = index
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            //修改指示器状态
            tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.tablayout_selected_view)?.visibleIf(i == position)
            tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tablayout_custom_txt)?.setTextAppearance(this,
                    if (i == position) {
                        R.style.TabLayoutTextSelectStyle
                    } else {
                        R.style.TabLayoutTextNonSelectStyle
                    })

        }
    }

    /**
     * Overridable. Puts an inflated custom view showing tabName on the tab at position, which
     * onPageSelected later styles through its view ids.
     */
    open fun addTabView(position: Int, tabName: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.template_tablayout_custom_layout, tabLayout, false)
        view.findViewById<TextView>(R.id.tablayout_custom_txt)!!.apply {
            text = tabName
        }
        tabLayout.getTabAt(position)?.customView = view
    }

}

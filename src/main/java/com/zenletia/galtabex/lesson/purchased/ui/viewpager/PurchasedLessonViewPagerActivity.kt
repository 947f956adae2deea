/*
 * Shows the purchased-lesson tabs in a ViewPager with a MagicIndicator title strip, and answers
 * the base activity's tab hooks from one shared PurchasedTabAdapter and the indicator's title
 * views. delayInit lays out the pager, binds the indicator to it, sets the course title and then
 * calls initData. initFragments turns the displayType flags into the ordered tab list. Each page
 * selection is tracked, and the study-center and lesson tabs trigger extra callbacks.
 */
package com.zenletia.galtabex.lesson.purchased.ui.viewpager

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.util.ViewVisibilityUtils
import com.zenletia.galtabex.R
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.lesson.purchased.bean.SortDisplay
import com.zenletia.galtabex.lesson.purchased.model.MainNavigationModel
import com.zenletia.galtabex.lesson.purchased.ui.PurchasedLessonActivity
import com.zenletia.galtabex.lesson.purchased.ui.PurchasedLessonFragment
import com.zenletia.galtabex.lesson.purchased.ui.tab.TabTitleAdapter
import com.zenletia.galtabex.main.model.MainModelItem
import com.zenletia.galtabex.main.view.setFragmentItems
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.buildTrackParams
import kotlinx.android.synthetic.main.activity_purchased_lesson.*
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class PurchasedLessonViewPagerActivity : PurchasedLessonActivity(), ViewPager.OnPageChangeListener {

    /**
     * Created on first use with supportFragmentManager. The pager binding and every tab lookup
     * below use this same instance, so titles and fragments always match the pages shown.
     */
    private val tabAdapter by lazy {
        PurchasedTabAdapter(supportFragmentManager)
    }
    private fun getMTabAdapter() = tabAdapter

    override fun getContentId(): Int {
        return R.layout.activity_purchased_lesson
    }

    override fun getTabChildViewByPosition(position: Int): View? {
        // Casts the indicator's navigator to CommonNavigator, so this only works after
        // setupTabIndicatorLayout has installed one.
        return (indicator.navigator as CommonNavigator).titleContainer?.getChildAt(position)
    }

    override fun getTabTitleByPosition(position: Int): String {
        return getMTabAdapter().getPageTitle(position)
    }

    override fun getTabFragmentByPosition(position: Int): Fragment? {
        return getMTabAdapter().getItem(position)
    }

    override fun getTabCount(): Int {
        // Counts the title views in the strip rather than the adapter's pages, and gives 0 when
        // the title container is null.
        return (indicator.navigator as CommonNavigator).titleContainer?.childCount ?: 0
    }

    private fun setupTabIndicatorLayout(mIndicator: MagicIndicator) {
        val commonNavigator = CommonNavigator(this)
        // Scrolls the strip so the selected title sits about a quarter of the way across.
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.adapter = TabTitleAdapter(viewPager)
        mIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so the strip follows
        // swipes.
        ViewPagerHelper.bind(mIndicator, viewPager)
    }

    override fun getVpCurrentItem(): Int = viewPager.currentItem

    /***
     * 设置 ViewPager 顶部边距（15dp）并绑定适配器
     */
    override fun initViewPagerLayout() {
        viewPager.apply {
            // Edits the existing margin params in place, then assigns them back so the new top
            // margin takes effect.
            val location = layoutParams as ViewGroup.MarginLayoutParams
            location.setMargins(0, ViewUtils.dp2px(this@PurchasedLessonViewPagerActivity, 15F), 0, 0)
            layoutParams = location
            adapter = getMTabAdapter()
        }
        //隐藏标题栏下方的阴影线
        findViewById<View>(R.id.title_bar_shadow_view)?.let {
            ViewVisibilityUtils.hide(it)
        }
        viewPager.addOnPageChangeListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // The pager must have its adapter and listener before the indicator is bound to it, and
        // both must be set up before initData fills in the tabs.
        initViewPagerLayout()
        setupTabIndicatorLayout(indicator)
        // A missing "course_title" extra becomes an empty title.
        viewModel.setCourseTitle(intent?.getStringExtra("course_title") ?: "")
        getTitleStr()?.let {
            setNewTitle(it)
        }
        initData(savedInstanceState)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Ignores positions beyond the adapter's current page count.
        if (position >= getMTabAdapter().count) {
            return
        }
        // Missing lesson info counts as displayType 0. Flag 1 is the same flag that picks the
        // comprehensive tab in initFragments.
        val isNew = viewModel.hasDisplayType(viewModel.getLessonInfo().value?.displayType ?: 0, 1)
        EventTracker.trackEvent(pageInfo(), AppEvent.tabClick, buildTrackParams(viewModel.getTrackSource(), tabButtonName = getMTabAdapter().getPageTitle(position), newUser = if (isNew) "1" else "0"))
        if (getMTabAdapter().getPageTitle(position) == getStudyCenterTabTitle()) {
            MainNavigationModel.onStudyCenterSelected()
        }

        when (getMTabAdapter().getPageTitle(position)) {
            // The comprehensive and lesson tabs share one path. The fragment is told only if it is
            // attached, but onLessonTabSelected runs either way.
            getComprehensiveTabTitle(), getLessonTabTitle() -> {
                (getMTabAdapter().getItem(position) as? PurchasedLessonFragment)?.apply {
                    if (isAdded) {
                        onTabSelected()
                    }
                }
                onLessonTabSelected()
            }
        }
    }

    override fun initFragments(displayType: Int, sortDisplayList: ArrayList<SortDisplay>?) {
        val fragmentList = ArrayList<MainModelItem>()

        // Example: with flags 0 and 2 set but not 1, the tabs are Live, Sort, Lesson, Group and
        // Study center, which makes 5. With only flag 1 set, they are Comprehensive and Study
        // center. The study-center tab is always added last.
        if (viewModel.hasDisplayType(displayType, 0)) {
            fragmentList.add(MainModelItem(getLiveTabTitle(), 101))
        }
        if (viewModel.hasDisplayType(displayType, 1)) {
            fragmentList.add(MainModelItem(getComprehensiveTabTitle(), 104, sortDisplayList))
        } else {
            val sortListItem = MainModelItem(getSortTabTitle(), 102)
            val lessonListItem = MainModelItem(getLessonTabTitle(), 103, sortDisplayList)
            fragmentList.add(sortListItem)
            fragmentList.add(lessonListItem)
        }
        if (viewModel.hasDisplayType(displayType, 2)) {
            fragmentList.add(MainModelItem(getGroupTabTitle(), 105))
        }
        fragmentList.add(MainModelItem(getStudyCenterTabTitle(), 106, highlight = isStudyCenterTabHighlighted()))

        getMTabAdapter().setFragmentItems(fragmentList)
        // Setting the limit to the tab count keeps every tab's fragment alive while the user
        // swipes.
        viewPager.offscreenPageLimit = fragmentList.size
    }

    override fun setCurrentItem2(position: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(position, smoothScroll)
    }
}

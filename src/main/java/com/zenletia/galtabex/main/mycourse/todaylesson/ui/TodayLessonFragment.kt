/*
 * Shows today's lessons as swipeable pages, one per time key of the view model's dayMapLiveData,
 * with a scrollable tab strip above them. Each emitted map rebuilds the adapter: every key gets a
 * DayStampLessonFragment holding that key's lesson list and a tab titled with the key formatted as
 * HH:mm. Selecting a page logs an event and restyles the tab titles. The calendar link and the
 * empty view both open the course calendar, and error retry reloads by server time. View lookups
 * go through the fragment's view each time, so they only work while that view exists.
 */
package com.zenletia.galtabex.main.mycourse.todaylesson.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.widget.TextView
import com.zenletia.galtabex.common.list.ui.TabPagerAdapter as TitledFragmentPagerAdapter
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.kc.ui.AbsFragment
import com.zenletia.common.Analytics
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.common.util.CountDownFormatter
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.R
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson
import com.zenletia.galtabex.main.mycourse.calendar.ui.CourseCalendarActivity
import com.zenletia.galtabex.main.mycourse.todaylesson.vm.TodayLessonViewModel

class TodayLessonFragment : AbsFragment<TodayLessonViewModel>(), ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    /**
     * Walks every tab: the selected one gets the dark color and isSelected true, all others get
     * light gray and false. Tabs without a custom view or title are skipped by the safe calls.
     */
    override fun onPageSelected(position: Int) {

        Analytics.onEvent(activity!!, "LessonStartTime_Click", EventParams())

        //改变Tab 文字样式
        for (i in 0 until getTabLayout().tabCount) {
            getTabLayout().getTabAt(i)?.customView?.apply {
                val title = this.findViewById<TextView>(R.id.today_lesson_custom_title_tv)
                title?.apply {
                    setTextColor(ViewUtils.getColor(activity!!, if (i == position) R.color.black_323232 else R.color.light_gray_a8a8a8))
                }
            }

            getTabLayout().getTabAt(i)?.customView?.findViewById<TextView>(R.id.today_lesson_custom_title_tv)?.apply {
                isSelected = i == position
            }
        }

    }

    override fun createViewModel(): TodayLessonViewModel = ViewModelProviders.of(this).get(TodayLessonViewModel::class.java)

    override fun getContentId(): Int = R.layout.fragment_mycourse_todaylesson_layout

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)

        // Runs on every emission and rebuilds pages and tabs from scratch; a null map is ignored
        // and leaves the current pages as they are.
        getViewModel().dayMapLiveData.observe(this, Observer { result ->

            result?.also { map ->

                val fragmentList = arrayListOf<Fragment>()
                val titleList = ArrayList<String>(map.keys.size)

                // Titles and fragments are added in key iteration order, which for a LinkedHashMap
                // is insertion order, so title i always matches fragment i.
                var index = 0
                map.keys.forEach {

                    val fragment = DayStampLessonFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("extra", map[it])
                        }
                    }

                    // The key must parse as a Long; a non-numeric key throws NumberFormatException
                    // here.
                    titleList.add(index, CountDownFormatter.format(it.toLong(), "HH:mm"))
                    fragmentList.add(fragment)

                    index++
                }

                getViewPager().adapter = TitledFragmentPagerAdapter(childFragmentManager, titleList.toTypedArray(), fragmentList)

                getViewPager().offscreenPageLimit = 2
                // Removing before adding keeps a single registration even though this block runs
                // on each emission.
                getViewPager().removeOnPageChangeListener(this)
                getViewPager().addOnPageChangeListener(this)

                getTabLayout().apply {
                    tabMode = TabLayout.MODE_SCROLLABLE
                }
                // setupWithViewPager recreates the tabs from the adapter, so the custom tab views
                // below must be attached after this call or they would be lost.
                getTabLayout().setupWithViewPager(getViewPager())
                getTabLayout().setSelectedTabIndicatorHeight(0)
                getTabLayout().setSelectedTabIndicatorColor(ViewUtils.getColor(activity!!, R.color.transparent))


                //设置自定义的tab 样式
                setCustomTabView(map)

                // false jumps straight to the page without a scroll animation.
                getViewPager().setCurrentItem(getViewModel().getShowPosition(result), false)
                showContentPage()

            }
        })

        // A load is started here only when the fragment is restored from saved state.
        if (savedInstanceState != null) {
            getViewModel().loadTodayLessonByServerTime()
        }

        ViewUtils.setClickListener(getCalendarTv()) {
            gotoCourseCalendar()
        }
    }

    private fun gotoCourseCalendar() {

        EventParams().also {
            // A null or empty map counts as having no lesson and is reported as "假".
            val empty = getViewModel().dayMapLiveData.value.isNullOrEmpty()
            it["is_have_lesson"] = if (!empty) "真" else "假"
            Analytics.onEvent(activity!!, "Calendar_Click", it)
        }
        ActivityNavigator.navigate(activity, CourseCalendarActivity::class.java)
    }

    /**
     * Relies on tab i matching the i-th key, which holds because the tabs were just built from
     * titles in the same key order; a missing tab is skipped.
     */
    private fun setCustomTabView(map: LinkedHashMap<String, ArrayList<Lesson>>) {

        var index = 0
        map.keys.forEach {
            val itemView = ViewUtils.inflate(activity!!, R.layout.fragment_mycourse_today_lesson_custom_tab_layout, getTabLayout(), false)
            val title = itemView.findViewById<TextView>(R.id.today_lesson_custom_title_tv)!!
            title.text = CountDownFormatter.format(it.toLong(), "HH:mm")
            getTabLayout().getTabAt(index)?.customView = itemView

            index++
        }
    }

    /**
     * view!! throws if this is called before the view is created or after it is destroyed.
     */
    private fun getCalendarTv(): TextView = view!!.findViewById<TextView>(R.id.today_lesson_calendar_tv)!!

    private fun getTabLayout(): TabLayout = view!!.findViewById<TabLayout>(R.id.today_lesson_tab)!!

    private fun getViewPager(): ViewPager = view!!.findViewById<ViewPager>(R.id.template_viewpager)!!

    /**
     * The empty page's text opens the same calendar screen as the header link.
     */
    override fun createEmptyView(emptyMsgs: ArrayList<String>, imgResId: Int): View {
        val emptyView = ViewUtils.inflate(activity!!, R.layout.fragment_today_lesson_empty_layout, rootViewGroup, false)
        ViewUtils.setClickListener(emptyView.findViewById<TextView>(R.id.today_lesson_empty_tv)) {
            gotoCourseCalendar()
        }

        return emptyView
    }

    override fun showContentPage() {
        super.showContentPage()

        ViewUtils.show(rootViewGroup.findViewById<ViewPager>(R.id.template_viewpager))
    }

    /**
     * The pager is hidden so the empty message is not covered by stale lesson pages.
     */
    override fun showEmptyView() {
        super.showEmptyView()

        ViewUtils.hide(rootViewGroup.findViewById<ViewPager>(R.id.template_viewpager))

        showEmptyPage(arrayListOf("今天没有课，去复习一下上过的课吧"))
    }

    /**
     * The listener passed in is ignored; retry always shows the loading page and reloads by server
     * time.
     */
    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {

        ViewUtils.hide(rootViewGroup.findViewById<ViewPager>(R.id.template_viewpager))

        super.showErrorPage(View.OnClickListener {
            showLoadingPage()
            getViewModel().loadTodayLessonByServerTime()
        }, errorMsgs, errorImgRes)
    }

}

package com.zenletia.galtabex.main.mycourse.calendar.ui

import android.os.Bundle
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.zenletia.galtabex.R
import com.zenletia.galtabex.main.mycourse.calendar.vm.CourseCalendarViewModel

/**
 * The course calendar, opened from today's lessons: loads the lessons of the selected month
 * (this month at first) and shows the selected day's lessons in SelectDayLessonFragment, which
 * shares this activity's CourseCalendarViewModel.
 */
class CourseCalendarActivity : AbsGaltaBexActivity<CourseCalendarViewModel>() {

    override fun getViewModelClazz(): Class<CourseCalendarViewModel> = CourseCalendarViewModel::class.java

    override fun getContentId(): Int = R.layout.common_frame_layout

    override fun getTitleStr(): String? = "课程日历"

    // The list fragment shows the loading, empty and error pages.
    override fun isAutoObservePageLiveData(): Boolean = false

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.common_container_fl, SelectDayLessonFragment()).commit()
        }
        getViewModel().switchMonthDateTime()
    }
}

/*
 * Drives a course calendar screen. Setting a month date builds a whole-month time range, which
 * loads that month's lessons while tracking page state. One day's lessons are then picked out of
 * the loaded month, either when month data arrives (using the month date) or when a day is
 * switched. Both switch paths record the date in preDateTime, and the mapped LiveData only run
 * while observed.
 */
package com.zenletia.galtabex.main.mycourse.calendar.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.extension.loadWithPageState
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.lesson.daylesson.model.bean.DayLessonItem
import com.zenletia.galtabex.main.mycourse.calendar.DayLessonList
import com.zenletia.galtabex.main.mycourse.calendar.MonthLessonEntity
import com.zenletia.galtabex.main.mycourse.calendar.repository.CourseCalendarRepository
import com.zenletia.galtabex.record.LearnRecordManager
import hirondelle.date4j.DateTime
import java.util.TimeZone

/**
 * 课程日历ViewModel层
 */
class CourseCalendarViewModel : BaseViewModel() {

    private val switchMonthDateTimeLiveData: MutableLiveData<DateTime> = MutableLiveData()

    private val repository: CourseCalendarRepository by lazy { CourseCalendarRepository() }

    // Request params covering the whole month of the selected date: [first day of month, first day of next month)
    private val paramsLiveData: LiveData<Map<String, String>> =
            Transformations.map(switchMonthDateTimeLiveData) {
                // Records the month date as the last selected one, shared with the day-switch
                // path.
                preDateTime = it

                val startTimeMs = DateTime.forDateOnly(it.year, it.month, 1)

                val nextMonth = it.month + 1
                // Month 12 gives nextMonth 13, so the end rolls over to January 1 of year + 1.
                val endTimeMs = if (nextMonth > 12) {
                    DateTime.forDateOnly(it.year + 1, 1, 1)
                } else DateTime.forDateOnly(it.year, nextMonth, 1)

                // Both bounds are local midnight in the device's default time zone, sent as
                // epoch-millisecond strings.
                hashMapOf(
                        "startTime" to startTimeMs.getMilliseconds(TimeZone.getDefault()).toString(),
                        "endTime" to endTimeMs.getMilliseconds(TimeZone.getDefault()).toString()
                )
            }

    val monthListLiveData: LiveData<MonthLessonEntity> =
            loadWithPageState(paramsLiveData, getPageLiveData()) {
                repository.loadMonthData(it)
            }


    private val switchDayDateTimeLiveData: MutableLiveData<DateTime> = MutableLiveData()

    /**
     * Re-picks the day's lessons on every month reload, keyed by the month date rather than any
     * day switched earlier.
     */
    val dayLessonListFromMonthListLiveData: LiveData<ArrayList<DayLessonItem>> =
            Transformations.map(monthListLiveData) { monthListEntry ->
                selectDayLessonListFromMonthListByDateTime(monthListEntry, getSelectDateTime())
            }

    val dayLessonListFromDateTimeLiveData: LiveData<ArrayList<DayLessonItem>> =
            Transformations.map(switchDayDateTimeLiveData) {
                preDateTime = it
                // Reads whatever month data is loaded now; before the first load this yields an
                // empty list and sets the page state to ERROR.
                selectDayLessonListFromMonthListByDateTime(monthListLiveData.value, it)
            }

    /**
     * Falls back to today until a month date has been switched.
     */
    fun getSelectDateTime(): DateTime =
            switchMonthDateTimeLiveData.value ?: DateTime.today(TimeZone.getDefault())


    /**
     * Runs during construction, when the month LiveData is still empty, so it starts as today.
     */
    private var preDateTime: DateTime = getSelectDateTime()

    fun getPreDateTime(): DateTime = preDateTime

    private fun selectDayLessonListFromMonthListByDateTime(monthListEntry: MonthLessonEntity?, dateTime: DateTime)
            : ArrayList<DayLessonItem> {
        val dayLessonItemArr = ArrayList<DayLessonItem>()
        monthListEntry?.monthList?.let {
            for (item in it) {
                // Treats item.day as an epoch-millisecond instant and compares only year, month
                // and day; the first matching entry wins.
                val d = DateTime.forInstant(item.day, TimeZone.getDefault())
                if (dateTime.year == d.year && dateTime.month == d.month && dateTime.day == d.day) {
                    dayLessonItemArr.addAll(item.dayLessonList)
                    break
                }
            }
            // An unmatched day sets EMPTY, a missing entity or monthList sets ERROR, and both
            // return an empty list.
            if (dayLessonItemArr.isEmpty()) getPageLiveData().value = PageLiveData.EMPTY
        } ?: run { getPageLiveData().value = PageLiveData.ERROR }

        return dayLessonItemArr
    }

    fun switchMonthDateTime(date: DateTime = DateTime.today(TimeZone.getDefault())) {
        switchMonthDateTimeLiveData.value = date
    }


    fun getMonthList(): ArrayList<DayLessonList> = monthListLiveData.value?.monthList
            ?: arrayListOf()

    fun switchDayLesson(date: DateTime) {
        switchDayDateTimeLiveData.value = date
    }

    fun hasLearn(data: DayLessonItem): Boolean {
        return LearnRecordManager.getInstance().hasLearned(data.courseId, data.lessonId)
    }


}

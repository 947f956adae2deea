/*
 * Sets up a CalendarView with a MyVagueAdapter and a month-change listener that requests data for
 * each month shown. It also requests the current month right away. The adapter field marks whether
 * setup has happened. Later calls on the same instance only request the current month again. Those
 * calls do not configure the view they are given.
 */
package com.zenletia.galtabex.daysign.adapter

import com.sch.calendar.CalendarView
import com.sch.calendar.model.CalendarDate
import com.sch.calendar.listener.OnMonthChangedListener
import com.sch.calendar.util.DateUtil
import com.zenletia.galtabex.R
import java.util.Locale

class CalendarViewBindUtil {

    private var calendarVagueAdapter: MyVagueAdapter? = null

    /**
     * Adds 1 to date.month and pads the result to two digits before passing it on; for example,
     * month 2 gives "03" and month 11 gives "12".
     */
    private fun loadMonthData(date: CalendarDate, loadCheckInDataFun: (year: String, month: String) -> Unit) {
        val t = date.month + 1
        val monthStr = t.toString()
        val realMonthStr = if (t < 10) "0$monthStr" else monthStr
        loadCheckInDataFun(date.year.toString(), realMonthStr)
    }

    fun bindCalendarView(calendarView: CalendarView, loadCheckInDataFun: (year: String, month: String) -> Unit) {

        if (calendarVagueAdapter == null) {
            calendarVagueAdapter = MyVagueAdapter(R.layout.layout_checkin_calendar_item)
            calendarView.run {
                setCanDrag(false)
                setDateFormat("yyyy年MM月", Locale.CHINA)
                setScaleEnable(true)
                // 是否显示溢出日期(上月或下月日期)
                setShowOverflowDate(false)

                //执行请求数据操作
                setOnMonthChangedListener(object : OnMonthChangedListener {
                    // This listener keeps the callback from the first bind, so later callbacks are
                    // used only for the current-month request.
                    override fun onMonthChanged(mDate: CalendarDate) {
                        loadMonthData(mDate, loadCheckInDataFun)
                    }
                })

                // The adapter starts with an empty map before it is attached to the view.
                calendarVagueAdapter?.setData(hashMapOf())
                setVagueAdapter(calendarVagueAdapter)

                // 主动加载一次当月数据
                val curMonthDate = DateUtil.today()
                loadMonthData(curMonthDate, loadCheckInDataFun)
            }
        } else {
            val curMonthDate = DateUtil.today()
            loadMonthData(curMonthDate, loadCheckInDataFun)
        }


    }

}

/*
 * Draws calendar day cells from check-in data: a day gets a circular highlight when its month's
 * map has an entry for it, today's cell shows 今 in place of its number, and other days get a fixed
 * text colour.
 */
package com.zenletia.galtabex.daysign.adapter

import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.sch.calendar.adapter.VagueAdapter
import com.sch.calendar.model.CalendarDate
import com.sch.calendar.util.DateFormatUtils
import com.zenletia.galtabex.R
import com.zenletia.galtabex.daysign.bean.Checkin

class MyVagueAdapter(@LayoutRes dayLayout: Int) : VagueAdapter<Map<String, Map<String, Checkin>>>(dayLayout) {

    override fun onBindVague(itemView: View, year: Int, month: Int, dayOfMonth: Int) {
        val tvDayOfMonth = itemView.findViewById<TextView>(R.id.tv_day_of_month)!!
        // With no data the method returns and leaves the cell's background as it was.
        val checkinMessages = data ?: return
        // The outer map is keyed by the day's yyyyMM string, the inner one by its yyyyMMdd string;
        // a missing month or missing day both set background colour 0, which is fully transparent.
        val checkinMap = checkinMessages[DateFormatUtils.format(year, month, dayOfMonth, "yyyyMM")]
        checkinMap?.let {
            if (null == it[DateFormatUtils.format(year, month, dayOfMonth, "yyyyMMdd")]) {
                tvDayOfMonth.setBackgroundColor(0)
            } else {
                tvDayOfMonth.setBackgroundResource(R.drawable.circle_ffdd00_background)
            }

        } ?: tvDayOfMonth.setBackgroundColor(0)
    }

    override fun flagToday(todayView: View) {
        val tvDayOfMonth = todayView.findViewById<TextView>(R.id.tv_day_of_month)!!
        tvDayOfMonth.text = "今"
    }

    override fun flagNotToday(dayView: View, date: CalendarDate?) {
        val tvDayOfMonth = dayView.findViewById<TextView>(R.id.tv_day_of_month)!!
        tvDayOfMonth.setTextColor(tvDayOfMonth.resources.getColor(R.color.black_323232))
    }
}

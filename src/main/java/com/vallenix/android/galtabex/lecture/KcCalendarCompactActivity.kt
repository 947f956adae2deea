/*
 * Registers the calendar screen at the "/episode/calendar" route with priority 0; onCreate only
 * delegates to CalendarActivity.
 */
package com.vallenix.android.galtabex.lecture

import android.os.Bundle

import com.vallenix.android.ke.calendar.CalendarActivity
import com.vallenix.android.router.annotation.Route

@Route(priority = 0, value = ["/episode/calendar"])
class KcCalendarCompactActivity : CalendarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}

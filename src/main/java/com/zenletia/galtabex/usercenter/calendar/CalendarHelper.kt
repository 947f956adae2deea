/*
 * Writes a web page's event into the device calendar and publishes whether it worked. addEvent
 * calls insert, turns a missing permission into false and stores the outcome in one shared
 * LiveData that observers read.
 */
package com.zenletia.galtabex.usercenter.calendar

import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import androidx.lifecycle.MutableLiveData
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.usercenter.bean.CalendarEvent
import java.util.TimeZone

/**
 * Puts events into the phone's first calendar (with a reminder when asked) and reports each result
 * through [getAddEventResult]: true once added, false when there is no calendar or no permission.
 */
object CalendarHelper {

    /**
     * Holds only the latest result, so a new observer receives the outcome of the previous call.
     * addEvent sets it with setValue, so it must be called on the main thread.
     */
    private val addEventResult = MutableLiveData<Boolean>()

    fun getAddEventResult(): MutableLiveData<Boolean> = addEventResult

    fun addEvent(event: CalendarEvent) {
        // The insert runs in the caller's thread. A SecurityException, raised when calendar
        // permission is missing, is reported as false rather than thrown.
        addEventResult.value = try {
            insert(event)
        } catch (e: SecurityException) {
            false
        }
    }

    private fun insert(event: CalendarEvent): Boolean {
        val resolver = KcApplicationDelegate.sApp.contentResolver
        // The query has no filter, so the calendar used is whichever row the provider returns
        // first. A null cursor or an empty result ends the insert with false.
        val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
                null, null, null)?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return false
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, event.title)
            put(CalendarContract.Events.DESCRIPTION, event.description)
            // Start and end are epoch milliseconds. They are read in the device's default time
            // zone, which is set just below.
            put(CalendarContract.Events.DTSTART, event.startTime)
            put(CalendarContract.Events.DTEND, event.endTime)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, if (event.remindMinutes != null) 1 else 0)
        }
        // A null URI means the provider did not create the row, so false is returned and no
        // reminder is attempted.
        val eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return false
        event.remindMinutes?.let { minutes ->
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
                // parseId reads the new event's id from the last segment of the returned URI.
                put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri))
                put(CalendarContract.Reminders.MINUTES, minutes)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            })
        }
        // true is returned once the event row exists, whatever the reminder insert returned.
        return true
    }
}

package com.zenletia.galtabex.usercenter.bean

/**
 * An event a web page asks to put in the phone's calendar: its title and notes, start and end
 * (milliseconds), how many minutes before to remind (none when null) and the page's JavaScript
 * function told the result.
 */
class CalendarEvent {
    var title: String? = null
    var description: String? = null
    var startTime: Long = 0
    var endTime: Long = 0
    var remindMinutes: Int? = null
    var callback: String? = null
}

package com.zenletia.galtabex.common

import com.zenletia.galtabex.ServerClock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates of the order pages. */
object DateUtils {

    /** A time in milliseconds as 2020-01-31 08:05. */
    @JvmStatic
    fun formatDateTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(time))

    /** A time in milliseconds in the given pattern, e.g. yyyy.MM.dd / HH:mm. */
    @JvmStatic
    fun format(date: Long, format: String): String = SimpleDateFormat(format, Locale.CHINA).format(Date(date))

    /**
     * The time left from the server's now until [endTime] (milliseconds) in its two largest units:
     * 2天3小时, 3小时5分, 5分9秒; none left is 0秒.
     */
    @JvmStatic
    fun formatRemainingTime(endTime: Long): String {
        val seconds = Math.max(0L, (endTime - ServerClock.now()) / 1000)
        val days = seconds / 86400
        val hours = seconds % 86400 / 3600
        val minutes = seconds % 3600 / 60
        return when {
            days > 0 -> "${days}天${hours}小时"
            hours > 0 -> "${hours}小时${minutes}分"
            else -> "${minutes}分${seconds % 60}秒"
        }
    }
}

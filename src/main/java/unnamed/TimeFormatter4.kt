/*
 * Formats timestamps for display in the default locale and time zone. It covers relative times for
 * feeds, day-based times for chat, and unread badge counts capped at 99+.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeFormatter4 {

    @JvmStatic
    fun formatRelativeTime(timeMillis: Long): String {
        // A future timestamp gives a negative elapse, which falls into the just-now branch.
        val elapse = System.currentTimeMillis() - timeMillis
        return when {
            elapse < TimeUnit.MINUTES.toMillis(1) -> "刚刚"
            // Whole minutes are truncated, so an elapse of 330000 ms becomes 5 and is shown as 5
            // minutes ago.
            elapse < TimeUnit.HOURS.toMillis(1) -> (elapse / TimeUnit.MINUTES.toMillis(1)).toString() + "分钟前"
            DateTimeUtils.isSameDay(timeMillis, System.currentTimeMillis()) -> SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
            ).format(timeMillis)
            // Beyond today
            DateTimeUtils.isSameYear(timeMillis, System.currentTimeMillis()) -> SimpleDateFormat("MM-dd", Locale.getDefault()).format(timeMillis)
            // beyond this year
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(timeMillis)
        }
    }

    @JvmStatic
    fun formatChatTime(timeMillis: Long): String {
        // The current year and day are read before the calendar is moved to timeMillis, because
        // the same instance is reused.
        val timeCalender = Calendar.getInstance()
        val nowYear = timeCalender.get(Calendar.YEAR)
        val nowDayOfYear = timeCalender.get(Calendar.DAY_OF_YEAR)
        timeCalender.setTimeInMillis(timeMillis)
        // The year is compared before the day of year, because the same day number in different
        // years must still show the full date.
        return when {
            // different year
            nowYear != timeCalender.get(Calendar.YEAR) -> SimpleDateFormat("yyyy.M.d", Locale.getDefault()).format(
                timeMillis
            )

            // Different days of the year
            nowDayOfYear != timeCalender.get(Calendar.DAY_OF_YEAR) -> SimpleDateFormat(
                "M.d",
                Locale.getDefault()
            ).format(timeMillis)

            // Within the day
            else -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(timeMillis)
        }
    }

    @JvmStatic
    fun formatUnreadCount(unreadCount: Int): String? {
        return when {
            // Zero or negative counts give null so the caller can hide the badge; 100 becomes 99+.
            unreadCount <= 0 -> null
            unreadCount <= 99 -> unreadCount.toString()
            else -> "99+"
        }
    }
}

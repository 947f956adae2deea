/*
 * One cell of a month calendar: a real day, or, with a negative dayOfMonth, a header row
 * (dayOfWeek also negative) or an empty placeholder (dayOfWeek non-negative, no firstMessage).
 */
package unnamed

import com.vallenix.android.im.data.message.MessageLocatorExt
import com.vallenix.android.im.search.chat.DayMessage

data class DayItem(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val dayOfWeek: Int,
    var firstMessage: DayMessage? = null,
    val isToday: Boolean = false
) {
    fun locateFirstMessage(): MessageLocatorExt? {
        // Sets the not-found tip on the locator before returning it; the result is null if either
        // link is null.
        firstMessage?.firstMsg?.notFoundTip = "当日暂未查询到消息"
        return firstMessage?.firstMsg
    }

    fun isNoDayPlaceholder(): Boolean {
        return dayOfMonth < 0 && dayOfWeek >= 0 && firstMessage == null
    }

    fun isHeaderRow(): Boolean {
        return dayOfMonth < 0 && dayOfWeek < 0
    }

    override fun toString(): String {
        return "Item(year=$year, month=$month, dayOfMonth=$dayOfMonth, dayOfWeek=$dayOfWeek, firstMessage=$firstMessage, isToday=$isToday)"
    }
}

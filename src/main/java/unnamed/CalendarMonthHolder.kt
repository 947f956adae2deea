/*
 * Binds a DayItem to a month header label and adds the year only when the item's year differs from
 * the current calendar year. The month field is zero-based, so month 0 becomes "1月".
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.im.databinding.ImChatMessageCalenderMonthItemBinding
import java.util.Calendar

class CalendarMonthHolder(parent: ViewGroup) :
    BindingViewHolder<ImChatMessageCalenderMonthItemBinding>(parent, ImChatMessageCalenderMonthItemBinding::class.java) {

    fun bind(item: DayItem) {
        // This compares against the device's current year each time the holder binds, so the label
        // format can change as the year rolls over.
        val isThisYear = Calendar.getInstance().get(Calendar.YEAR) == item.year
        binding.month.text =
            if (isThisYear) StringBuilder()
                .append("${item.month + 1}月")
                .toString()
            else
                StringBuilder()
                    .append("${item.year}年")
                    .append(" - ")
                    .append("${item.month + 1}月")
                    .toString()
    }
}

/*
 * Binds one calendar day cell. Placeholder cells are hidden. Real days are coloured by whether
 * they are today and whether they have a first message, and taps go to a callback. The first
 * message is looked up through the constructor function and cached on the item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.im.R
import com.vallenix.android.im.databinding.ImChatMessageCalenderDayItemBinding
import com.vallenix.android.im.search.chat.DayMessage

class DayMessageViewHolder(parent: ViewGroup, val getFirstMessage: (DayItem) -> DayMessage?) :
    BindingViewHolder<ImChatMessageCalenderDayItemBinding>(parent, ImChatMessageCalenderDayItemBinding::class.java) {

    fun bind(item: DayItem, itemCallback: (DayItem) -> Unit) {
        // A negative dayOfMonth marks a padding cell: both views are hidden and the method returns
        // before any colour or listener is set.
        if (item.dayOfMonth < 0) {
            binding.today.visibility = View.INVISIBLE
            binding.day.visibility = View.INVISIBLE
            return
        }
        binding.day.visibility = View.VISIBLE
        val isToday = item.isToday
        binding.day.text = item.dayOfMonth.toString()
        binding.day.setFillColor(
            ResourcesCompat.getColor(
                itemView.resources,
                if (isToday) R.color.fb_blue else R.color.transparent,
                null
            )
        )
        // Caches the lookup on the item so later binds skip it. A null result is not cached, so it
        // is looked up again on every bind.
        if (item.firstMessage == null) {
            item.firstMessage = getFirstMessage(item)
        }
        // Today takes precedence: white text on the blue fill. Otherwise days without a message
        // get the hint colour and days with one get black.
        val textColorId =
            if (isToday) R.color.fb_white else (if (item.firstMessage == null) R.color.fb_hint else R.color.fb_black)
        binding.day.setTextColor(
            ResourcesCompat.getColor(
                itemView.resources,
                textColorId,
                null
            )
        )
        binding.today.visibility = if (isToday) View.VISIBLE else View.INVISIBLE
        binding.day.setOnClickListener { v: View? ->
            itemCallback.invoke(item)
        }
    }
}

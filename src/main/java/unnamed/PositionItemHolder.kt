/*
 * View holder for one selectable position row. bind sets the text, colour, weight and the leading
 * and arrow visibility from selected and enableLevel. A row click runs the callback and then
 * reports the click to analytics.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.gwy.mkds.R
import com.vallenix.android.gwy.mkds.databinding.MkdsPositionItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PositionItemHolder(viewGroup: ViewGroup) :
    BindingViewHolder<MkdsPositionItemBinding>(
        viewGroup,
        MkdsPositionItemBinding::class.java
    ) {
    fun bind(
        itemTitle: String,
        selected: Boolean,
        onSelected: () -> Unit,
        enableLevel: Boolean = false
    ) {
        binding.textView.setText(itemTitle)
        binding.textView.setTextColor(
            ResourcesCompat.getColor(
                binding.textView.getResources(),
                if (selected) R.color.fb_yellow else R.color.fb_black,
                null
            )
        )
        // Level rows are always bold, while other rows are bold only when selected.
        binding.textView.setTypeface(if (enableLevel || selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        binding.leadingView.setVisibility(if (enableLevel) View.VISIBLE else View.GONE)
        // The arrow shows only on level rows that are not selected.
        binding.arrowView.setVisibility(if (enableLevel && !selected) View.VISIBLE else View.GONE)
        // Each bind replaces the previous listener, so a recycled holder fires only the latest
        // callback.
        binding.getRoot().setOnClickListener { view ->
            onSelected.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}

package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.module.jingpinban.common.MainEntry
import com.vallenix.android.module.jingpinban.databinding.JpbOverallEntryItemBinding

/**
 * One main entry of the overall entry grid (EntryAdapter): its icon and name. With wide cells
 * (at most two entries in all) the icon stands beside the name, otherwise above it.
 */
class EntryViewHolder(parent: ViewGroup) :
    BindingViewHolder<JpbOverallEntryItemBinding>(parent, JpbOverallEntryItemBinding::class.java) {

    fun bind(entry: MainEntry, wide: Boolean) {
        binding.root.orientation = if (wide) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        binding.root.gravity = Gravity.CENTER
        if (entry.icon != 0) {
            binding.entryIcon.setImageResource(entry.icon)
        } else {
            binding.entryIcon.setImageDrawable(null)
        }
        binding.entryName.text = entry.entryName
    }
}

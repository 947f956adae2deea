/*
 * Binds one group of VIP course filter tags under a title, which can expand to show every tag or
 * collapse to show the first nine. The expanded flag is stored on the label model, so the state
 * survives rebinding. Tapping the "more" text flips the flag and binds again.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.course.data.MemberLectureFilterLabel
import com.vallenix.android.module.vip.databinding.VipCourseFilterLabelItemBinding

class VipFilterLabelViewHolder(parent: ViewGroup) :
    BindingViewHolder<VipCourseFilterLabelItemBinding>(parent, VipCourseFilterLabelItemBinding::class.java) {

    /**
     * Each call sets up the title, the toggle text and visibility, and the tag list from the
     * label's current expanded state.
     */
    fun bind(label: MemberLectureFilterLabel) {
        binding.titleText.text = label.title
        // At most 9 labels are shown while collapsed
        binding.moreText.visibility =
            if (label.filtrateLabelVOS.size > 9) View.VISIBLE else View.GONE
        binding.moreText.setText(if (label.expanded) R.string.vip_collapse else R.string.vip_more)
        // Rebinding right after the flip updates the toggle text and the tag list together.
        binding.moreText.setOnClickListener {
            label.expanded = !label.expanded
            bind(label)
        }
        if (label.expanded) {
            binding.filterGroup.bindTags(label.filtrateLabelVOS, null)
        } else {
            // coerceAtMost keeps subList within bounds: with 5 tags it takes subList(0, 5), and
            // with 14 tags it takes the first 9.
            val tags = label.filtrateLabelVOS.subList(
                0, label.filtrateLabelVOS.size.coerceAtMost(9)
            )
            binding.filterGroup.bindTags(tags, null)
        }

    }
}

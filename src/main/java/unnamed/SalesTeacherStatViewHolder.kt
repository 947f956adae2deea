/*
 * Binds the teacher assignment row of a sales label. It shows the assigned teacher's name when one
 * is known and a default message when none is. Tapping the row clears the label through the given
 * SaleContentView.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.pay.databinding.SalesLabelPreSelectTeacherStatViewBinding
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher

class SalesTeacherStatViewHolder(
    parent: ViewGroup
) : BindingViewHolder<SalesLabelPreSelectTeacherStatViewBinding>(
    parent,
    SalesLabelPreSelectTeacherStatViewBinding::class.java
) {

    fun bind(
        teacherFromData: SelectTeacher?,
        teacherFromCache: SelectTeacher?,
        labelAction: SaleContentView
    ) {

        // The cached teacher wins over the one from data, and the data value is used only when the
        // cache is null.
        val teacher = teacherFromCache ?: teacherFromData
        binding.statText.text = if (teacher != null)
            "已分配 ${teacher.name}老师" else
            "根据所选班型为您精选老师"

        // The label and button appear only when a teacher is present, and GONE frees their space
        // otherwise.
        binding.statLabel.visibility = if (teacher != null) View.VISIBLE else View.GONE
        binding.statBtn.visibility = if (teacher != null) View.VISIBLE else View.GONE
        // The click listener is set on each bind and calls clear on the labelAction passed to this
        // bind.
        itemView.setOnClickListener {
            labelAction.clear()
        }
    }
}

/*
 * Adds label and value rows to a Flow helper. Each row is two TextViews inflated from one layout,
 * given generated ids, added to the container and then handed to the Flow. The label is one
 * ellipsized line with an optional icon; the value stretches, aligns to the end and may wrap.
 */
package unnamed

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.helper.widget.Flow
import com.vallenix.android.business.question.R

object ReportAdditionViews {

    fun addInfoRow(
        viewContainer: ViewGroup,
        flow: Flow,
        @DrawableRes iconRes: Int,
        title: String,
        text: String
    ) {
        flow.addView(createValueView(viewContainer, iconRes, title))

        val valueView = createValueView(viewContainer, 0, text)
        // Width 0 lets the constraints size the value, so it fills the space the Flow leaves
        // beside the label.
        valueView.layoutParams.width = 0
        valueView.gravity = Gravity.END
        valueView.maxLines = Integer.MAX_VALUE
        flow.addView(valueView)
    }

    private fun createValueView(
        viewContainer: ViewGroup,
        @DrawableRes iconId: Int,
        text: String?
    ): TextView {
        val valueView =
            LayoutInflater.from(viewContainer.context).inflate(R.layout.report_addition_view, viewContainer, false) as TextView
        valueView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The Flow refers to its views by id, so each view needs a distinct id.
        valueView.id = View.generateViewId()

        // An icon id of 0 means no icon; addInfoRow passes 0 for every value view.
        if (iconId != 0) {
            valueView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
        }
        valueView.maxLines = 1
        valueView.ellipsize = TextUtils.TruncateAt.END
        valueView.text = text

        // The view joins the container here, so it is already a child there when the Flow takes
        // it.
        viewContainer.addView(valueView)

        return valueView
    }
}

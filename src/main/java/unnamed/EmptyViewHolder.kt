/*
 * Builds a full-size list row holding a centred text view with an icon above it. Its message tells
 * a failed load apart from an empty list.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.gwy.mkds.R
import com.vallenix.android.gwy.mkds.data.EnrollItem

class EmptyViewHolder(viewGroup: ViewGroup, enrollList: List<EnrollItem>?) : RecyclerView.ViewHolder(FrameLayout(viewGroup.context)) {
    private val emptyView: TextView

    init {
        (itemView as FrameLayout).layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        emptyView = TextView(viewGroup.context)
        emptyView.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.empty_content, 0, 0
        )
        emptyView.textSize = 14F
        emptyView.setTextColor(viewGroup.resources.getColor(R.color.fb_black))
        emptyView.compoundDrawablePadding = dp(30F)
        emptyView.gravity = Gravity.CENTER
        emptyView.setPadding(0, 0, 0, dp(50F))
        emptyView.text = "当前暂时无模考"
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        (itemView as FrameLayout).addView(emptyView, params)
        // A null list means loading failed and shows a message asking the user to re-enter. Any
        // non-null list, even an empty one, shows the no-mock-exam text.
        emptyView.text = if (enrollList == null) "加载失败，请尝试重新进入" else "当前暂时无模考"
    }
}

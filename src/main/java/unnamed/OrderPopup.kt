/*
 * Shows a small drop-down popup beside a view, listing strings in a rounded, shadowed bar. A
 * transparent frame hosts the bar, and one text view is added per shown string. The popup closes
 * on outside touches.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.ui.shadow.ShadowLinearLayout

fun View.showOrderPopup(list : List<String>){
    val context = context
    val popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val bgView = FrameLayout(context)
    val linearLayout = ShadowLinearLayout(context)
    ViewUtils5.addChild(bgView, linearLayout)
    ViewUtils5.setHeight(linearLayout, dp(19f))
    linearLayout.setPadding(dp(7f), 0, dp(7f), 0)
    linearLayout.setBackgroundColor(linearLayout.resources.getColor(R.color.cet_english_exercise_long_read_para_question_order_bg))
    linearLayout.setCornerRadius(dp(9.5f))
    linearLayout.gravity  = Gravity.CENTER_VERTICAL

    // Entries start at index 3, so a five-item list shows only its fourth and fifth strings, and
    // three or fewer items give an empty bar.
    for (i in 3 until list.size){
        val textView = TextView(context)
        textView.setTextColor(context.resources.getColor(R.color.cet_english_exercise_long_read_para_question_order))
        textView.setTextSize(10f)
        textView.text = list[i]
        ViewUtils5.addChild(linearLayout, textView)
        // Each text view after the first gets a top margin that spaces out the stacked entries.
        if (i > 3){
            ViewUtils5.setTopMargin(textView, dp(5f).toInt())
        }
    }
    popupWindow.contentView = bgView
    popupWindow.isOutsideTouchable = true
    // The negative vertical offset equals the bar height, which lifts the popup back over the
    // anchor's bottom edge, aligned to the right.
    popupWindow.showAsDropDown(this, dp(4f), 0 - dp(19f), Gravity.RIGHT)
}

/*
 * Replaces a frame's content with a single rounded "视频" button and makes the frame wrap that
 * button.
 */
package unnamed

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.ui.RoundCornerButton

object VideoButtonHelper {
    @JvmStatic
    fun addVideoButton(frameLayout: FrameLayout) {
        // Earlier children are removed, so repeated calls leave one button.
        frameLayout.removeAllViews()
        val button = RoundCornerButton(frameLayout.context).apply {
            fillColor(frameLayout.resources.getColor(R.color.ketang_video_icon))
                .cornerRadius(DensityUtils.dp(15f))
                .setTextColor(frameLayout.resources.getColor(R.color.fb_blue))
            text = "视频"
            textSize = 14f
            typeface = Typeface.DEFAULT_BOLD
            // Sets 10dp padding before the leading icon and 14dp after the text. The 14f text size
            // is in sp, the TextView default unit.
            setPadding(DensityUtils.dp(10f), 0, DensityUtils.dp(14f), 0)
            gravity = Gravity.CENTER_VERTICAL or Gravity.END
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.exercise_bar_ketang_back, 0, 0, 0)
        }
        val layoutParams = frameLayout.layoutParams
        // The frame's params are changed in place, and only when they carry margins. The left
        // margin drops to 0 and the width wraps the button.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.leftMargin = 0
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The button fills the frame's height and is centred in it.
        frameLayout.addView(
            button,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply {
                    gravity = Gravity.CENTER
                }
        )
    }
}

/*
 * Shows a one-time guide over a mark button: a full-screen mask with a cutout around the anchor,
 * padded by 5 dp, and a guide image placed just below it. A preference flag records that the guide
 * was shown. The flag is written before the guide is built, so any later call returns early even
 * if this one fails to show it.
 */
package unnamed

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.ui.guide.GuideUtils

object ExerciseMarkGuide {
    private val markGuideKey = "sp_key_exercise_mark_guide"

    private fun showMarkGuide(wp: ActivityHelper3?, anchor: View?) {
        if (anchor == null) return

        if (!shouldShowMarkGuide()) {
            return
        }
        SpCache.putValue("com.vallenix.android.split.exercise.pref", markGuideKey, true)

        val step = GuideStep()
        val rect = GuideUtils.getViewRect(anchor, dp(5f))
        step.highlightPath = GuideUtils.createMask(
            RectF(0F, 0F, ScreenUtils.getScreenWidth().toFloat(), ScreenUtils.getScreenHeight().toFloat()),
            rect,
            dp(30f).toFloat()
        )

        // 添加引导图标
        val orangeMark = ImageView(anchor.context)
        orangeMark.setImageResource(R.drawable.question_bar_guide_mark)
        val imageLayoutParams = FrameLayout.LayoutParams(dp(250f), dp(260f))
        imageLayoutParams.gravity = Gravity.TOP or Gravity.START
        imageLayoutParams.topMargin = rect.bottom.toInt()

        // Centres the image horizontally on the anchor. For example, anchor left 100 px, anchor
        // width 80 px and image width 500 px give 100 - 250 + 40 = -110.
        imageLayoutParams.leftMargin =
            (rect.left.toInt() - imageLayoutParams.width / 2 + rect.width() / 2).toInt()
        orangeMark.layoutParams = imageLayoutParams
        step.addView(orangeMark)
        wp!!.show(listOf(step))
    }

    fun showMarkGuideAt(wp: ActivityHelper3?, markBtn: View?) {
        showMarkGuide(wp, markBtn)
    }

    private fun shouldShowMarkGuide(): Boolean {
        val hasShowed = SpCache.getValue<Boolean>("com.vallenix.android.split.exercise.pref", markGuideKey, false)
        return !hasShowed
    }
}

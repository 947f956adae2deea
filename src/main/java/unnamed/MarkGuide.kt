/*
 * Shows the mark-button guide once, gated by a stored flag that is read and then set before
 * anything is drawn. The screen is masked except for a rounded cutout around the button, and a
 * 250x260dp hint image sits just below the cutout, centred on it.
 */
package unnamed

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallenix.android.gwy.question.R
import com.vallenix.android.ui.guide.GuideUtils

const val MARK_GUIDE_PREF_KEY = "sp_key_exercise_mark_guide"

private fun shouldShowMarkGuide(): Boolean {
    return !SpCache.getValue("com.vallenix.android.exercise.pref", MARK_GUIDE_PREF_KEY, false)
}

/**
 * 标记按钮引导
 */
fun showMarkGuide(guideHelper: ActivityHelper3, markView: View?) {
    if (markView == null) return
    if (!shouldShowMarkGuide()) return

    val settings = ExerciseSettings
    // Returns only when both settings flags are true; either flag alone does not stop the guide.
    if (settings.isQuestionBarHidden && settings.isMarkGuideShown) return

    SpCache.setValue("com.vallenix.android.exercise.pref", MARK_GUIDE_PREF_KEY, true)

    val step = GuideStep()
    val markRect = GuideUtils.getViewRect(markView, DensityUtils.dp(5f))
    val mask = GuideUtils.createMask(
        RectF(0f, 0f, ScreenUtils.getScreenWidth().toFloat(), ScreenUtils.getScreenHeight().toFloat()),
        markRect,
        DensityUtils.dp(30f).toFloat()
    )
    step.setHighlightPath(mask)

    val image = ImageView(markView.context)
    image.setImageResource(R.drawable.question_bar_guide_mark)
    val params = FrameLayout.LayoutParams(DensityUtils.dp(250f), DensityUtils.dp(260f))
    params.gravity = Gravity.TOP or Gravity.START
    params.topMargin = markRect.bottom.toInt()
    // Centres the image on the cutout: left 100, cutout width 80 and image width 250 give 100 -
    // 125 + 40 = 15.
    params.leftMargin = (markRect.left.toInt() - params.width / 2 + markRect.width() / 2).toInt()
    image.layoutParams = params

    step.addView(image)

    guideHelper.show(listOf(step))
}

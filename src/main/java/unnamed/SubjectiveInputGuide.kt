/*
 * Helpers for the written-answer screen: a one-time input-box guide, reading and writing
 * WritingAnswer text, and inserting text at the cursor. The guide runs two delayed posts on the
 * anchor view: at 100ms it adjusts the voice height, and at 500ms it builds the image and mask
 * from the anchor's window position. A layout listener keeps the image under the anchor, and
 * SubjectiveGuideDismissListener removes it once the step is hidden.
 */
package unnamed

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.accessory.WritingAccessory
import com.vallenix.android.business.question.data.answer.WritingAnswer
import com.vallenix.android.exercise.sujective.input.CollapsableInputViewUIState
import com.vallenix.android.gwy.question.R
import com.vallenix.android.ui.guide.GuideUtils

const val SUBJECTIVE_GUIDE_PREF_KEY = "sp_key_exercise_subjective_input_guide"

fun shouldShowGuide(): Boolean {
    return !SpCache.getValue("com.vallenix.android.split.exercise.pref", SUBJECTIVE_GUIDE_PREF_KEY, false)
}

/**
 * 文字作答内容，没有时为空串
 */
fun UserAnswer?.writingAnswerText(): String {
    var text = ""
    // A null receiver, an answer that is not a WritingAnswer, or a null text all yield the empty
    // string.
    if (this?.answer != null && this.answer is WritingAnswer) {
        (this.answer as WritingAnswer).answer?.let { text = it }
    }
    return text
}

/**
 * 显示主观输入框引导（如果需要）
 */
fun showGuideIfNeeded(
    guideManager: ActivityHelper3,
    anchorView: View,
    inputViewState: CollapsableInputViewUIState,
    guideDismissCallback: () -> Unit
) {
    if (!shouldShowGuide()) return

    // The flag is set before anything is shown, so the guide is not offered again even if the
    // delayed post never runs.
    SpCache.setValue("com.vallenix.android.split.exercise.pref", SUBJECTIVE_GUIDE_PREF_KEY, true)

    // 更新高度
    anchorView.postDelayed({
        inputViewState.adjustVoiceHeight(ScreenUtils.getScreenHeight())
    }, 100)

    // 显示引导
    anchorView.postDelayed({
        val guideStep = GuideStep()
        val guideImageView = ImageView(anchorView.context)
        guideImageView.setImageResource(R.drawable.exercise_subjective_input_guide)
        val layoutParams = FrameLayout.LayoutParams(DensityUtils.dp(287f), DensityUtils.dp(142f))
        layoutParams.gravity = Gravity.TOP or Gravity.LEFT
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        // The image top sits 20dp above the anchor's bottom edge. The left margin centres it, e.g.
        // anchor x 40, anchor width 600 and image width 400 give 300 + 40 - 200 = 140.
        layoutParams.topMargin = location[1] + anchorView.height - DensityUtils.dp(20f)
        layoutParams.leftMargin = anchorView.width / 2 + location[0] - layoutParams.width / 2
        guideImageView.layoutParams = layoutParams

        // 输入框位置变化时，引导图跟着移动
        val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val anchorLocation = IntArray(2)
            anchorView.getLocationInWindow(anchorLocation)
            layoutParams.topMargin = anchorLocation[1] + anchorView.height - DensityUtils.dp(20f)
            // Recomputes the position from the anchor's new window location on every layout change
            // of the anchor.
            layoutParams.leftMargin = anchorView.width / 2 + anchorLocation[0] - guideImageView.width / 2
            guideImageView.layoutParams = layoutParams
        }
        anchorView.addOnLayoutChangeListener(layoutListener)

        val highlightLocation = IntArray(2)
        anchorView.getLocationInWindow(highlightLocation)
        // The highlight is the anchor inset by 50dp on each side, 25dp from the top and 5dp from
        // the bottom.
        val highlightRect = RectF(
            highlightLocation[0].toFloat() + DensityUtils.dp(50f),
            highlightLocation[1].toFloat() + DensityUtils.dp(25f),
            (highlightLocation[0] + anchorView.width - DensityUtils.dp(50f)).toFloat(),
            (highlightLocation[1] + anchorView.height - DensityUtils.dp(5f)).toFloat()
        )
        guideStep.setHighlightPath(
            GuideUtils.createMask(
                RectF(0f, 0f, ScreenUtils.getScreenWidth().toFloat(), ScreenUtils.getScreenHeight().toFloat()),
                highlightRect,
                DensityUtils.dp(10f).toFloat()
            )
        )
        guideStep.addView(guideImageView)
        // Set before show, so hiding this step detaches layoutListener and runs
        // guideDismissCallback.
        guideManager.setListener(
            SubjectiveGuideDismissListener(guideStep, anchorView, layoutListener, guideDismissCallback)
        )
        // 半透明黑色背景
        guideManager.show(listOf(guideStep), 0x99000000.toInt())
    }, 500)
}

/**
 * 写入文字答案，超出字数限制时截断
 */
fun UserAnswer?.updateWritingAnswer(
    question: Question,
    currentIndex: Int,
    tiCourse: String,
    text: String
): UserAnswer {
    // An existing WritingAnswer is reused and changed in place before the new UserAnswer is built.
    val writingAnswer = if (this?.getAnswer() is WritingAnswer) {
        this.getAnswer() as WritingAnswer
    } else {
        WritingAnswer()
    }
    val accessory = question.accessoryList?.firstOrNull { it is WritingAccessory } as? WritingAccessory
    // A missing accessory, or a word count of 0 or less, means no limit is applied.
    val wordCount = accessory?.wordCount ?: 0
    if (wordCount > 0 && text.length > wordCount) {
        // Counts UTF-16 chars, e.g. wordCount 5 with an 8-char text keeps the first 5.
        writingAnswer.setAnswer(text.substring(0, wordCount))
    } else {
        writingAnswer.setAnswer(text)
    }
    val userAnswer: UserAnswer = AnswerFactory.createUserAnswer(
        question.id,
        currentIndex,
        tiCourse,
        this,
        writingAnswer
    )
    return userAnswer
}

/**
 * 在光标处插入文字（没有光标时接在末尾）
 */
fun insertText(editText: EditText, text: String) {
    // selectionStart is -1 when there is no cursor, in which case the text goes at the end.
    val start = editText.selectionStart
    editText.editableText.insert(if (start < 0) editText.length() else start, text)
}

/*
 * Three helpers for the split subjective answer. getAnswerText reads the written text, falling
 * back to an empty string. updateAnswer reuses the current WritingAnswer or makes a new one, cuts
 * the text to the writing accessory's word count, and hands the result to AnswerUtils4. showGuide
 * stores its shown flag, then posts a height change at 100 ms and builds the masked overlay at 500
 * ms. A layout listener keeps the guide image under the anchor, and that listener goes to the
 * dismiss listener.
 */
package unnamed

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.accessory.WritingAccessory
import com.vallenix.android.business.split.question.data.answer.WritingAnswer
import com.vallenix.android.split.exercise.sujective.input.CollapsableInputViewUIState
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.ui.guide.GuideUtils

// The split subjective input's helpers, twins of SubjectiveInputGuide.kt on the split answer types.

/**
 * 文字作答内容，没有时为空串
 */
fun UserAnswer?.getAnswerText(): String {
    var text = ""
    // A null receiver, a null answer or an answer of another type leaves the empty default, and so
    // does a WritingAnswer whose own text is null.
    if (this?.answer != null && this.answer is WritingAnswer) {
        (this.answer as WritingAnswer).answer?.let { text = it }
    }
    return text
}

/**
 * 显示主观输入框引导（如果需要）
 */
fun showGuide(
    guideManager: ActivityHelper3,
    anchorView: View,
    inputViewState: CollapsableInputViewUIState,
    guideDismissCallback: () -> Unit
) {
    if (!shouldShowGuide()) return

    // Stored before either delayed step runs, so the flag is set even if the anchor leaves the
    // screen before 500 ms pass.
    SpCache.setValue("com.vallenix.android.split.exercise.pref", SUBJECTIVE_GUIDE_PREF_KEY, true)

    anchorView.postDelayed({
        // Scheduled at 100 ms, ahead of the 500 ms step, so the height change can be laid out
        // before the anchor's window position is measured below.
        inputViewState.adjustHeight(ScreenUtils.getScreenHeight())
    }, 100)

    anchorView.postDelayed({
        val guideStep = GuideStep()
        val guideImageView = ImageView(anchorView.context)
        guideImageView.setImageResource(R.drawable.exercise_subjective_input_guide)
        val layoutParams = FrameLayout.LayoutParams(DensityUtils.dp(287f), DensityUtils.dp(142f))
        layoutParams.gravity = Gravity.TOP or Gravity.LEFT
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        // Puts the image's top 20 dp above the anchor's bottom edge and centres it on the anchor.
        // At density 1, with the anchor at x 100 and 400 px wide, the left margin is 200 + 100 -
        // 143 = 157.
        layoutParams.topMargin = location[1] + anchorView.height - DensityUtils.dp(20f)
        layoutParams.leftMargin = anchorView.width / 2 + location[0] - layoutParams.width / 2
        guideImageView.layoutParams = layoutParams

        // Runs on every layout change of the anchor and repeats the placement from its new window
        // position, so the image follows the anchor while the guide is showing.
        val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val anchorLocation = IntArray(2)
            anchorView.getLocationInWindow(anchorLocation)
            layoutParams.topMargin = anchorLocation[1] + anchorView.height - DensityUtils.dp(20f)
            layoutParams.leftMargin = anchorView.width / 2 + anchorLocation[0] - guideImageView.width / 2
            guideImageView.layoutParams = layoutParams
        }
        anchorView.addOnLayoutChangeListener(layoutListener)

        val highlightLocation = IntArray(2)
        anchorView.getLocationInWindow(highlightLocation)
        // The highlight is the anchor's window rectangle inset by 50 dp on each side, 25 dp at the
        // top and 5 dp at the bottom.
        val highlightRect = RectF(
            highlightLocation[0].toFloat() + DensityUtils.dp(50f),
            highlightLocation[1].toFloat() + DensityUtils.dp(25f),
            (highlightLocation[0] + anchorView.width - DensityUtils.dp(50f)).toFloat(),
            (highlightLocation[1] + anchorView.height - DensityUtils.dp(5f)).toFloat()
        )
        // The mask covers the full screen size, with highlightRect as the hole and 10 dp as its
        // last argument.
        guideStep.setHighlightPath(
            GuideUtils.createMask(
                RectF(0f, 0f, ScreenUtils.getScreenWidth().toFloat(), ScreenUtils.getScreenHeight().toFloat()),
                highlightRect,
                DensityUtils.dp(10f).toFloat()
            )
        )
        guideStep.addView(guideImageView)
        // The dismiss listener is the only holder of layoutListener outside this block, since the
        // listener was added to the anchor and not kept anywhere else.
        guideManager.setListener(
            SubjectiveGuideDismissListener(guideStep, anchorView, layoutListener, guideDismissCallback)
        )
        // 0x99000000 is an ARGB colour with alpha 0x99 over black. toInt() is needed because the
        // literal exceeds Int.MAX_VALUE, so Kotlin types it as Long.
        guideManager.show(listOf(guideStep), 0x99000000.toInt())
    }, 500)
}

/**
 * 写入文字答案，超出字数限制时截断
 */
fun updateAnswer(
    userAnswer: UserAnswer?,
    question: Question,
    currentIndex: Int,
    tiCourse: String,
    text: String
): UserAnswer {
    // An existing WritingAnswer is reused and changed in place, so the caller's userAnswer already
    // holds the new text before the result is returned.
    val writingAnswer = if (userAnswer?.getAnswer() is WritingAnswer) {
        userAnswer.getAnswer() as WritingAnswer
    } else {
        WritingAnswer()
    }
    // With no writing accessory, or a null list, wordCount becomes 0 and the text is stored
    // without any limit.
    val accessory = question.accessoryList?.firstOrNull { it is WritingAccessory } as? WritingAccessory
    val wordCount = accessory?.wordCount ?: 0
    // Length counts UTF-16 chars: with a word count of 5, "abcdefg" is stored as "abcde".
    if (wordCount > 0 && text.length > wordCount) {
        writingAnswer.setAnswer(text.substring(0, wordCount))
    } else {
        writingAnswer.setAnswer(text)
    }
    // AnswerUtils4 builds the returned UserAnswer from the question id, the index, the course and
    // the old answer, together with the updated writing answer.
    return AnswerUtils4.withAnswerForSubject(question.id, currentIndex, tiCourse, userAnswer, writingAnswer)
}

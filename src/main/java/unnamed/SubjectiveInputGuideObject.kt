/*
 * Helpers for a subjective writing question: reading and writing the WritingAnswer text, inserting
 * text at an EditText selection, and showing a one-time input guide. showInputGuide checks and
 * sets a SpCache flag, then posts a height adjustment and later the guide view. The guide
 * highlights the anchor, places an image below it and keeps the image aligned through a layout
 * listener until the step is hidden.
 */
package unnamed

import android.app.Dialog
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

/**
 * <pre>
 * desc   :  主观题输入引导
 * </pre>
 */
object SubjectiveInputGuide {
    /**
     * Stored in com.vallenix.android.exercise.pref; once it is true, the guide is never shown again.
     */
    private const val guideSpKey = "sp_key_exercise_subjective_input_guide"

    fun replaceSelectedText(input: EditText, text: CharSequence) {
        if (input.selectionStart >= 0 && input.selectionEnd >= 0) {
            // Taking the min and max handles a selection made backwards, where selectionStart is
            // past selectionEnd.
            val start = input.selectionStart.coerceAtMost(input.selectionEnd)
            val end =
                input.selectionEnd.coerceAtLeast(input.selectionStart)
            input.text.replace(start, end, text)
        } else {
            // With no selection the text is appended after the last character: in "abc" it
            // is inserted at index 3, and into empty text at 0.
            val pos = (
                (input.text?.length ?: 0)
            ).coerceAtLeast(0)
            input.text.replace(pos, pos, text)
        }
    }

    /**
     * Returns an empty string when the answer is missing, is not a WritingAnswer, or has no text.
     */
    fun getWritingAnswerText(answer: UserAnswer?): String {
        return (answer
            ?.answer
            ?.takeIf { it is WritingAnswer}
            as? WritingAnswer)
            ?.answer ?: return ""
    }

    /**
     * 在 anchorView 下方添加引导图，并高亮 anchorView 所在区域
     * dp -> px
     */
    private fun showGuideView(
        anchorView: View,
        guideMgr: ActivityHelper3,
        onGuideDismiss: () -> Unit
    ) {
        val guideStep = GuideStep()
        val guideImageView = ImageView(anchorView.context)
        guideImageView.setImageResource(R.drawable.exercise_subjective_input_guide)
        val params =
            FrameLayout.LayoutParams(
                DensityUtils.dpToPx(287F), DensityUtils.dpToPx(142F)
            )
        params.gravity = Gravity.TOP or Gravity.LEFT
        val globalPosition = IntArray(2)
        anchorView.getLocationInWindow(globalPosition)
        // The image top sits 20dp above the anchor's bottom edge, so it overlaps the anchor
        // slightly.
        val topMargin =
            globalPosition[1] + anchorView.height - DensityUtils.dpToPx(20F)
        params.topMargin = topMargin
        // Centres the image under the anchor. An anchor at x 100 that is 600 px wide, with an 861
        // px image, gives 100 + 300 - 430 = -30.
        params.leftMargin =
            globalPosition[0] + anchorView.width / 2 - params.width / 2
        guideImageView.layoutParams = params

        // Recomputes the margins after every layout of the anchor, using the image's laid-out
        // width instead of the requested params width.
        var layoutListener = View.OnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            val location2 = IntArray(2)
            anchorView.getLocationInWindow(location2)
            params.topMargin =
                location2[1] + anchorView.height - DensityUtils.dpToPx(20F)
            params.leftMargin =
                location2[0] + anchorView.width / 2 - guideImageView.width / 2
            guideImageView.layoutParams = params
        }
        anchorView.addOnLayoutChangeListener(layoutListener)

        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        // The highlight area is the anchor inset by 50dp on each side, 25dp from the top and 5dp
        // from the bottom, in window coordinates.
        val rect = RectF(
            location[0].toFloat() + DensityUtils.dpToPx(50F),
            location[1].toFloat() + DensityUtils.dpToPx(25F),
            (location[0] + anchorView.width - DensityUtils.dpToPx(50F)).toFloat(),
            (location[1] + anchorView.height - DensityUtils.dpToPx(5F)).toFloat()
        )
        val region = GuideUtils.b(
            RectF(
                0f,
                0f,
                ScreenUtils.getScreenWidth()
                    .toFloat(),
                ScreenUtils.getScreenHeight()
                    .toFloat()
            ), rect, DensityUtils.dpToPx(10F).toFloat()
        )
        guideStep.highlightPath = region
        guideStep.addView(guideImageView)

        guideMgr.setListener(object : ActivityHelper3.GuideStepListener {
            override fun onStepHidden(
                dialog: Dialog?,
                steps: MutableList<GuideStep>?,
                position: Int
            ) {
                super.onStepHidden(dialog, steps, position)
                // The listener is removed and onGuideDismiss runs only when the hidden step is
                // this guide's step.
                if (steps?.get(position) == guideStep) {
                    anchorView.removeOnLayoutChangeListener(layoutListener)
                    onGuideDismiss()
                }
            }
        })
        guideMgr.show(
            listOf(guideStep),
            -0x67000000
        )
    }

    private fun updateWritingAnswer(
        answer: UserAnswer?,
        question: Question,
        quizIndex: Int,
        quizSolution: String,
        answerText: String,
    ): UserAnswer {

        // An existing WritingAnswer is changed in place rather than copied.
        var writingAnswer = if (answer?.answer is WritingAnswer) {
            //强转
            answer.answer as WritingAnswer
        } else {
            WritingAnswer()
        }

        val writingAccessory = question.accessoryList?.firstOrNull { it is WritingAccessory } as? WritingAccessory

        // A missing accessory or a word count of 0 means no limit. With a limit of 5, "abcdefg" is
        // stored as "abcde".
        val wordCount = writingAccessory?.wordCount ?: 0
        if (wordCount > 0 && answerText.length > wordCount) {
            //限制用户输入
            writingAnswer.answer = answerText.substring(0, wordCount)
        } else {
            writingAnswer.answer = answerText
        }

        // Both the previous answer and the updated WritingAnswer go to AnswerFactory, and its
        // result is returned.
        return AnswerFactory.updateUserAnswer(
            question.id,
            quizIndex,
            quizSolution,
            answer,
            writingAnswer
        )
    }

    /**
     * 引导尚未展示过时返回 true
     */
    fun shouldShowGuide(): Boolean {
        // Defaults to false, so the guide counts as unseen until the flag has been written.
        return !SpCache.getValue(
            "com.vallenix.android.exercise.pref",
            guideSpKey,
            false
        )
    }

    /**
     * 将输入的文本更新到作答中。
     */
    fun updateAnswerWithText(
        answer: UserAnswer?,
        mQuestion: Question,
        index: Int,
        mKeypoint: String,
        text: String,
    ): UserAnswer {
        return updateWritingAnswer(
            answer,
            mQuestion,
            index,
            mKeypoint,
            text
        )
    }

    /**
     * 展示输入引导，只展示一次
     * @param activityHelper2 activityHelper
     * @param enterItem 需要关注的view
     */
    fun showInputGuide(
        activityHelper2: ActivityHelper3,
        enterItem: View,
        uiState: CollapsableInputViewUIState,
        onGuideDismiss: () -> Unit
    ) {
        if (!shouldShowGuide()) {
            return
        }
        // The flag is written before anything is posted, so a second call returns early even if
        // the posted guide never appears.
        SpCache.setValue(
            "com.vallenix.android.exercise.pref",
            guideSpKey,
            true
        )
        // The height adjustment is posted at 100 ms and the guide at 500 ms, so the adjustment
        // runs first.
        enterItem.postDelayed(
            fun() {
                updateStateHeight(uiState)
            },
            100
        )
        enterItem.postDelayed(
            fun() {
                showGuideView(enterItem, activityHelper2, onGuideDismiss)
            },
            500
        )
    }

    private fun updateStateHeight(uiState: CollapsableInputViewUIState) {
        // Passes the full screen height to the UI state's voice height adjustment.
        uiState.adjustVoiceHeight(ScreenUtils.getScreenHeight())
    }

    fun getAnswerText(answer: UserAnswer?): String {
        return getWritingAnswerText(answer)
    }
}

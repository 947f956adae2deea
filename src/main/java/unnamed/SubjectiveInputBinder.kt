/*
 * Attaches the subjective-answer control bar to a question ViewPager. It inflates the bar into the
 * given container, wires the question/material switch, keeps the input hint in step with the
 * visible page, and lets the input UI factory build the answer input. Shortly after attaching,
 * one-time guides for the smart pen and for camera/voice input are queued. Each guide's preference
 * flag is set once it is queued, so it shows only once. updateInputHint reads solutions by pager
 * position, so solutions must line up one to one with the pager pages.
 */
package unnamed

import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.BaseQuestion
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseSubjectiveControlViewBinding
import com.vallenix.android.ui.guide.GuideUtils
import com.blankj.utilcode.util.ScreenUtils

class SubjectiveInputBinder(
    private val exercise: Exercise,
    private val solutions: List<Solution>,
    private val userAnswerState: UserAnswerRepository2,
    private val baseActivity: BaseActivity,
    private val subjectiveInputUIFactory: SubjectiveInputFactory2,
    private val guideManager: ActivityHelper3,
) : ViewPagerAttacher {

    override fun attach(
        controlBar: ViewGroup,
        questionViewPager: ViewPager,
        showQuestionCallback: Runnable,
        showMaterialCallback: Runnable
    ) {
        val controlViewBinding =
            SplitExerciseSubjectiveControlViewBinding.inflateInto(LayoutInflater.from(controlBar.context), controlBar)
        controlViewBinding.handover.setOnSwitchClickListeners(showQuestionCallback, showMaterialCallback)
        controlViewBinding.handover.selectSecond()

        bindPager(questionViewPager, controlViewBinding)
        subjectiveInputUIFactory.createInputUi(controlViewBinding, questionViewPager)

        // Posting with a delay lets the bar finish layout first, because the camera guide measures
        // cameraView's window position and size.
        controlViewBinding.cameraView.postDelayed({
            showGuides(controlViewBinding)
        }, 100)
    }

    /**
     * Returns null when the exercise lacks the new smart pen design, so no smart pen step is
     * added. Otherwise the image is pinned to the bottom-right corner, 48 dp above the bottom.
     */
    private fun createSmartpenGuide(): GuideStep? {
        return if (exercise.isSupportNewSmartpenDesign) {
            GuideStep().apply {
                val guide = ImageView(baseActivity).apply {
                    setImageResource(R.drawable.exercise_smartpen_answer_guide)
                    fitsSystemWindows = true
                }
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END or Gravity.BOTTOM
                    bottomMargin = DensityUtils.dp(48f)
                }
                guide.layoutParams = layoutParams
                addView(guide)
            }
        } else null
    }

    /**
     * Highlights the camera view together with an equal-width area to its right, padded around the
     * edges. The 248×122 dp image is anchored so that it sits just above the highlight,
     * right-aligned with it.
     */
    private fun createCameraVoiceGuide(controlViewBinding: SplitExerciseSubjectiveControlViewBinding): GuideStep {
        return GuideStep().apply {
            val guide = ImageView(baseActivity).apply {
                setImageResource(R.drawable.exercise_subjective_camera_voice_input_guide)
            }

            val location = IntArray(2)
            controlViewBinding.cameraView.getLocationInWindow(location)

            // Example with 1 dp = 3 px: a camera view at x=100, y=1800, sized 60×60, gives left
            // 70, top 1785, bottom 1800+60+15=1875 and right 100+120+60=280.
            val rect = RectF().also {
                it.left = (location[0] - DensityUtils.dp(10f)).toFloat()
                it.top = (location[1] - DensityUtils.dp(5f)).toFloat()
                it.bottom = (location[1] + controlViewBinding.cameraView.height + DensityUtils.dp(5f)).toFloat()
                it.right = (location[0] + controlViewBinding.cameraView.width * 2 + DensityUtils.dp(20f)).toFloat()
            }

            val frameRect = RectF().also {
                it.right = ScreenUtils.getScreenWidth().toFloat()
                it.bottom = ScreenUtils.getScreenHeight().toFloat()
            }

            val path  = GuideUtils.createHighlightPath(frameRect, rect, DensityUtils.dp(20f).toFloat())

            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                width = DensityUtils.dp(248f)
                height = DensityUtils.dp(122f)
                gravity = Gravity.END or Gravity.BOTTOM
                // These margins are measured from the screen's bottom-right corner. They line up
                // with the highlight only when window coordinates match screen coordinates.
                bottomMargin = (frameRect.bottom - rect.top).toInt()
                rightMargin = (frameRect.right - rect.right).toInt()
            }
            guide.layoutParams = layoutParams

            setHighlightPath(path)
            addView(guide)
        }
    }

    /**
     * Each flag is saved as soon as its step is queued, before the guide is shown. If the exercise
     * has no new smart pen design, the smart pen flag stays false and is checked again next time.
     */
    fun showGuides(controlViewBinding: SplitExerciseSubjectiveControlViewBinding) {
        val guideSteps = arrayListOf<GuideStep>()

        if (!SpCache.getValue("com.vallenix.android.split.exercise.pref",
                "sp_key_exercise_smartpen_guide", false)) {
            createSmartpenGuide()?.let { guide ->
                guideSteps.add(guide)
                SpCache.setValue("com.vallenix.android.split.exercise.pref",
                    "sp_key_exercise_smartpen_guide", true)
            }
        }

        if (!SpCache.getValue("com.vallenix.android.split.exercise.pref",
                "sp_key_exercise_camera_voice_guide", false)) {
            createCameraVoiceGuide(controlViewBinding).let { guide ->
                guideSteps.add(guide)
                SpCache.setValue("com.vallenix.android.split.exercise.pref",
                    "sp_key_exercise_camera_voice_guide", true)
            }
        }

        if (guideSteps.isNotEmpty()) {
            guideManager.show(guideSteps)
        }
    }

    private fun bindPager(pager: ViewPager, controlViewBinding: SplitExerciseSubjectiveControlViewBinding) {
        // Every scroll callback recomputes the hint for the position the binder reports.
        ViewPagerBinder { position, positionOffsetPixels ->
            updateInputHint(this, controlViewBinding, position, positionOffsetPixels)
        }.apply {
            bindViewPager(pager, true)
        }
    }

    companion object {
        private fun updateInputHint(
            binder: SubjectiveInputBinder,
            controlViewBinding: SplitExerciseSubjectiveControlViewBinding,
            position: Int, positionOffsetPixels: Int
        ) {
            val question: BaseQuestion = binder.solutions[position]
            // Question type 26 shows the not-supported notice only when the sheet is not a
            // subjective type. Otherwise the hint reads "edit answer" if an answered answer is
            // stored for this question id, and "enter answer" if not.
            if (!SheetTypes2.isSubjectiveType(binder.exercise.sheet.type) && question.type == 26) {
                controlViewBinding.notSupportAnswer.visibility = View.VISIBLE
            } else {
                controlViewBinding.notSupportAnswer.visibility = View.GONE
                val answer = binder.userAnswerState.getAnswer(question.id)
                if (answer?.answer?.isAnswered() == true) {
                    controlViewBinding.keyboardView.text = "编辑答案..."
                } else {
                    controlViewBinding.keyboardView.text = "输入答案..."
                }
            }
        }
    }
}

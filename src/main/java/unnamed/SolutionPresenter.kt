package unnamed

import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding
import com.vallenix.android.ui.guide.GuideUtils

/**
 * The shenlun exercise's subjective answer control (the main twin of SubjectiveInputBinder): puts
 * the answer controls in the control bar, keeps the input hint in step with the question pager,
 * makes the inset input and shows the first-run guides.
 */
class SolutionPresenter(
    private val exercise: Exercise,
    private val solutions: List<Solution>,
    private val userAnswerState: UserAnswerState,
    private val baseActivity: BaseActivity,
    private val subjectiveInputUIFactory: SubjectInputUiCreator,
    private val guideManager: ActivityHelper3,
) : PageTransitionAnimator {

    override fun animate(
        controlBar: ViewGroup,
        questionViewPager: ViewPager,
        showQuestionCallback: Runnable,
        showMaterialCallback: Runnable
    ) {
        val controlViewBinding =
            ExerciseSubjectiveControlViewBinding.inflate(LayoutInflater.from(controlBar.context), controlBar)
        // The screen opens on the materials, as the manual-review control (SolutionViewFactory3) does.
        controlViewBinding.handover.setSwitchListeners(showQuestionCallback, showMaterialCallback)
        controlViewBinding.handover.selectSecond()
        showMaterialCallback.run()

        bindPager(questionViewPager, controlViewBinding)
        subjectiveInputUIFactory.createInputUi(controlViewBinding, questionViewPager)

        // The 100 ms delay gives cameraView time for layout, because the camera guide reads its
        // window position and size.
        controlViewBinding.cameraView.postDelayed({
            showGuides(controlViewBinding)
        }, 100)
    }

    /**
     * Returns null when the new smartpen design is unsupported. In that case no step is queued and
     * the smartpen flag stays unset.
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

    private fun createCameraVoiceGuide(controlViewBinding: ExerciseSubjectiveControlViewBinding): GuideStep {
        return GuideStep().apply {
            val guide = ImageView(baseActivity).apply {
                setImageResource(R.drawable.exercise_subjective_camera_voice_input_guide)
            }

            val location = IntArray(2)
            controlViewBinding.cameraView.getLocationInWindow(location)

            // Pads the camera view by 10dp on the left and 5dp on top and bottom, and spans twice
            // its width plus 20dp.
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

            val path = GuideUtils.createHighlightPath(frameRect, rect, DensityUtils.dp(20f).toFloat())

            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                width = DensityUtils.dp(248f)
                height = DensityUtils.dp(122f)
                gravity = Gravity.END or Gravity.BOTTOM
                // The guide image's bottom-right corner sits at the highlight's top-right corner.
                bottomMargin = (frameRect.bottom - rect.top).toInt()
                rightMargin = (frameRect.right - rect.right).toInt()
            }
            guide.layoutParams = layoutParams

            setHighlightPath(path)
            addView(guide)
        }
    }

    fun showGuides(controlViewBinding: ExerciseSubjectiveControlViewBinding) {
        val guideSteps = arrayListOf<GuideStep>()

        // Each guide shows at most once. Its flag is written when the step is queued. When both
        // guides are due, the smartpen step comes first.
        if (!SpCache.getValue(PREF_TABLE, "sp_key_exercise_smartpen_guide", false)) {
            createSmartpenGuide()?.let { guide ->
                guideSteps.add(guide)
                SpCache.setValue(PREF_TABLE, "sp_key_exercise_smartpen_guide", true)
            }
        }

        if (!SpCache.getValue(PREF_TABLE, "sp_key_exercise_camera_voice_guide", false)) {
            guideSteps.add(createCameraVoiceGuide(controlViewBinding))
            SpCache.setValue(PREF_TABLE, "sp_key_exercise_camera_voice_guide", true)
        }

        if (guideSteps.isNotEmpty()) {
            guideManager.show(guideSteps)
        }
    }

    private fun bindPager(pager: ViewPager, controlViewBinding: ExerciseSubjectiveControlViewBinding) {
        ViewPagerBinder { position, _ ->
            updateInputHint(controlViewBinding, position)
        }.bindViewPager(pager, true)
    }

    /**
     * The position indexes solutions directly. A type 26 question gets the not-supported notice
     * unless the sheet type is subjective; otherwise the hint tells whether it is answered.
     */
    private fun updateInputHint(controlViewBinding: ExerciseSubjectiveControlViewBinding, position: Int) {
        val question = solutions[position]
        if (!SheetTypes2.isSubjectiveType(exercise.sheet.type) && question.type == 26) {
            controlViewBinding.notSupportAnswer.visibility = View.VISIBLE
        } else {
            controlViewBinding.notSupportAnswer.visibility = View.GONE
            val answer = userAnswerState.getUserAnswer(question.id)
            if (answer?.answer?.isAnswered() == true) {
                controlViewBinding.keyboardView.text = "编辑答案..."
            } else {
                controlViewBinding.keyboardView.text = "输入答案..."
            }
        }
    }

    companion object {
        private const val PREF_TABLE = "com.vallenix.android.split.exercise.pref"
    }
}

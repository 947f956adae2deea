/*
 * Builds the view for a multi-step nested question, with one pager page per step reading. It reads
 * the question's multi-step nested accessory and lays out an optional step progress bar above the
 * pager. Answers go through a StepAnswerHolder that saves every non-null change to the user answer
 * repository. The pager, the holder, goNextStage and the shared materialView variable are captured
 * by both the page-change binder and the returned material factory, so the material panel follows
 * the current step. Without the accessory or its step readings, an empty vertical container is
 * returned with the constructor's material creator.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.MultiStepNestQuestionAccessory
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.ArgumentAnswer
import com.vallenix.android.split.question.common.fragment.MultiStepNestQuestionFragment
import com.vallenix.android.split.question.common.view.MaterialPanel
import com.vallenix.android.split.question.common.view.argument.StepProgressView
import com.vallenix.android.split.question.common.view.graphics.WrapContentViewPager
import com.vallenix.android.ubb.UbbView
import unnamed.AccessoryUtils
import unnamed.AnalyticsHolder
import unnamed.AnswerUtils4
import unnamed.AttachableView2
import unnamed.ChapterQuestionSuite
import unnamed.CollectionUtils2
import unnamed.DensityUtils
import unnamed.MultiStepQuestionUtils
import unnamed.QuestionViewFactory2
import unnamed.QuestionViewFactory4
import unnamed.UserAnswerRepository2
import unnamed.ViewPagerBinder
import unnamed.ViewUtils5
import androidx.lifecycle.LifecycleOwner as w09

/**
 * 多步骤嵌套题, 每个步骤一页, 材料随当前步骤刷新
 */
class MultiStepNestQuestionCreator(
    val tiCourse: String,
    val chapterQuestionSuite: ChapterQuestionSuite,
    val baseActivity: BaseActivity,
    val materialViewCreator: AnalyticsHolder,
    val userAnswerState: UserAnswerRepository2
) : QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: w09,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val containerView = LinearLayout(baseActivity)
        containerView.orientation = LinearLayout.VERTICAL
        // The accessory is cast to a nullable type; when it is missing, the empty container and
        // the constructor's material creator are returned.
        val accessory = AccessoryUtils.getAccessory(
            question.accessories,
            114
        ) as MultiStepNestQuestionAccessory?
            ?: return Pair(SimpleQuestionView(containerView), materialViewCreator)
        if (CollectionUtils2.isEmpty(accessory.stepReadings)) {
            return Pair(SimpleQuestionView(containerView), materialViewCreator)
        }
        // The holder is seeded with the stored answer only when that answer is an ArgumentAnswer,
        // and with null otherwise. Null changes are ignored. Each non-null change is merged with
        // the stored user answer, along with the question index and course, and saved with the
        // flag set to true.
        val answerManager =
            MultiStepNestQuestionFragment.StepAnswerHolder(
                accessory,
                userAnswerState.getAnswer(question.id)?.answer as? ArgumentAnswer
            ) answerChanged@{ newAnswer: Answer? ->
                if (newAnswer == null) return@answerChanged
                val userAnswer = AnswerUtils4.withAnswerForSubject(
                    question.id,
                    chapterQuestionSuite.getQuestionIndex(question.id),
                    tiCourse,
                    userAnswerState.getAnswer(question.id),
                    newAnswer
                )
                userAnswerState.saveAnswer(question.id, userAnswer, true)
            }
        val stepReadings = accessory.stepReadings
        val stepViewPager = WrapContentViewPager(containerView.context)
        stepViewPager.setMinHeight(DensityUtils.dpToPx(300f))
        // Setting the limit to the step count keeps every step page created while the user moves
        // between steps.
        stepViewPager.offscreenPageLimit = stepReadings.size
        // Moves the pager forward one step, or confirms the answer after 100 ms once the last step
        // is shown. With three steps, item 1 moves to 2, and at item 2 the confirm callback is
        // posted on the pager.
        val goNextStage = {
            if (stepViewPager.currentItem < stepReadings.size - 1) {
                stepViewPager.currentItem++
            } else {
                stepViewPager.postDelayed(
                    {
                        answerConfirmCallback.invoke()
                    },
                    100
                )
            }
        }
        // The adapter's callback moves to the next stage only when its second argument is true.
        MultiStepNestQuestionFragment.StepPagerAdapter(
            stepReadings,
            answerManager
        ) { _, isLastStep ->
            if (isLastStep) {
                goNextStage()
            }
        }.attach(stepViewPager)
        val stepTitles = stepReadings.map { it.stepName }
        // The progress view exists only for two or more steps. It starts at step 0, and tapping a
        // step jumps the pager to it. It is added before the pager, so it sits above it in the
        // vertical container.
        val stepProgressView =
            if (stepReadings.size <= 1) null else StepProgressView(containerView.context).also {
                it.setSteps(stepTitles, 0)
                it.setStepClickedCallback { pos: Int ->
                    stepViewPager.currentItem = pos
                }
                ViewUtils5.addView(containerView, it)
                ViewUtils5.setMargins(
                    it,
                    DensityUtils.dpToPx(5f),
                    DensityUtils.dpToPx(20f),
                    DensityUtils.dpToPx(5f),
                    0
                )
            }
        ViewUtils5.addView(containerView, stepViewPager)
        ViewUtils5.setBottomMargin(stepViewPager, DensityUtils.dpToPx(15f))
        // This stays null until the material factory renders a panel. After that, page changes
        // re-render into the same view.
        var materialView: UbbView? = null
        // On each page change, the progress highlight moves and the material is re-rendered for
        // the new step. The material is the first entry of question.materials if there is one, and
        // question.material otherwise.
        ViewPagerBinder { position: Int, _: Int ->
            stepProgressView?.setSteps(stepTitles, position)

            // 更新内容
            val m = if (!CollectionUtils2.isEmpty(question.materials)) {
                question.materials[0]
            } else {
                question.material
            }
            MultiStepQuestionUtils.renderStep(
                baseActivity,
                materialView,
                m,
                answerManager,
                position
            )
        }.bindViewPager(stepViewPager, false)

        // The returned factory builds a MaterialPanel per material. Its mark-menu handler reads
        // the current pager position and can advance through goNextStage, so marking in the
        // material drives the step pages.
        return Pair(SimpleQuestionView(containerView), object : QuestionViewFactory4 {
            override fun createQuestionView(
                material: Material,
                question: Question
            ): View {
                val holder = MaterialPanel(baseActivity)
                val markMenuHandler =
                    MultiStepNestQuestionFragment.MarkMenuHandler(
                        baseActivity,
                        answerManager,
                        material,
                        {
                            stepViewPager.currentItem
                        },
                        {
                            goNextStage()
                        }
                    )
                holder.render(
                    material,
                    markMenuHandler
                ) { m: Material ->
                    val view = MultiStepQuestionUtils.renderStep(
                        baseActivity,
                        materialView,
                        m,
                        answerManager,
                        0
                    )
                    // Storing the rendered view is what lets the page-change binder above update
                    // this same panel when the step changes.
                    materialView = view

                    view
                }
                return holder
            }

        })
    }
}

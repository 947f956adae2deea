/*
 * Builds the UI for a multi-step nested question. When the question has a step accessory with step
 * readings, it builds a pager with one page per step and, for more than one step, a step progress
 * bar. Each step answer is saved into the user answer state. Page changes update the progress bar
 * and re-render the material view held in a shared Ref. The returned material creator fills that
 * Ref when it first renders the material. Without step readings, it returns the bare layout with
 * the injected material view provider.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.MultiStepNestQuestionAccessory
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.ArgumentAnswer
import com.vallenix.android.question.common.fragment.MultiStepNestQuestionFragment
import com.vallenix.android.question.common.view.MaterialPanel
import com.vallenix.android.question.common.view.argument.StepProgressView
import com.vallenix.android.question.common.view.graphics.WrapContentViewPager
import com.vallenix.android.ubb.UbbView
import kotlin.Pair
import kotlin.jvm.internal.Ref
import unnamed.ChapterQuestionSuite2
import unnamed.MaterialViewProvider
import unnamed.ViewPagerSyncHelper
import unnamed.UserAnswerState
import unnamed.AnswerFactory
import unnamed.MaterialViewCreator
import unnamed.AttachableView as MaterialView
import unnamed.QuestionUiBuilder
import androidx.lifecycle.LifecycleOwner
import unnamed.AccessoryUtils
import unnamed.DensityUtils
import unnamed.CollectionUtils2
import unnamed.OrientationUtils
import unnamed.MarkAnswerUtils

class MultiStepNestQuestionCreator(
    private val tiCourse: String,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val baseActivity: BaseActivity,
    private val materialViewCreator: MaterialViewProvider,
    private val userAnswerState: UserAnswerState
) : QuestionUiBuilder {

    /**
     * Merges the new step answer with the user's existing answer, using the question's index in
     * the suite and the course. It then stores the result with the flag set to true. A null step
     * answer stores nothing.
     */
    private fun saveStepAnswer(question: Question, creator: MultiStepNestQuestionCreator, answer: Answer?) {
        answer?.run {
            val answer = AnswerFactory.createUserAnswer(
                question.id,
                creator.chapterQuestionSuite.getQuestionIndex(question.id),
                creator.tiCourse,
                creator.userAnswerState.getUserAnswer(question.id),
                this
            )
            creator.userAnswerState.updateAnswer(question.id, answer, true)
        }
    }

    /**
     * Runs on every page change to keep the progress bar and the material text in step with the
     * page now shown.
     */
    private fun updateStepAndMaterial(
        view: StepProgressView?,
        stepTitles: MutableList<String>,
        question: Question,
        creator: MultiStepNestQuestionCreator,
        materialView: Ref.ObjectRef<UbbView?>,
        answerManager: MultiStepNestQuestionFragment.AnswerState2,
        index: Int, oldPosition: Int
    ) {
        // The view is null when there is only one step, and then only the material is re-rendered.
        view?.setSteps(stepTitles, index)
        // The first entry of the material list wins, and the single material field is used only
        // when that list is empty.
        val material =
            if (!CollectionUtils2.isEmpty(question.materials)) {
                question.materials[0]
            } else question.material
        // The Ref stays empty until the material panel has been rendered, so a page change before
        // that passes a null view.
        MarkAnswerUtils.renderStep(
            creator.baseActivity,
            materialView.element,
            material,
            answerManager,
            index
        )
    }

    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<MaterialView, MaterialViewCreator> {
        val root =
            LinearLayout(
                baseActivity
            )
        root.orientation = LinearLayout.VERTICAL
        // The accessory is looked up by this type code, and without step readings the step UI is
        // skipped entirely.
        val multiAccessory =
            AccessoryUtils.findAccessory(question.accessories, 114) as MultiStepNestQuestionAccessory?
        if (multiAccessory != null && !CollectionUtils2.isEmpty(multiAccessory.stepReadings)) {

            val answers = userAnswerState.getUserAnswer(question.id)
            var argument = answers?.answer
            // A stored answer of any other type is discarded, so the answer state starts with no
            // argument answer.
            if (argument !is ArgumentAnswer) {
                argument = null
            }
            // The answer state calls saveStepAnswer for every step answer it produces.
            val answerState = MultiStepNestQuestionFragment.AnswerState2(
                multiAccessory,
                argument as ArgumentAnswer?
            ) {
                saveStepAnswer(question, this, it)
            }

            val stepReadings = multiAccessory.stepReadings

            val viewPager = WrapContentViewPager(root.context)
            viewPager.setMinHeight(DensityUtils.dp2px(300f))
            // Setting the offscreen limit to the step count keeps every step page alive, so
            // switching pages does not rebuild them.
            viewPager.offscreenPageLimit = stepReadings.size
            // Moves to the next step, or confirms the answer after the last one
            val goToNextStep: () -> Unit = {
                if (viewPager.currentItem < stepReadings.size - 1) {
                    viewPager.currentItem = viewPager.currentItem + 1
                } else {
                    viewPager.postDelayed({
                        answerConfirmCallback()
                    }, 100)
                }
            }
            // The adapter moves to the next step only when it reports nextStep as true.
            MultiStepNestQuestionFragment.StepPagerAdapter(stepReadings, answerState) { answer, nextStep ->
                if (nextStep) {
                    goToNextStep()
                }
            }.attach(viewPager)

            val nameList =
                stepReadings.map { it.stepName }.toMutableList()


            val stepProgressView: StepProgressView?
            if (stepReadings.size > 1) {
                stepProgressView =
                    StepProgressView(root.context)
                stepProgressView.apply {
                    setSteps(nameList, 0)
                    // Tapping a step in the bar jumps the pager to that step, which then triggers
                    // the sync listener.
                    setStepClickedCallback {
                        viewPager.currentItem = it
                    }
                    OrientationUtils.addView(root, this)
                    OrientationUtils.setMargins(
                        this,
                        DensityUtils.dp2px(5f), DensityUtils.dp2px(20f),
                        DensityUtils.dp2px(5f), 0
                    )
                }
            } else {
                stepProgressView = null
            }

            OrientationUtils.addView(root, viewPager)
            OrientationUtils.setMarginTop(viewPager, DensityUtils.dp2px(15f))


            // Shared between the sync listener and the material creator, so both work on the same
            // rendered UbbView.
            val materialView = Ref.ObjectRef<UbbView?>()

            val viewPagerSyncHelper =
                ViewPagerSyncHelper { index, oldPosition ->
                    updateStepAndMaterial(
                        stepProgressView,
                        nameList,
                        question,
                        this,
                        materialView,
                        answerState,
                        index,
                        oldPosition
                    )
                }
            // Connects the listener to the pager so each page change calls updateStepAndMaterial
            // with the new and old positions.
            viewPagerSyncHelper.attachViewPager(viewPager, false)


            // This creator uses the same answer state and pager as the step pages, so marking in
            // the material feeds the same answers.
            return Pair(SimpleQuestionView(root), object : MaterialViewCreator {
                override fun createView(material: Material, question: Question): View {
                    val view =
                        MaterialPanel(
                            baseActivity
                        )
                    // The handler reads the current page through a lambda, so it always sees the
                    // page at the time of use, and it can move to the next step or confirm after
                    // the last one.
                    val menuHandler =
                        MultiStepNestQuestionFragment.MarkMenuHandler(
                            baseActivity,
                            answerState,
                            material,
                            { viewPager.currentItem }) {
                            goToNextStep()
                        }
                    // The first render uses step 0 and stores the resulting view in the Ref, so
                    // later page changes re-render into that same view.
                    view.render(material, menuHandler) {
                        val v =
                            MarkAnswerUtils.renderStep(
                                baseActivity,
                                materialView.element, it, answerState, 0
                            )
                        materialView.element = v
                        v
                    }
                    return view
                }
            })
        }

        // Without step readings, only the empty vertical layout is returned, paired with the
        // injected material view provider.
        return Pair(SimpleQuestionView(root), materialViewCreator)
    }
}

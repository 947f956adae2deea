/*
 * Builds a step-by-step fill-in answer view for one question. A StepFillingHelper binds a vertical
 * LinearLayout to the user's saved answer, and each changed answer is passed to the answer saver.
 * The same helper instance backs the layout, the material panels built by the returned factory and
 * the enable switch of the returned view, so all three act on the same step state.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.question.common.fragment.BaseStepFillingFragment
import com.vallenix.android.question.common.view.QuestionViewUtils
import com.vallenix.android.question.common.view.UbbMarkProcessor
import unnamed.AttachableView
import unnamed.MaterialViewCreator as MaterialViewFactory2
import unnamed.QuestionAnswerSaver
import unnamed.QuestionUiBuilder
import unnamed.UbbMarkProcessorFactory
import unnamed.UserAnswerState

/**
 * 实现分步填空的题目创建
 */
class StepFillingQuestionCreator(
    private val exercise: Exercise,
    val userAnswerState: UserAnswerState,
    val questionAnswerUpdater: QuestionAnswerSaver,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory,
    private val baseActivity: BaseActivity
) : QuestionUiBuilder {

    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView, MaterialViewFactory2> {
        val layout = LinearLayout(baseActivity).apply {
            orientation = LinearLayout.VERTICAL
        }
        //步骤填空助手
        val stepFillingHelper = BaseStepFillingFragment.StepFillingHelper()
        // The answer?.answer expression below passes null when the user has no saved answer for
        // this question.
        val answer = userAnswerState.getUserAnswer(question.id)
        stepFillingHelper.bindStepFilling(
            layout,
            question,
            answer?.answer
        ) { newAnswer ->
            questionAnswerUpdater.saveAnswer(question, newAnswer)
        }

        //材料视图创建逻辑
        val materialViewFactory = object : MaterialViewFactory2 {
            override fun createView(material: Material, question: Question): View {
                // The processor is keyed by the question id plus a material key built from the
                // question, the material id and whether the exercise has been submitted.
                val processor: UbbMarkProcessor =
                    ubbMarkProcessorFactory.create(
                        question.id,
                        QuestionViewUtils.buildMaterialKey(
                            question,
                            material.id,
                            exercise.isSubmitted
                        )
                    )
                return stepFillingHelper.createMaterialPanel(baseActivity, material, processor)
            }
        }
        // Enabling or disabling goes to setBlankEnabled rather than to the layout's isEnabled.
        return Pair(SimpleQuestionView(layout) {
            stepFillingHelper.setBlankEnabled(it)
        }, materialViewFactory)
    }
}

/*
 * Builds a step-filling question as a vertical LinearLayout that a FillingDelegate binds to the
 * stored answer, with each edit sent to the answer updater. The same delegate then serves two
 * roles. SimpleQuestionView maps setVisible onto its enabled state. The returned material factory
 * asks it to draw each material with a mark processor keyed by question, material and submission
 * state. Because the delegate is created per call, each question's stem and materials share one
 * delegate, and separate questions never share it.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.question.common.fragment.BaseStepFillingFragment
import com.vallenix.android.split.question.common.view.QuestionViews
import unnamed.AttachableView2
import unnamed.QuestionViewFactory4
import unnamed.QuestionAnswerUpdater
import unnamed.QuestionViewFactory2
import unnamed.NoteMarkFactory
import unnamed.UserAnswerRepository2

/**
 * Unlike the other creators, this one supplies its own material renderer, backed by the same
 * FillingDelegate that draws the stem.
 */
class StepFillingQuestionCreator(
    private val exercise: Exercise,
    private val userAnswerState: UserAnswerRepository2,
    private val questionAnswerUpdater: QuestionAnswerUpdater,
    private val ubbMarkProcessorFactory: NoteMarkFactory,
    private val baseActivity: BaseActivity
) : QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val cont = LinearLayout(baseActivity)
        cont.orientation = LinearLayout.VERTICAL
        // Created per call and captured by the material factory below, so materials rendered later
        // go through the delegate that bound this question's stem.
        val renderer = BaseStepFillingFragment.FillingDelegate()

        renderer.bindView(
            cont,
            question,
            userAnswerState.getAnswer(question.id)?.answer,
            { answer -> questionAnswerUpdater.updateAnswer(question, answer) }
        )

        // Visibility changes are routed to the delegate's setEnabled, not to the container.
        val view = SimpleQuestionView(cont, enableAnswerCallback = {
            renderer.setEnabled(it)
        })

        val renderMaterial = object : QuestionViewFactory4 {
            override fun createQuestionView(material: Material, question: Question): View {
                // The key is built from the question, the material id and exercise.isSubmitted.
                // The flag is read each time a material view is created, not when createView runs.
                val processor = ubbMarkProcessorFactory.createQuestionProcessor(
                    question.id,
                    QuestionViews.buildMaterialKey(
                        question,
                        material.id,
                        exercise.isSubmitted
                    )
                )
                val materialView = renderer.createMaterialView(
                    baseActivity,
                    material,
                    processor
                )
                return materialView

            }
        }
        return view to renderMaterial
    }
}

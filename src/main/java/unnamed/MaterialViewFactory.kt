/*
 * Builds the view that shows one exercise material for a question, choosing among three renderers
 * by question type. Multi-step types get the user's saved answer. Pick-argument types get that
 * answer plus a mark processor created for the question and a key built from question, material id
 * and submitted state. Every other type falls back to a MaterialPanel whose content view renders
 * the formatted material text with a processor made the same way. When the user has no saved
 * answer, null is passed on as the answer.
 */
package unnamed

import unnamed.MaterialViewCreator as MaterialViewFactory
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.question.common.render.MultiStepRender
import com.vallenix.android.question.common.view.MaterialPanel
import com.vallenix.android.question.common.view.QuestionViewUtils

class ExerciseMaterialViewFactory(
    private val exercise: Exercise,
    private val userExerciseState: UserExerciseState,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory,
    private val activity: BaseActivity
) : MaterialViewFactory {

    override fun createView(material: Material, question: Question): View {
        // The multi-step check comes first, so a type accepted by both special renderers goes to
        // the multi-step panel.
        return if (MultiStepRender.isSupported(question.type)) {
            val userAnswer = userExerciseState.getUserAnswer(question.id)
            MultiStepRender.createMaterialPanel(activity, material, question, userAnswer?.answer)
        } else if (PickArgumentSolutionView.isPickArgumentType(question.type)) {
            val resultKey = QuestionViewUtils.buildMaterialKey(question, material.id, exercise.isSubmitted)
            val processor = ubbMarkProcessorFactory.create(question.id, resultKey)
            val userAnswer = userExerciseState.getUserAnswer(question.id)
            PickArgumentSolutionView.createMaterialPanel(activity, question, material, userAnswer?.answer, processor)
        } else {
            MaterialPanel(activity).apply {
                // This one processor serves both the panel and the content view created in the
                // callback below.
                val processor = ubbMarkProcessorFactory.create(
                    question.id,
                    QuestionViewUtils.buildMaterialKey(question, material.id, exercise.isSubmitted)
                )
                // The view is built from the outer material, not from the callback's argument
                render(material, processor) { _ ->
                    val view = QuestionViewUtils.createContentUbbView(activity)
                    // The third argument is always null here; only the formatted content and the
                    // processor vary.
                    UbbRenderer.render(
                        view,
                        ContentFormatter.format(material.content),
                        null,
                        processor
                    )
                    view
                }
            }
        }
    }
}

/*
 * Builds the UI for a pick-argument question. One PickArgumentHelper, seeded with the user's
 * stored answer, renders the argument panel into a LinearLayout and also creates every material
 * panel through the returned factory. Each selection goes through the companion helper to the
 * QuestionAnswerSaver. The result pairs the panel, wrapped as a SimpleQuestionView, with that
 * material factory.
 */
package unnamed

import unnamed.MaterialViewCreator as MaterialViewFactory2
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.question.common.fragment.PickArgumentFragment
import com.vallenix.android.question.common.view.QuestionViewUtils
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class PickArgumentQuestionRenderer(
    private val exercise: Exercise,
    private val userAnswerState: UserAnswerState,
    private val questionAnswerUpdater: QuestionAnswerSaver,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory,
    private val baseActivity: BaseActivity
) : QuestionUiBuilder {

    companion object {
        /**
         * Takes the renderer explicitly so the selection lambda can route through it; it only
         * forwards the question and answer to the saver.
         */
        private fun onAnswerSelected(
            self: PickArgumentQuestionRenderer,
            question: Question,
            answer: Answer
        ) {
            self.questionAnswerUpdater.saveAnswer(question, answer)
        }
    }

    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView, MaterialViewFactory2> {
        val arguepanel_container = LinearLayout(baseActivity)
        // Null when nothing is stored for this question, in which case the helper starts with a
        // null answer.
        val question_answer = userAnswerState.getUserAnswer(question.id)
        // The question panel and all material panels come from this one helper instance, so they
        // share whatever selection state it holds.
        val pickArgumentHelper =
            PickArgumentFragment.PickArgumentHelper(question, question_answer?.answer) { answer ->
                onAnswerSelected(this, question, answer)
            }
        pickArgumentHelper.renderArgument(arguepanel_container, question)
        return Pair(
            SimpleQuestionView(arguepanel_container),
            object : MaterialViewFactory2 {
                override fun createView(
                    material: Material,
                    question: Question
                ): View {
                    // The key combines the question, the material id and the exercise's submitted
                    // flag, and the UBB mark processor made from it is applied to this material's
                    // panel.
                    val materialKey =
                        QuestionViewUtils.buildMaterialKey(question, material.id, exercise.isSubmitted)
                    val materialUbbMarkProcessor =
                        ubbMarkProcessorFactory.create(question.id, materialKey)
                    return pickArgumentHelper.createPanel(
                        baseActivity,
                        material,
                        materialUbbMarkProcessor
                    )
                }
            }
        )
    }
}

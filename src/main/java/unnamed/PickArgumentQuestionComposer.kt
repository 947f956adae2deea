/*
 * Builds the view for a pick-argument question: a LinearLayout holding the pager that
 * PickArgumentFragment.PickArgumentHelper sets up, seeded with any stored answer for the question.
 * Each answer the user picks goes back through the helper's callback to QuestionAnswerUpdater.
 * Alongside the view it returns a QuestionViewFactory4 that draws material panels through the same
 * helper, so the pager and the panels of one question share one helper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.split.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.split.question.common.fragment.PickArgumentFragment
import com.vallenix.android.split.question.common.view.QuestionViews
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

public class PickArgumentQuestionComposer(
    private val exercise: Exercise,
    private val userAnswerState: UserAnswerRepository2,
    private val questionAnswerUpdater: QuestionAnswerUpdater,
    private val ubbMarkProcessorFactory: NoteMarkFactory,
    private val baseActivity: BaseActivity
): QuestionViewFactory2 {
    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val container = LinearLayout(baseActivity);
        // Null when nothing is stored for this question id, and the helper then starts with a null
        // answer.
        val answerWrapper = userAnswerState.getAnswer(question.id)
        val helper = PickArgumentFragment.PickArgumentHelper(question, answerWrapper?.answer) {
            userAnswer ->
            updateAnswer(question, userAnswer)
        }
        helper.setupPager(container, question)
        return Pair(
            SimpleQuestionView(container),
            object: QuestionViewFactory4 {
                override fun createQuestionView(
                    material: Material,
                    question: Question
                ): View {
                    // A new mark processor is made on each call. It is keyed by the question id
                    // and by a material key built from the question, the material id and whether
                    // the exercise is submitted.
                    val processor = ubbMarkProcessorFactory.createQuestionProcessor(
                        question.id,
                        QuestionViews.buildMaterialKey(question, material.id, exercise.isSubmitted));

                    return helper.createMaterialPanel(baseActivity, material, processor)
                }

            }
        )
    }

    private fun updateAnswer(question: Question, answer: Answer) =
        questionAnswerUpdater.updateAnswer(question, answer);
}

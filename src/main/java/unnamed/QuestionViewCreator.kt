/*
 * Builds the view for a graphics-reasoning question. A vertical LinearLayout is filled by a
 * GraphicsQuestionRenderer, which gets the user's stored answer, saves new answers through
 * questionAnswerUpdater, and forwards confirmation to the caller's callback. The result pairs the
 * wrapped layout with the injected material view creator.
 */
package unnamed

import unnamed.MaterialViewCreator as MaterialViewFactory2
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.question.common.fragment.GraphicsReasoningQuestionFragment
import androidx.lifecycle.LifecycleOwner

class QuestionViewCreator(
        val userAnswerState: UserAnswerState,
        val questionAnswerUpdater: QuestionAnswerSaver,
        val materialViewCreator: MaterialViewProvider,
        val baseActivity: BaseActivity,
        val ubbMarkProcessorFactory: UbbMarkProcessorFactory
) : QuestionUiBuilder {
    override fun createUiWithState(
            question: Question,
            lifecycleOwner: LifecycleOwner,
            group: ViewGroup?,
            answerConfirmCallback: () -> Unit
    ): Pair<AttachableView, MaterialViewFactory2> {
        val liner = LinearLayout(baseActivity)
        liner.orientation = LinearLayout.VERTICAL
        // The first lambda saves each answer under this question. The second lambda calls
        // answerConfirmCallback with no arguments.
        val renderer = GraphicsReasoningQuestionFragment.GraphicsQuestionRenderer(
                question,
                { answer: Answer -> questionAnswerUpdater.saveAnswer(question, answer) },
                { answerConfirmCallback.invoke() },
                baseActivity
        )
        // This is null when no answer is stored for the question id, and render then receives a
        // null answer.
        val choice: UserAnswer? = userAnswerState.getUserAnswer(question.id)
        // The trailing lambda turns each text into a UBB mark processor keyed by this question's
        // id.
        renderer.render(liner, choice?.answer) { text ->
            ubbMarkProcessorFactory.create(question.id, text)
        }
        // The same materialViewCreator instance is returned on every call, alongside a new layout.
        return Pair(SimpleQuestionView(liner), materialViewCreator)
    }
}

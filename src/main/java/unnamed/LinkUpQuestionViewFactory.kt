/*
 * Builds the view for a link-up question. A plain linear layout is handed to a link-up controller
 * together with the user's stored answer, and the result is wrapped as an attachable view paired
 * with the injected material view creator. When the user confirms, the answer goes straight to the
 * answer saver. Mark processors are created on request by the injected factory, keyed by question
 * id and label.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.question.common.fragment.LinkUpFragment
import com.vallenix.android.question.common.view.UbbMarkProcessor
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class LinkUpQuestionViewFactory(
    private val userAnswerState: UserAnswerState,
    private val questionAnswerUpdater: QuestionAnswerSaver,
    private val materialViewCreator: MaterialViewProvider,
    private val baseActivity: BaseActivity,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory
) : QuestionUiBuilder {
    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView, MaterialViewCreator> {
        val container = LinearLayout(baseActivity)
        val controller = LinkUpFragment.LinkUpController(baseActivity)

        // This is null when no answer is stored for this question id, and that null is passed on
        // to the controller.
        val answer = userAnswerState.getUserAnswer(question.id)?.answer
        controller.bindView(
            container, question, answer, lifecycleOwner,
            { a -> onAnswerConfirmed(question, a) },
            { s -> createUbbMarkProcessor(question, s) }
        )

        // The same injected material creator is returned for every question; this method builds no
        // material view itself.
        return Pair(
            SimpleQuestionView(container),
            materialViewCreator
        )
    }

    private fun onAnswerConfirmed(question: Question, answer: Answer) {
        questionAnswerUpdater.saveAnswer(question, answer)
    }

    private fun createUbbMarkProcessor(question: Question, label: String): UbbMarkProcessor? {
        return ubbMarkProcessorFactory.create(question.id, label)
    }
}

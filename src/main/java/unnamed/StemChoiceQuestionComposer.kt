/*
 * Creates the view for a stem-choice question. A new LinearLayout is built from the activity and
 * filled by StemChoiceFragment.StemRenderer with the answer stored in UserAnswerRepository2. It is
 * returned as a SimpleQuestionView, paired with the injected AnalyticsHolder.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.split.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.split.question.common.fragment.StemChoiceFragment
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

/**
 * Builds a stem-choice question view. It shows the stored answer and sends each new selection
 * through QuestionAnswerUpdater.
 */
class StemChoiceQuestionComposer(
    private val userAnswerState: UserAnswerRepository2,
    private val questionAnswerUpdater: QuestionAnswerUpdater,
    private val materialViewCreator: AnalyticsHolder,
    private val baseActivity: BaseActivity
) : QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        parent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val container = LinearLayout(baseActivity)
        // The renderer's selection callback forwards each chosen answer, together with this
        // question, to submitAnswer.
        val renderer = StemChoiceFragment.StemRenderer(baseActivity) { answer ->
            this.submitAnswer(question, answer)
        }
        // When nothing is stored for the question id, null is passed to render as the persisted
        // answer.
        val persistedAnswer = userAnswerState.getAnswer(question.id)?.answer
        renderer.render(container, question, persistedAnswer)
        // The same AnalyticsHolder instance is returned as the second part of the pair for every
        // question view.
        return Pair(SimpleQuestionView(container), materialViewCreator)
    }

    private fun submitAnswer(question: Question, answer: Answer) {
        questionAnswerUpdater.updateAnswer(question, answer)
    }
}

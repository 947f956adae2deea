/*
 * Builds the view for one question: it renders the question into a new LinearLayout through a
 * YanyuQuestionRenderer, filling in any answer already held in UserAnswerState, and wraps the
 * layout as a SimpleQuestionView. Each answer change reported by the renderer is passed straight
 * to the QuestionAnswerSaver. When the renderer needs a UbbMarkProcessor for a description, the
 * factory creates one keyed by the question id.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.question.common.fragment.YanyuQuestionFragment
import com.vallenix.android.question.common.view.UbbMarkProcessor

import kotlin.Pair
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

/**
 *  言语的题目视图工厂类
 */
class YanyuQuestionViewFactory2(
    private val userAnswerState: UserAnswerState,
    private val questionAnswerUpdater: QuestionAnswerSaver,
    private val materialViewCreator: MaterialViewCreator,
    private val baseActivity: BaseActivity,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory,
) : QuestionUiBuilder {

    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        container: ViewGroup?,
        triggerConfirmAnswer: () -> Unit,
    ): Pair<AttachableView, MaterialViewCreator> {
        // This shadows the container parameter, so the question is built in this new layout rather
        // than in the caller's group.
        val container = LinearLayout(baseActivity)
        val yanyuQuestionRenderer = YanyuQuestionFragment.YanyuQuestionRenderer(
            baseActivity,
            question,
            { triggerConfirmAnswer() },
            { onAnswerChanged(question, it) },
        )
        // This is null when the question has no stored answer, and the renderer then receives a
        // null answer.
        val existAnswer = userAnswerState.getUserAnswer(question.id)
        yanyuQuestionRenderer.render(container, existAnswer?.answer) { unionDescription ->
            createUbbMarkProcessor(question, unionDescription)
        }
        // The constructor's materialViewCreator is returned unchanged alongside every view built
        // here.
        return Pair(first = SimpleQuestionView(container), second = materialViewCreator)
    }

    private fun onAnswerChanged(question: Question, answer: Answer) {
        questionAnswerUpdater.saveAnswer(question, answer)
    }

    private fun createUbbMarkProcessor(question: Question, unionDescription: String): UbbMarkProcessor {
        return ubbMarkProcessorFactory.create(question.id, unionDescription)
    }
}

/*
 * Builds the answering UI for a multi-stage question by rendering its stages into a new
 * LinearLayout, seeded with any answer the user already saved. The layout is returned wrapped as a
 * SimpleQuestionView, paired with the injected material view creator. Each option selection is
 * saved at once through the answer saver, while confirming only forwards to the caller's callback.
 * Marked-up content gets its own processor from the factory, keyed by question id and content
 * string.
 */
package unnamed

import unnamed.MaterialViewCreator as MaterialViewFactory2
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.question.common.fragment.MultiStageOptionFragment
import com.vallenix.android.question.common.view.UbbMarkProcessor
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class MultiStageQuestionViewFactory(private val userAnswerState: UserAnswerState,
                                    private val questionAnswerUpdater: QuestionAnswerSaver,
                                    private val materialViewCreator: MaterialViewProvider,
                                    private val baseActivity: BaseActivity,
                                    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory)
    : QuestionUiBuilder {
    override
    fun createUiWithState(question: Question,
                          lifecycleOwner: LifecycleProvider,
                          parent: ViewGroup?,
                          answerConfirmCallback: () -> Unit)
            : Pair<AttachableView, MaterialViewFactory2> {
        val container = LinearLayout(baseActivity)
        // The helper receives two lambdas: one fires per selected answer and routes to saving, the
        // other fires on confirm and routes to the caller.
        val optionHelper = MultiStageOptionFragment.StageOptionHelper(baseActivity,
                                                                      { onAnswerSelected(question, it) },
                                                                      { invokeConfirm(answerConfirmCallback) })
        // Null when nothing is saved for this question id; answer?.answer then passes null on to
        // the renderer.
        val answer = userAnswerState.getUserAnswer(question.id)
        // Binds the question so the helper can ask for a processor with only a content string.
        val createUbbMarkProcessor = { content: String -> createUbbMarkProcessor(question, content) }
        optionHelper.renderStages(container, question, answer?.answer, createUbbMarkProcessor)
        // The same material view creator is returned for every question rather than one built per
        // call.
        return (SimpleQuestionView(container) to materialViewCreator)
    }

    private fun onAnswerSelected(question: Question, answer: Answer) {
        questionAnswerUpdater.saveAnswer(question, answer)
    }

    private fun invokeConfirm(answerConfirmCallback: () -> Unit) {
        answerConfirmCallback.invoke()
    }

    private fun createUbbMarkProcessor(question: Question, content: String): UbbMarkProcessor {
        return ubbMarkProcessorFactory.create(question.id, content)
    }
}

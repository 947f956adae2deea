/*
 * Builds a stem-and-choice question view inside a fresh LinearLayout using StemChoiceFragment's
 * renderer. The user's saved answer is read from the answer state and passed to the renderer, and
 * each change is written back through the answer saver. Stem content goes through a UBB mark
 * processor created per question id. createUi is left to the interface's default behaviour.
 */
package unnamed

import unnamed.MaterialViewCreator as MaterialViewFactory2
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.question.common.fragment.StemChoiceFragment
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class ChoiceStemQuestionCreator(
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
    ): Pair<AttachableView, MaterialViewFactory2> {
        var layout = LinearLayout(baseActivity)
        val renderer = StemChoiceFragment.StemChoiceRenderer(baseActivity) { newAnswer ->
            questionAnswerUpdater.saveAnswer(question, newAnswer)
        }
        // If no answer is stored, null is handed to the renderer as is.
        val answer = userAnswerState.getUserAnswer(question.id)

        renderer.render(
            layout,
            question,
            answer?.answer
        ) { content ->
            ubbMarkProcessorFactory.create(question.id, content)
        }

        // The material creator is returned unchanged next to the wrapped layout, for the caller to
        // use.
        return Pair(
            SimpleQuestionView(layout),
            materialViewCreator
        )
    }

    override fun createUi(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        container: ViewGroup,
        composerDelegate: QuestionComposerDelegate,
        answerConfirmCallback: () -> Unit
    ): AttachableView {
        return super.createUi(
            question,
            lifecycleOwner,
            container,
            composerDelegate,
            answerConfirmCallback
        )
    }
}

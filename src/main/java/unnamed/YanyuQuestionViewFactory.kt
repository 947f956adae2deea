/*
 * Builds a question view by rendering the question into a new LinearLayout with
 * YanyuQuestionFragment.YanyuRenderer, prefilled with any stored answer for that question id.
 * Answer selections are forwarded to the QuestionAnswerUpdater, and confirmation runs the caller's
 * callback. The result pairs the wrapped SimpleQuestionView with the AnalyticsHolder given at
 * construction, which is the same instance on every call.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.split.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.split.question.common.fragment.YanyuQuestionFragment
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class YanyuQuestionViewFactory(
    private val userAnswerState: UserAnswerRepository2,
    private val questionAnswerUpdater: QuestionAnswerUpdater,
    private val materialViewCreator: AnalyticsHolder,
    private val baseActivity: BaseActivity,
) : QuestionViewFactory2 {
    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        parent: ViewGroup?,
        confirmAnswerCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val view = LinearLayout(baseActivity)

        fun runCallback(callback: () -> Unit) {
            callback()
        }

        fun onAnswerSelected(question: Question, answer: Answer) {
            questionAnswerUpdater.updateAnswer(question, answer)
        }
        val renderer = YanyuQuestionFragment.YanyuRenderer(baseActivity,
            question,
            { runCallback(confirmAnswerCallback)},
            { onAnswerSelected(question, it) })

        // Passes null to the renderer when no answer is stored for question.id.
        renderer.render(view,userAnswerState.getAnswer(question.id)?.answer)
        val questionView = SimpleQuestionView(view)
        return questionView to materialViewCreator
    }

}

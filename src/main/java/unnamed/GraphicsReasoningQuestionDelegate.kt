/*
 * Builds the view for a graphics-reasoning question. A vertical LinearLayout is handed to a
 * QuestionBinder, which is seeded with the user's stored answer for the question id. Answer
 * changes from the binder go to the answer updater, and confirmations go to the caller's callback.
 * The returned pair couples the wrapped layout with the injected materialViewCreator, so every
 * view created here shares that same holder.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.split.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.split.question.common.fragment.GraphicsReasoningQuestionFragment
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class GraphicsReasoningQuestionDelegate(
    val userAnswerState: UserAnswerRepository2,
    val questionAnswerUpdater: QuestionAnswerUpdater,
    val materialViewCreator: AnalyticsHolder,
    val baseActivity: BaseActivity,
) : QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit,
    ): Pair<AttachableView2, AnalyticsHolder> {
        // Despite its name, this is the layout root. It is built on the activity rather than on
        // the group parameter.
        val context = LinearLayout(baseActivity)
        context.orientation = LinearLayout.VERTICAL
        val binder =
            GraphicsReasoningQuestionFragment.QuestionBinder(question, {
                onAnswerChanged(question, it)
            }, {
                onConfirm(answerConfirmCallback)
            }, baseActivity)
        val answer =
            userAnswerState.getAnswer(question.id)
        // When no answer is stored for the id, bind receives null.
        binder.bind(context, answer?.answer)
        return SimpleQuestionView(context) to materialViewCreator
    }

    private fun onAnswerChanged(question: Question, answer: Answer) {
        questionAnswerUpdater.updateAnswer(question, answer)
    }

    private fun onConfirm(callback: () -> Unit) {
        callback()
    }
}

/*
 * Builds the view for a link-up question. A new LinearLayout is handed to a LinkUpHelper, together
 * with the question, the user's stored answer and the lifecycle owner. Each answer the helper
 * reports is passed, with its question, to the answer updater. The filled layout is returned
 * wrapped in a SimpleQuestionView and paired with the injected analytics holder.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.split.question.common.fragment.LinkUpFragment
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class LinkUpQuestionComposer(
    private val userAnswerState: UserAnswerRepository2,
    private val questionAnswerUpdater: QuestionAnswerUpdater,
    private val materialViewCreator: AnalyticsHolder,
    private val baseActivity: BaseActivity
) : QuestionViewFactory2 {
    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val foldingLinearLayout = LinearLayout(baseActivity)
        val helper = LinkUpFragment.LinkUpHelper(baseActivity)
        helper.bind(
            foldingLinearLayout,
            question,
            userAnswerState.getAnswer(question.id)?.answer,
            lifecycleOwner,
        ) { answer ->
            questionAnswerUpdater.updateAnswer(question, answer)
        }
        return SimpleQuestionView(foldingLinearLayout) to materialViewCreator
    }
}

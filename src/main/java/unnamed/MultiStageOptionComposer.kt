/*
 * Builds the view for a multi-stage option question. The fragment's builder fills a fresh
 * LinearLayout with option views, preloaded with the stored answer. Each answer change goes to the
 * updater, and confirmation goes to the caller's callback. The wrapped layout is returned paired
 * with the injected analytics holder.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.split.question.common.fragment.MultiStageOptionFragment
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class MultiStageOptionComposer(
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
        val content = LinearLayout(baseActivity)
        MultiStageOptionFragment.MultiStageOptionBuilder(baseActivity,
            { answer -> questionAnswerUpdater.updateAnswer(question, answer) },
            { answerConfirmCallback.invoke() }
        ).buildOptionViews(
            content,
            question,
            userAnswerState.getAnswer(question.id)?.answer
        )
        return Pair<AttachableView2, QuestionViewFactory4>(SimpleQuestionView(content), materialViewCreator)
    }
}

/*
 * Builds the view for a material choice question: a vertical LinearLayout inside a
 * NestedScrollView is placed in a MaterialChoiceFillingFragment content holder and bound to the
 * question, its saved answer and callbacks for saving answers and creating UBB mark processors.
 * The holder's container view is then wrapped in a SimpleQuestionView.
 */
package unnamed

import unnamed.MaterialViewCreator as MaterialViewFactory2
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.question.common.fragment.MaterialChoiceFillingFragment
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class MaterialChoiceQuestionCreator constructor(
        private val userAnswerState: UserAnswerState,
        private val questionAnswerUpdater: QuestionAnswerSaver,
        private val baseActivity: BaseActivity,
        private val materialViewCreator: MaterialViewProvider,
        private val ubbMarkProcessorFactory: UbbMarkProcessorFactory
) : QuestionUiBuilder {

    override fun createUiWithState(question: Question, lifecycleOwner: LifecycleProvider, container: ViewGroup?, answerConfirmCallback: () -> Unit): Pair<AttachableView, MaterialViewFactory2> {
        TODO("不需要")
    }

    override fun createUi(
            question: Question,
            lifecycleOwner: LifecycleProvider,
            container: ViewGroup, questionUIComposer: QuestionComposerDelegate, answerConfirmCallback: () -> Unit
    ): AttachableView {
        val holder = MaterialChoiceFillingFragment.ContentViewHolder(baseActivity, container)
        val body = LinearLayout(baseActivity).apply {
            orientation = LinearLayout.VERTICAL
        }
        // Wrapping the body in a NestedScrollView lets long material scroll inside the holder's
        // content layout.
        val materialContainer = NestedScrollView(baseActivity)
        materialContainer.addView(body)
        holder.contentLayout.addView(materialContainer)
        // The stored answer for this question id, or null if there is none, seeds the view; each
        // change the holder reports is saved through questionAnswerUpdater.
        holder.bindQuestion(body,
                question,
                userAnswerState.getUserAnswer(question.id)?.answer,
                {
                    questionAnswerUpdater.saveAnswer(question, it)
                },
                {
                    // A UBB mark processor is created from the question id and the value the
                    // holder passes in.
                    ubbMarkProcessorFactory.create(question.id, it)
                })
        val wrapperView = SimpleQuestionView(holder.containerView)
        return wrapperView
    }
}

/*
 * Relays page changes from a ViewPagerSyncHelper to MultiStepNestQuestionCreator.refreshStep.
 * Along with the previous and current page, it passes the step progress view, step names,
 * question, creator, answer-state array reference and listener captured at construction.
 */
package unnamed

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator
import com.vallenix.android.question.common.fragment.MultiStepNestQuestionFragment
import com.vallenix.android.question.common.view.argument.StepProgressView
import kotlin.jvm.internal.Ref

/**
 * 多步嵌套题的步骤切换回调
 */
class QuestionStepCallback(
    private val progressView: StepProgressView,
    private val steps: MutableList<String>?,
    private val question: Question,
    private val creator: MultiStepNestQuestionCreator,
    private val stateRef: Ref.ObjectRef<Array<MultiStepNestQuestionFragment.AnswerState2?>>,
    private val listener: MultiStepNestQuestionFragment.AnswerState2
) : ViewPagerSyncHelper.PageChangeListener {
    /**
     * The ref itself, not its array, is passed on each change, so refreshStep works on whatever
     * array the ref holds at that moment.
     */
    override fun onPageChanged(lastPosition: Int, currentPosition: Int) {
        MultiStepNestQuestionCreator.refreshStep(
            progressView, steps, question, creator, stateRef, listener, lastPosition, currentPosition
        )
    }
}

/*
 * Forwards page changes of a multi-step question's pager to
 * MultiStepNestQuestionCreator.bindStepView, passing the progress view, steps, question, creator,
 * shared state reference and answer holder together with the old and new page positions.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.exercise.objective.exercise.questions.MultiStepNestQuestionCreator
import com.vallenix.android.split.question.common.fragment.MultiStepNestQuestionFragment
import com.vallenix.android.split.question.common.view.argument.StepProgressView
import kotlin.jvm.internal.Ref

class MultiStepNestCallback(val progressView: StepProgressView,
                            val steps: List<StepInfo>,
                            val question: Question,
                            val questionCreator: MultiStepNestQuestionCreator,
                            val stateRef: Ref.ObjectRef<MultiViewFactory2>,
                            val callback: StepAnswerHolder
) : ViewPagerBinder.PageChangeListener {
    override fun onPageChanged(oldPosition: Int, newPosition: Int) {
        MultiStepNestQuestionCreator.bindStepView(progressView, steps, question, questionCreator, stateRef, callback, oldPosition, newPosition)
    }

}

/*
 * Creates the view for a question and returns it paired with a QuestionViewFactory4.
 * createWithComposer instead delegates the work to a QuestionUIComposer and passes this factory
 * itself along as an argument, returning only the view.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionUIComposer

interface QuestionViewFactory2 {
    fun createView(
        question: Question,
        lifecycleProvider: LifecycleOwner,
        container: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4>

    fun createWithComposer(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup,
        questionUIComposer: QuestionUIComposer,
        answerConfirmCallback: () -> Unit
    ): AttachableView2 {
        return questionUIComposer.createView(question, lifecycleOwner, container, this, answerConfirmCallback)
    }
}

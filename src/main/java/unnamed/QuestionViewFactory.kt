/*
 * Contract for building a question's attachable view from the question, a lifecycle owner, a
 * parent container, a UI builder and a no-argument callback.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.question.data.Question
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

interface QuestionViewFactory {
    
    fun createView(
        question: Question,
        lifecycleProvider: LifecycleProvider,
        parent: ViewGroup,
        questionUiBuilder: QuestionUiBuilder,
        callback: () -> Unit
    ): AttachableView
}

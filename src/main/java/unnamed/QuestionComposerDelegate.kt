/*
 * Forwards question view creation to another QuestionViewFactory and passes every argument through
 * unchanged. The secondary constructor supplies a CommonQuestionUIComposer as that target. The
 * class is open, so subclasses can override createView while still reusing the delegate.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.questions.CommonQuestionUIComposer
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

/**
 * 提供默认的题目题干结果题解的 composer
 */
open class QuestionComposerDelegate(private val delegate: QuestionViewFactory) : QuestionViewFactory {

    /**
     * Lets callers build the default composer from a material composer and an activity.
     */
    constructor(
        materialQuestionComposer: MaterialQuestionComposer,
        baseActivity: BaseActivity
    ) : this(
        CommonQuestionUIComposer(
            materialQuestionComposer,
            baseActivity
        )
    )

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        container: ViewGroup,
        questionCreator: QuestionUiBuilder,
        answerConfirmCallback: () -> Unit
    ): AttachableView {
        return delegate.createView(
            question,
            lifecycleOwner,
            container,
            questionCreator,
            answerConfirmCallback
        )
    }
}

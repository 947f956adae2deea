/*
 * Turns questions into views. createUi by default passes the question to the composer delegate and
 * hands this builder back to it. createUiWithState has no default: implementers must return the
 * view together with its material view creator.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.question.data.Question
import kotlin.Pair

/**
 * 题目UI构建者接口，把传入的Question构建成对应的UI视图，是开发者需要实现的接口。
 */
interface QuestionUiBuilder {
    fun createUi(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup,
        questionUIComposer: QuestionComposerDelegate,
        answerConfirmCallback: () -> Unit,
    ): AttachableView {
        return questionUIComposer.createView(question, lifecycleOwner, container, this, answerConfirmCallback)
    }

    /**
     * Unlike createUi, this takes a nullable container and also returns the material view creator.
     */
    fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        answerConfirmCallback: () -> Unit,
    ): Pair<AttachableView, MaterialViewCreator>
}

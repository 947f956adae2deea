/*
 * Inflates the writing-question layout, moves the stem view into its content area, and shows and
 * binds the input bar unless the question has special filling blanks. The root and the stem are
 * returned wrapped in a ScrollContainerView.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.questions.WritingInputUI
import com.vallenix.android.question.common.databinding.QuestionCommonWritingFragmentBinding
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class WritingQuestionBinder(
    private val activity: BaseActivity,
    private val writingInputUI: WritingInputUI
) {

    fun bindWritingQuestion(
        question: Question,
        curIndex: Int,
        stemView: AttachableView,
        frontView: ViewGroup,
        provider: LifecycleProvider
    ): AttachableView {
        // With false, frontView only supplies layout params; the inflated root is not added to it
        // here.
        val binding = QuestionCommonWritingFragmentBinding.inflate(
            activity.layoutInflater,
            frontView,
            false
        )
        val questionView = binding.writingContent
        stemView.attach(questionView)
        if (WritingInputUI.hasSpecialFillingBlank(question)) {
            // A hidden bar is never bound, so writingInputUI gets no call for these questions.
            binding.inputBar.root.visibility = View.GONE
        } else {
            binding.inputBar.root.visibility = View.VISIBLE
            writingInputUI.bindInputBar(
                curIndex,
                question,
                provider,
                binding.inputBar
            )
        }
        return ScrollContainerView(binding.root, stemView)
    }

}

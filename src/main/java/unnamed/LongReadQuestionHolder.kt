/*
 * Shows a favorited icon on a long-reading question row, driven by the repository's LiveData for
 * the bound question id. Each bind detaches the shared listener from the old question, hides the
 * icon, then observes the new question with the hosting BaseActivity as owner. If the context is
 * not a BaseActivity, nothing is observed and the icon stays hidden.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseLongReadQuestionViewBinding

class LongReadQuestionHolder(parent: ViewGroup) :
    BindingViewHolder<CetEnglishExerciseLongReadQuestionViewBinding>(
        parent,
        CetEnglishExerciseLongReadQuestionViewBinding::class.java,
    ) {

    /**
     * Zero means nothing is bound yet, which is why the detach step checks for a positive id.
     */
    private var questionId = 0L

    private val visibilityListener = Observer<Boolean> {
        updateVisibility(it)
    }

    fun bind(questionId: Long, questionState: QuestionStateRepository) {

        // Stop listening to the previously bound question
        if (this.questionId > 0) {
            questionState.observeQuestion(this.questionId)
                .removeObserver(visibilityListener)
        }

        this.questionId = questionId
        binding.favoritedIcon.visibility = View.GONE

        val lifecycleOwner = itemView.context as? BaseActivity
        lifecycleOwner?.let { owner ->
            questionState.observeQuestion(questionId)
                .observe(owner, visibilityListener)
        }
    }

    private fun updateVisibility(favorited: Boolean) {
        binding.favoritedIcon.visibility = if (favorited) View.VISIBLE else View.GONE
    }
}

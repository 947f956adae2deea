/*
 * Empty-list row that shows either a loading indicator or the empty message.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.vallenix.android.gwy.question.databinding.ExerciseEpisodeExercisesEmptyBinding

class ExerciseEmptyViewHolder(
    parent: ViewGroup,
    isLoading: Boolean = false
) : BindingViewHolder<ExerciseEpisodeExercisesEmptyBinding>(
    parent,
    ExerciseEpisodeExercisesEmptyBinding::class.java
) {
    init {
        // Exactly one of the two is visible. isLoading defaults to false, so the empty message
        // shows unless the caller asks otherwise.
        if (isLoading) {
            binding.emptyGroup.visibility = View.GONE
            binding.loadingView.show()
        }else{
            binding.emptyGroup.visibility = View.VISIBLE
            binding.loadingView.hide()
        }
    }
}

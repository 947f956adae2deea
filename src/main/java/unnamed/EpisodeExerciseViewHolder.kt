/*
 * Binds one episode exercise to a list row: a title, a subtitle with question count and time
 * limit, a whole-row click that hands the item back to the caller, and an action button styled by
 * status. Answered and ended statuses get flat fills, and any other status gets a gradient with a
 * shadow.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.ExerciseEpisodeExercisesItemBinding
import com.vallenix.android.gwy.question.exercise.ketang.EpisodeExerciseItem

class EpisodeExerciseViewHolder internal constructor(parent: ViewGroup) :
    BindingViewHolder<ExerciseEpisodeExercisesItemBinding>(
        parent,
        ExerciseEpisodeExercisesItemBinding::class.java
    ) {
    fun bindItem(
        exerciseItem: EpisodeExerciseItem,
        itemCallback: (EpisodeExerciseItem) -> Unit
    ) {
        binding.title.text = exerciseItem.title
        // Labels the question count and the time limit in minutes, separated by three spaces.
        binding.subTitle.text =
            "题量:" + exerciseItem.questionCount + "   限时:" + exerciseItem.limitTime + "分"
        binding.root.setOnClickListener {
            itemCallback.invoke(exerciseItem)
        }
        // Clears the gradient and shadow first because a holder may be bound again. Only the
        // default branch sets them, so without this reset an answered or ended row would keep the
        // earlier styling.
        binding.action.clearGradient()
        binding.action.setShadow(0, 0, 0, 0, 0)
        val status = exerciseItem.status
        // Status is compared by equality, so any value other than answered or ended, including an
        // unknown one, falls through to the "go answer" style.
        if (status == ExerciseStatus.answered()) {
            binding.action.text = "已作答"
            binding.action.setTextColor(
                ResourcesCompat.getColor(
                    binding.action.getResources(),
                    R.color.fb_blue,
                    null
                )
            )
            // Answered rows get blue text on a translucent blue fill.
            binding.action.setSolidColor(0x103C7CFC)
        } else if (status == ExerciseStatus.ended()) {
            binding.action.text = "已结束"
            binding.action.setTextColor(-0x504d4d)
            binding.action.setSolidColor(
                ResourcesCompat.getColor(
                    binding.action.getResources(),
                    R.color.fb_catskill_white,
                    null
                )
            )
        } else {
            binding.action.text = "去作答"
            // This is the only branch that sets a gradient and a shadow, which is why the reset
            // above is needed.
            binding.action.setTextColor(-0x1)
            binding.action.setGradient(
                ResourcesCompat.getColor(
                    binding.action.getResources(),
                    R.color.fb_blue,
                    null
                ), -0x30c38304, 0
            )
            binding.action.setShadow(
                DimenUtils.dp(10f),
                0,
                0,
                DimenUtils.dp(4f),
                0x103C7CFC
            )
        }
    }
}

/*
 * Keeps an option item's view, its binding and its single-option panel together. Each part
 * defaults to null.
 */
package unnamed

import android.view.View
import com.vallenix.android.cet.exercise.databinding.CetExerciseTabQuestionListenItemBinding
import com.vallenix.android.cet.question.view.option.CetSingleOptionNormalPanel

data class OptionViewZip(
    val itemView: View? = null,
    val binding: CetExerciseTabQuestionListenItemBinding? = null,
    val optionPanel: CetSingleOptionNormalPanel? = null
)

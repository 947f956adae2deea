/*
 * Holder for the long-read submit view; it passes parent and binding class to BindingViewHolder
 * and adds nothing.
 */
package unnamed

import android.view.ViewGroup

import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseLongReadSubmitViewBinding

class LongReadSubmitViewHolder(
    parent: ViewGroup
) : BindingViewHolder<CetEnglishExerciseLongReadSubmitViewBinding>(
    parent,
    CetEnglishExerciseLongReadSubmitViewBinding::class.java
) {
}

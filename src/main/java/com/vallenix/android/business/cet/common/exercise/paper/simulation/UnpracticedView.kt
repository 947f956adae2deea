/*
 * A ConstraintLayout that inflates its own content into itself. It exposes a light flag that swaps
 * the top drawable of filterView between the opened and closed icons.
 */
package com.vallenix.android.business.cet.common.exercise.paper.simulation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.business.cet.common.exercise.R
import com.vallenix.android.business.cet.common.exercise.databinding.CetExerciseListenCompositeUnpracticedViewBinding
import unnamed.TextViewDrawableUtils

class UnpracticedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The initial false goes straight into the backing field without running the setter. This
     * matters because binding is declared below and is not yet inflated at that point; the first
     * drawable swap happens on the first assignment.
     */
    var light = false
    set(y) {
        if (y) {
            field = true
            TextViewDrawableUtils.setTopDrawable(this.binding.filterView, R.drawable.cet_word_ic_explain_opened)
        } else {
            field = false
            TextViewDrawableUtils.setTopDrawable(this.binding.filterView, R.drawable.cet_word_ic_explain_closed)
        }
    }

    val binding: CetExerciseListenCompositeUnpracticedViewBinding =
        CetExerciseListenCompositeUnpracticedViewBinding.inflate(LayoutInflater.from(context), this)

}

/*
 * A constraint-layout panel that inflates its own binding into itself and exposes the button and
 * icon. setTypeAndTitle puts the title on the button and stores type and title for callers.
 * Assigning title directly leaves the button text unchanged.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.yingyu.databinding.CetExerciseListenCompositeEnterSimulationContinueViewBinding

class SimulationContinueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var type = 0
    var title = ""
    val binding = CetExerciseListenCompositeEnterSimulationContinueViewBinding.inflate(LayoutInflater.from(context), this)
    val icon: ImageView = binding.icon

    fun setTypeAndTitle(type: Int, title: String) {
        binding.button.text = title
        this.type = type
        this.title = title
    }

    init {
        // Child views may draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }
}

/*
 * Keeps the chosen objectives in order and redraws them as a row of equal-width labels after every
 * change. addObjective rejects duplicates and anything past the third. removeObjective drops one.
 * A tap on a label removes its objective and then calls the onRemove listener.
 */
package com.zenletia.galtabex.objective.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The objectives chosen, in the order chosen (at most three); tapping one removes it.
 */
class ObjectiveSortView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val maxCount = 3
    private val objectives = ArrayList<String>()
    private var onRemove: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /** Called after the user removed an objective by tapping it. */
    fun setOnRemove(listener: () -> Unit) {
        onRemove = listener
    }

    /**
     * Returns a copy, so callers cannot change the view's own list.
     */
    fun getSortedObjectives(): List<String> = ArrayList(objectives)

    fun canAddMore() = objectives.size < maxCount

    fun addObjective(objective: String) {
        if (!canAddMore() || objective in objectives) {
            return
        }
        objectives.add(objective)
        refresh()
    }

    fun removeObjective(objective: String) {
        if (objectives.remove(objective)) {
            refresh()
        }
    }

    private fun refresh() {
        removeAllViews()
        objectives.forEachIndexed { index, objective ->
            addView(TextView(context).apply {
                // For ["A", "B"], the first label reads "1. A ×". Numbers follow the current
                // order, so removing A makes B read "1. B ×".
                text = "${index + 1}. $objective ×"
                gravity = Gravity.CENTER
                setOnClickListener {
                    removeObjective(objective)
                    onRemove?.invoke()
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}

/*
 * Wraps a View as an AttachableView; setAttached calls onActivate, which by default toggles the
 * view's isEnabled.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.View
import unnamed.AttachableView

class SimpleQuestionView(
    override val view: View,
    val onActivate: (Boolean) -> Unit = { view.isEnabled = it }
) : AttachableView {
    override fun setAttached(attached: Boolean) {
        onActivate(attached)
    }
}

/*
 * Wraps a prepared view as an AttachableView2 whose setVisible only runs the enable callback,
 * which by default flips view.isEnabled rather than changing visibility.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.View
import unnamed.AttachableView2

class SimpleQuestionView(
    override val view: View,
    private val enableAnswerCallback: (Boolean) -> Unit = {
        view.isEnabled = it
    }
) : AttachableView2 {

    override fun setVisible(visible: Boolean) {
        enableAnswerCallback(visible)
    }
}

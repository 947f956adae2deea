/*
 * Provides a key callback that, when the done key is clicked, runs the keyboard's dismiss action
 * with no follow-up step.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship

import android.view.View
import com.vallenix.android.split.gwy.question.R

private class KeyboardUIAttachAction(private val ui: KeyboardUI): (String, View) -> Unit {
    override fun invoke(key: String, view: View) {
        if (view.id == R.id.key_done) {
            ui.dismissAction?.invoke {}
        }
    }
}

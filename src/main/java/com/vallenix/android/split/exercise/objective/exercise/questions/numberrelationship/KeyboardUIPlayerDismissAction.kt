/*
 * Supplies a dismiss continuation that does nothing when it is invoked.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship

private object KeyboardUIPlayerDismissAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}

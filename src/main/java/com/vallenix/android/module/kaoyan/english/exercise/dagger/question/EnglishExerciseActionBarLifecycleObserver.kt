/*
 * Observes a lifecycle, but its one override, onPause, only calls the default no-op method.
 */
package com.vallenix.android.module.kaoyan.english.exercise.dagger.question

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class EnglishExerciseActionBarLifecycleObserver : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }
}

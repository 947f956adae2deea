/*
 * Lifecycle-bound LiveData helpers that stop observing once a condition is met.
 */
package com.vallenix.android.module.jingpinban.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

fun<T> LiveData<T>.observeOnceIf(lifecycleOwner: LifecycleOwner, observer: (T) -> Boolean) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            // The observer stays registered while the predicate returns false, so later values
            // keep arriving.
            if (observer(t)) {
                removeObserver(this)
            }
        }
    })
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observeOnceIf(lifecycleOwner) {
        observer.onChanged(it)
        // Always returns true, so the observer is removed after the first delivered value.
        true
    }
}

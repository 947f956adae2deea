package com.vallenix.android.module.yingyu.listen

import androidx.lifecycle.Observer

/**
 * Adapts a Kotlin function to a LiveData [Observer].
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    /**
     * Passes every value through unchanged, including null when T is nullable.
     */
    override fun onChanged(value: T) {
        function(value)
    }
}

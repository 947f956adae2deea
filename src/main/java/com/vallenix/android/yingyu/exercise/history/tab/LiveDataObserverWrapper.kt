/*
 * Adapts a UnaryFunction into a LiveData Observer that passes each value to the function. Equality
 * and hash come from the wrapped function, so two wrappers around the same function act as one
 * observer.
 */
package com.vallenix.android.yingyu.exercise.history.tab

import androidx.lifecycle.Observer as Observer3
import unnamed.ResourceProvider2
import unnamed.UnaryFunction

class LiveDataObserverWrapper(private val function: UnaryFunction<Any?, Unit>) : Observer3<Any?>, ResourceProvider2 {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun createLoader(): kotlin.Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that is also a ResourceProvider2 whose createLoader
        // returns an equal function.
        if (other !is Observer3<*>) {
            return false
        }
        return other is ResourceProvider2 && createLoader() == other.createLoader()
    }

    override fun hashCode(): Int {
        return createLoader().hashCode()
    }
}

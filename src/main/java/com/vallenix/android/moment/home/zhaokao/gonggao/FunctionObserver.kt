/*
 * Adapts a one-argument function into a LiveData observer that passes each changed value to it.
 * Equality and hashing follow the wrapped function, so two wrappers of one function match.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao

import androidx.lifecycle.Observer as Observer3
import unnamed.ResourceProvider2
import unnamed.UnaryFunction

class FunctionObserver<T>(private val function: UnaryFunction<T, Unit>) : Observer3<T>, ResourceProvider2 {
    override fun createLoader(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer3<*> && other is ResourceProvider2) {
            return createLoader() == other.createLoader()
        }
        return false
    }

    override fun hashCode(): Int {
        return createLoader().hashCode()
    }
}

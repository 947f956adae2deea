/*
 * Wraps a Kotlin function as a LiveData observer that also returns that function as its loader.
 * Two wrappers of the same function therefore compare equal.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao.list

import androidx.lifecycle.Observer as ckb
import unnamed.ResourceProvider2 as mf6

class FunctionObserver(private val function: (Any?) -> Unit) :
    ckb<Any?>, mf6 {
    override fun createLoader(): Function<*> {
        return function
    }

    /**
     * Equality and hashCode both come from the wrapped function, so they stay consistent in
     * hash-based collections.
     */
    override fun equals(other: Any?): Boolean {
        return other is ckb<*> &&
                other is mf6 &&
                createLoader() == other.createLoader()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return createLoader().hashCode()
    }

}

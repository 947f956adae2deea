package com.vallenix.android.moment.home.zhaokao.gonggao.list

import unnamed.ckb
import unnamed.mf6

class FunctionObserver(private val function: (Any?) -> Unit) :
    ckb<Any?>, mf6 {
    override fun a(): Function<*> {
        return function
    }

    /**
     * Any ckb that is also an mf6 wrapping the same function counts as equal, so a fresh wrapper
     * matches one registered earlier.
     */
    override fun equals(other: Any?): Boolean {
        return other is ckb<*> &&
                other is mf6 &&
                a() == other.a()
    }

    override fun f0(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return a().hashCode()
    }

}

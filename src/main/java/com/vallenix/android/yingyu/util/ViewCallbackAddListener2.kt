/*
 * Adapts a Runnable to a Kotlin () -> Unit, running it on every invoke.
 */
package com.vallenix.android.yingyu.util

class ViewCallbackAddListener2(private val end: Runnable) : () -> Unit {
    override fun invoke() {
        end.run()
    }

}

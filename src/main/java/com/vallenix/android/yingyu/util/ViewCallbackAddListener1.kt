/*
 * A () -> Unit callback whose invoke does nothing at all.
 */
package com.vallenix.android.yingyu.util

object ViewCallbackAddListener1 : () -> Unit{
    override fun invoke() {
        //nothing
    }
}

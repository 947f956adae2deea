/*
 * A () -> Unit callback whose invoke does nothing at all.
 */
package com.vallenix.android.yingyu.util

internal object ViewCallbackAddBackPressedCallback1 : () -> Unit {
    override fun invoke() {
        //nothing
    }

}

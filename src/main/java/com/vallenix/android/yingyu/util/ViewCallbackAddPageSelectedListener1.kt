/*
 * An (Int) -> Unit whose invoke ignores the position it receives.
 */
package com.vallenix.android.yingyu.util

internal object ViewCallbackAddPageSelectedListener1 : (Int) -> Unit {
    override fun invoke(position: Int) {
        //nothing
    }

}

/*
 * An (Int, Int) -> Unit whose invoke ignores both integers it receives.
 */
package com.vallenix.android.yingyu.ui.viewpager2

internal object CetPageChangeCallbackOnPageSelectedListener2 : (Int, Int) -> Unit {
    override fun invoke(i: Int, i1: Int) {
        //nothing
    }
}

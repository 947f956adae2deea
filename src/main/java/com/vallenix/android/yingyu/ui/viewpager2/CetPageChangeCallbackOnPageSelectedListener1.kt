/*
 * An (Int) -> Unit whose invoke ignores the page index it receives.
 */
package com.vallenix.android.yingyu.ui.viewpager2

internal object CetPageChangeCallbackOnPageSelectedListener1 : (Int) -> Unit {
    override fun invoke(it: Int) {
        //nothing
    }
}

/*
 * A five-argument callback taking a NestedScrollView with its new and old X and Y scroll offsets,
 * whose invoke ignores all of them and does nothing.
 */
package com.vallenix.android.yingyu.util

import androidx.core.widget.NestedScrollView

internal object ViewCallbackSetOnScrollChangeListener1 : (NestedScrollView, Int, Int, Int, Int) -> Unit {
    override fun invoke(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        //nothing
    }

}

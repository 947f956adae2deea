/*
 * List view with load-more that catches any Exception thrown while drawing its children, so that
 * frame ends early instead of crashing the app.
 */
package com.vallenix.android.yingyu.ui.refreshview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore

/**
 * 忽略 dispatchDraw 过程中抛出的异常
 */
class CetListViewWithLoadMore @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ListViewWithLoadMore(context, attrs, defStyleAttr) {
    override fun dispatchDraw(canvas: Canvas) {
        try {
            // Throwables that are not Exception subclasses still propagate.
            super.dispatchDraw(canvas)
        } catch (e: Exception) {
        }
    }
}

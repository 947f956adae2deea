/*
 * A view pager that keeps its superclass's touch decisions unchanged while also passing each
 * non-null touch event to a ScrollTouchHandler bound to this pager.
 */
package com.vallenix.android.question.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.vallenix.android.common.ui.FbViewPager
import unnamed.ScrollTouchHandler

open class NestedViewPager : FbViewPager {
    val touchHelper = ScrollTouchHandler(this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The superclass runs first, and its result is returned as is; the helper only observes
        // the event.
        val intercepted = super.onInterceptTouchEvent(ev)
        if (ev != null) {
            touchHelper.handleEvent(ev)
        }
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val handled = super.onTouchEvent(ev)
        if (ev != null) {
            touchHelper.onTouchEvent(ev)
        }
        return handled
    }
}

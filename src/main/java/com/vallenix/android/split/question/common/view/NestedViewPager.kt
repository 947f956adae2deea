/*
 * A view pager that also passes every non-null touch event, on both the intercept and the touch
 * path, to a HorizontalTouchInterceptor bound to this view.
 */
package com.vallenix.android.split.question.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.vallenix.android.common.ui.FbViewPager
import unnamed.HorizontalTouchInterceptor

open class NestedViewPager : FbViewPager {

    private val nestedHelper = HorizontalTouchInterceptor(this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // The pager decides first; the helper's call cannot change the value returned.
        val intercept = super.onInterceptTouchEvent(event)
        event?.also { nestedHelper.interceptTouchEvent(event) }
        return intercept
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val consume = super.onTouchEvent(event)
        // The result comes only from the pager's own handling, while the helper still sees each
        // event.
        event?.also { nestedHelper.onTouchEvent(it) }
        return consume
    }
}

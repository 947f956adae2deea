/*
 * A horizontal scroll view that passes each change of scroll position to one optional listener,
 * which the table view uses to show or hide its divider.
 */
package com.vallenix.android.moment.home.zhaokao.enroll.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class StateHorizontalScrollView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    interface ScrollListener {
        fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int)
    }
    private var scrollListener: ScrollListener? = null
    /**
     * l and t are the new offsets and oldl and oldt the previous ones; the listener is called
     * after super has handled the change.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.onScrolled(l, t, oldl, oldt)
    }
    fun setScrollListener(scrollListener: ScrollListener) {
        this.scrollListener = scrollListener
    }
}

/*
 * A RecyclerView that catches any Exception thrown by the base layout pass or by removal of a
 * detached child and discards it, so neither call passes the exception to its caller.
 */
package com.vallenix.android.ke.my.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MyLectureDetailRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        try {
            super.onLayout(changed, l, t, r, b)
        } catch (e: Exception) {
            // 忽略布局过程中抛出的异常
        }
    }

    /**
     * child may be null, and any Exception that super throws is dropped like in onLayout.
     */
    override fun removeDetachedView(child: View?, animate: Boolean) {
        try {
            super.removeDetachedView(child, animate)
        } catch (e: Exception) {
            // 忽略移除视图时抛出的异常
        }
    }
}

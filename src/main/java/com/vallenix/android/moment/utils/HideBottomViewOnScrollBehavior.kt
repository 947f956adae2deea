/*
 * Slides its child view down out of sight as nested content scrolls one way and back into place
 * when it scrolls the other way. The parent CoordinatorLayout first asks whether to follow a
 * nested scroll. It then passes each consumed step, which starts a 200 ms translation animation.
 */
package com.vallenix.android.moment.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class HideBottomViewOnScrollBehavior<V : View>(context: Context, attrs: AttributeSet)  : CoordinatorLayout.Behavior<V>(context, attrs) {

    /**
     * The check is exact equality, so a scroll that reports both axes at once is not followed.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View,
        target: View, axes: Int, type: Int
    ): Boolean {
        //检测滚动的轴方向(垂直、水平)
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View,
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        if (dyConsumed > 0) {
            //滚动距离>0,即表示向上滑动
            this.animateHide(child)
        } else if (dyConsumed < 0) {
            animateShow(child)
        }
    }

    fun animateHide(child: V) {
        //隐藏
        child.animate().translationY(child.getHeight().toFloat()).setDuration(200).start()
    }

    fun animateShow(child: V) {
        //显示
        child.animate().translationY(0f).setDuration(200).start()
    }

}

/*
 * Makes an AppBarLayout ignore leftover vertical nested scroll unless expandEnabled is set, so a
 * child that has reached its scroll end cannot move the bar.
 */
package com.vallenix.android.module.kaoyan.ui.coordinator

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * expandEnabled为false时不把未消费的纵向滚动交给AppBarLayout处理
 */
class ExpandEnabledBehavior : AppBarLayout.Behavior() {

    var expandEnabled = false

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // While expandEnabled is false, which is the default, dyUnconsumed becomes 0. For example,
        // -30 px left after a list reaches its top is dropped.
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            if (expandEnabled) dyUnconsumed else 0,
            type,
            consumed
        )
    }
}

/*
 * Coordinator behavior that, each time an AppBarLayout dependency moves, compares the window
 * positions of the tvTitle and viewFocus views with the viewDst bar. It shows the bar's copy of
 * each view (viewTitleDst, viewFocusDst) once the source's bottom reaches or passes the bar's
 * bottom, and hides the copy otherwise. The location arrays are shared buffers reused on every
 * callback.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.module.zhaojiao.video.R;
import com.google.android.material.appbar.AppBarLayout;

public class ZJVideoColumnDetailBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Largest dependency top seen so far; it starts at 0, so it never drops below 0.
     */
    public int maxTop;
    /**
     * Reused buffers for getLocationInWindow, so no array is allocated per scroll callback; index
     * 1 holds the y value.
     */
    public int[] titleLocation = new int[2];
    public int[] dstLocation = new int[2];
    public int[] focusLocation = new int[2];

    public ZJVideoColumnDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        maxTop = Math.max(dependency.getTop(), maxTop);
        final View titleView = parent.findViewById(R.id.tvTitle);
        final View dstView = parent.findViewById(R.id.viewDst);
        final View titleDstView = parent.findViewById(R.id.viewTitleDst);
        final View focusDstView = parent.findViewById(R.id.viewFocusDst);
        final View focusView = parent.findViewById(R.id.viewFocus);

        titleView.getLocationInWindow(titleLocation);
        dstView.getLocationInWindow(dstLocation);
        focusView.getLocationInWindow(focusLocation);

        // Bottoms are in window coordinates: a title at y 300 with height 40 ends at 340, and with
        // viewDst at y 0 and height 88 the title copy stays hidden until 340 falls to 88 or less.
        final int titleBottom = titleLocation[1] + titleView.getHeight();
        final int dstBottom  = dstLocation[1] + dstView.getHeight();
        final int focusBottom = focusLocation[1] + focusView.getHeight();

        // 标题/关注滚到顶部栏下方时,显示顶部栏中的对应控件
        if(titleBottom <= dstBottom){
            titleDstView.setVisibility(View.VISIBLE);
        }else{
            titleDstView.setVisibility(View.GONE);
        }

        // Checked on its own, so the focus copy can show while the title copy is still hidden, or
        // the other way round.
        if(focusBottom <= dstBottom){
            focusDstView.setVisibility(View.VISIBLE);
        }else{
            focusDstView.setVisibility(View.GONE);
        }
        // Returning true tells CoordinatorLayout that the child's size or position changed.
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only an AppBarLayout sibling triggers onDependentViewChanged for this child.
        return dependency instanceof AppBarLayout;
    }
}

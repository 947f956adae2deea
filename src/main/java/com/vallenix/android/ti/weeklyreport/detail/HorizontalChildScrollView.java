/*
 * NestedScrollView that decides on each move event whether to take over the gesture. Each event's
 * coordinates are stored and then compared with the next move, and down and up events are never
 * intercepted.
 */
package com.vallenix.android.ti.weeklyreport.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

// 只在纵向滑动幅度大于横向时拦截触摸事件，横向滑动留给子 View
public class HorizontalChildScrollView extends NestedScrollView {
    // 上次滑动的坐标
    public int lastX = 0;
    public int lastY = 0;

    public HorizontalChildScrollView(@NonNull Context context) {
        super(context);
    }

    public HorizontalChildScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalChildScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;

        int x = (int) ev.getX();
        int y = (int) ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down event is passed to the superclass so that its own drag tracking starts,
                // but false is still returned so that the child receives the gesture.
                super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                // Only strictly larger vertical movement takes over: deltaX 3 and deltaY 10
                // intercept, while deltaX 10 and deltaY 3, or a tie of 5 and 5, leave the gesture
                // with the child.
                intercept = Math.abs(deltaX) < Math.abs(deltaY);
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        // These are updated on every action, so each delta is measured from the previous event,
        // not from the down point.
        lastX = x;
        lastY = y;

        return intercept;
    }
}

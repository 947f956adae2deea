/*
 * Watches touches passing through a ConstraintLayout and takes over a gesture once it becomes a
 * swipe, leaving taps and short moves to the children. onInterceptTouchEvent records the down
 * point and, on each move, checks whether the finger has passed the touch slop and, when vertical
 * swipes are off, whether the motion is mostly horizontal. Once it returns true, later moves
 * arrive in onTouchEvent and reach the listener as onTouchMove, and dispatchTouchEvent reports the
 * release through onTouchUp. The swiping and swipeActive flags carry this decision across the
 * three methods and are reset on each ACTION_DOWN.
 */
package com.vallenix.android.yingyu.ui.stack;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BooleanUtils;

/**
 * 拦截滑动手势的触摸事件，并转发给监听器。
 */
public class SwipeTouchLayout extends ConstraintLayout {
    /**
     * When false, a move whose vertical distance exceeds its horizontal distance is never
     * intercepted.
     */
    public boolean verticalSwipeEnable = false;
    public float downX, downY;
    /**
     * Set once a gesture crosses the slop; later moves then skip the slop check, and onTouchEvent
     * consumes the release.
     */
    public boolean swiping;
    public boolean swipeActive = false;
    public SwipeTouchListener swipeTouchListener;

    public interface SwipeTouchListener {
        void onTouchDown(MotionEvent event);
        void onTouchUp(MotionEvent event);
        void onTouchMove(View view, MotionEvent event);

    }

    public SwipeTouchLayout(@NonNull Context context) {
        super(context);
    }

    public SwipeTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSwipeTouchListener(SwipeTouchListener listener) {
        this.swipeTouchListener = listener;
    }

    public void setVerticalSwipeEnable(boolean enable) {
        verticalSwipeEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Checked before the super dispatch, so onTouchUp fires only for gestures this layout
        // intercepted, whether or not a child handles the event.
        if (BooleanUtils.isTrue(swipeActive)) {
            if (swipeTouchListener != null) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    swipeTouchListener.onTouchUp(ev);
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Reset for each new gesture so a finished swipe does not carry into the next one.
                swiping = false;
                downX = ev.getX();
                downY = ev.getY();
                if (swipeTouchListener != null) {
                    swipeTouchListener.onTouchDown(ev);
                }
                swipeActive = false;
                break;
            case MotionEvent.ACTION_UP:
                swipeActive = swiping;
                return swipeActive;
            case MotionEvent.ACTION_MOVE:
                // 手指移动
                float dispatchXDiff = ev.getX() - downX;
                float dispatchYDiff = ev.getY() - downY;

                if (!verticalSwipeEnable && Math.abs(dispatchYDiff) > Math.abs(dispatchXDiff)) {
                    swipeActive = false;
                    // 上下滑动，不拦截
                    return false;
                }

                double distance = Math.sqrt(dispatchXDiff * dispatchXDiff + dispatchYDiff * dispatchYDiff);

                // Example: with a slop of 8 px, a move from (100,100) to (104,103) covers distance
                // 5 and stays with the children; once swiping is true, even a shorter distance
                // keeps the intercept.
                if (!swiping && Math.abs(distance) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    swipeActive = false;
                    return false;
                }

                // 拦截掉
                swiping = true;
                swipeActive = true;
                return true; // 滑动拦截所有事件
            default:
                break;
        }

        swipeActive = false;
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (swipeTouchListener != null) {
                    swipeTouchListener.onTouchMove(this, event);
                }
                return true;

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Without a swipe the release is reported as unhandled here.
                if (swiping) {
                    return true;
                }
                return false;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}

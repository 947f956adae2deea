package com.vallenix.android.moment.home.examexperience;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a ViewPager2 that sits inside another scrolling or paging parent. While a drag runs along
 * the pager's own orientation and the pager can still move that way, the parents are asked not to
 * take the gesture, so the inner pager pages first; a drag across it is left to the parents.
 */
public class InnerViewPager2Container extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;

    public InnerViewPager2Container(@NonNull Context context) {
        this(context, null);
    }

    public InnerViewPager2Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Nullable
    private ViewPager2 findPager() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager2) {
                return (ViewPager2) child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 pager = findPager();
        if (pager != null) {
            handleIntercept(pager, ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void handleIntercept(ViewPager2 pager, MotionEvent ev) {
        boolean horizontal = pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // Until the direction is known, the inner pager keeps the gesture when it can move at all.
            getParent().requestDisallowInterceptTouchEvent(canScroll(pager, horizontal, -1) || canScroll(pager, horizontal, 1));
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            float along = horizontal ? Math.abs(dx) : Math.abs(dy);
            float across = horizontal ? Math.abs(dy) : Math.abs(dx);
            if (along > touchSlop || across > touchSlop) {
                if (across > along) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    int direction = (int) -Math.signum(horizontal ? dx : dy);
                    getParent().requestDisallowInterceptTouchEvent(canScroll(pager, horizontal, direction));
                }
            }
        }
    }

    private boolean canScroll(ViewPager2 pager, boolean horizontal, int direction) {
        return horizontal ? pager.canScrollHorizontally(direction) : pager.canScrollVertically(direction);
    }
}

/*
 * A ViewPager that tries to claim only touch gestures that run mostly sideways.
 * onInterceptTouchEvent stores the down point in startX/startY. On release it intercepts only if
 * horizontal travel passes the touch slop and the angle test in isScrollViewPager passes.
 * onTouchEvent measures move and release events against that same stored point, so both handlers
 * share the two fields.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import unnamed.Logger2;

/**
 * 能够分辨左右，上下的ViewPager
 */
public class MyViewPager extends ViewPager {

    /**
     * Start point of the current gesture, in view coordinates; set on ACTION_DOWN and again on
     * ACTION_UP in onInterceptTouchEvent.
     */
    private float startX;
    private float startY;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 水平位移占优且与水平方向夹角小于45度时视为左右滑动
    private boolean isScrollViewPager(float distanceX, float distanceY) {
        // Example: dx = 30, dy = 10 gives distance ≈ 31.6 and cosA ≈ 0.95, above √2/2 ≈ 0.707, so
        // true; dx = dy = 10 gives cosA = 0.707 exactly, so false.
        double distance = Math.sqrt(
                Math.pow(Math.abs(distanceX), 2) + Math.pow(Math.abs(distanceY), 2));

        double cosA = Math.abs(distanceX) / distance;
        boolean flag = false;
        // When both distances are zero, distance is 0 and cosA is NaN, but the first test 0 > 0
        // already fails, so the result is false.
        if ((Math.pow(Math.abs(distanceX), 2) > Math.pow(Math.abs(distanceY), 2)) &&
                ((cosA <= 1) && (cosA > Math.sqrt(2) / 2))) {
            flag = true;
        }
        Logger2.log("AAAA", " distanceX = " + distanceX + "    distanceY = " + distanceY + "  cosA="+cosA+"  "+ Math.sqrt(2) / 2 + " boolean : " + flag);
        return flag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // For actions other than down and up, the base ViewPager's own interception result is
        // returned unchanged.
        boolean flag = super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float distanceX = Math.abs(Math.abs(ev.getX()) - Math.abs(startX));
                float distanceY = Math.abs(Math.abs(ev.getY()) - Math.abs(startY));
                // On release the base result is replaced: the finger must have moved sideways more
                // than the scaled touch slop and within 45 degrees of horizontal.
                flag = distanceX > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && isScrollViewPager(distanceX, distanceY);
                startX = ev.getX();
                startY = ev.getY();
                break;
        }
        return flag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The base class handles paging first; for move and release only the returned value is
        // replaced by the angle test against the stored start point.
        boolean flag = super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float distanceX = Math.abs(Math.abs(ev.getX()) - Math.abs(startX));
                float distanceY = Math.abs(Math.abs(ev.getY()) - Math.abs(startY));
                flag = isScrollViewPager(distanceX, distanceY);
                break;
        }
        return flag;
    }
}

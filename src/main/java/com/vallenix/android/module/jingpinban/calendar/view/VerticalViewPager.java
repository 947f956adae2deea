/*
 * Makes a ViewPager respond to vertical drags by swapping each touch event's axes in proportion to
 * the view size before ViewPager handles it, then swapping them back.
 */
package com.vallenix.android.module.jingpinban.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // 利用算法进行坐标的对调，获得类似于竖向划动的效果
    public final MotionEvent swapAxes(MotionEvent event) {
        // Example: in a 400 x 800 view, the point (100, 400) becomes (400/800 * 400, 100/400 *
        // 800) = (200, 200). Applying the same mapping a second time returns the original point.
        float width = getWidth();
        float height = getHeight();

        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;

        event.setLocation(swappedX, swappedY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean interceptTouch = super.onInterceptTouchEvent(swapAxes(event));
        // The event object is changed in place, so it has to be swapped back before the caller and
        // any later handlers see it.
        swapAxes(event);
        return interceptTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isIntellectEvent = super.onTouchEvent(swapAxes(event));
        swapAxes(event);//还原坐标
        return isIntellectEvent;
    }
}

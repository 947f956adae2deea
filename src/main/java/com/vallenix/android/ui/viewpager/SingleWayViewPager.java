/*
 * A ViewPager that can refuse swipes in one horizontal direction. Each MOVE event is compared with
 * the previous touch X. A move that the flags forbid is consumed before the base pager sees it.
 * The flags come from XML attributes and can be changed later through the public fields or
 * setDisableLeft.
 */
package com.vallenix.android.ui.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ui.R;

public class SingleWayViewPager extends ViewPager {
    public float lastTouchX;
    public boolean disableLeft;
    public boolean disableRight;

    public SingleWayViewPager(@NonNull Context context) {
        this(context, null);
    }

    public SingleWayViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both attributes default to false, so with no XML attributes the pager swipes both ways;
        // the TypedArray is recycled once read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SingleWayViewPager);
        disableLeft = typedArray.getBoolean(R.styleable.SingleWayViewPager_disableLeft, false);
        disableRight = typedArray.getBoolean(R.styleable.SingleWayViewPager_disableRight, false);
        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is per event, not from the gesture start: lastTouchX 100 then X 90
                // gives -10, a leftward move, which is swallowed when disableLeft is set.
                float offset = (ev.getX() - lastTouchX);
                lastTouchX = ev.getX();
                if (offset < 0 && disableLeft) {
                    return true;
                }
                if (offset > 0 && disableRight) {
                    return true;
                }
                break;
        }
        // DOWN, every allowed MOVE and all other actions reach the base pager unchanged.
        return super.dispatchTouchEvent(ev);
    }

    public SingleWayViewPager setDisableLeft(boolean disableLeft) {
        this.disableLeft = disableLeft;
        return this;
    }
}

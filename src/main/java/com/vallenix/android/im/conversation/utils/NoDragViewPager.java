/*
 * A ViewPager that ignores all touch input. It never intercepts touches from its children and
 * never consumes them itself, so pages change only through calls made in code.
 */
package com.vallenix.android.im.conversation.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoDragViewPager extends ViewPager {
    public NoDragViewPager(@NonNull Context context) {
        super(context);
    }

    public NoDragViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截任何事件，交给子 View 处理;
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Declining the event here also turns off swipe paging on the pager.
        return false;
    }
}

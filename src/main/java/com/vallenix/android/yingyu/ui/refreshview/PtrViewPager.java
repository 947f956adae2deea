/*
 * A FbViewPager that feeds touch events to a PtrTouchHelper, which attachPtrFrameLayout links to a
 * pull-to-refresh frame.
 */
package com.vallenix.android.yingyu.ui.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.vallenix.android.common.ui.FbViewPager;

import unnamed.PtrTouchHelper;

public class PtrViewPager extends FbViewPager {
    public PtrTouchHelper touchHelper = new PtrTouchHelper();

    public PtrViewPager(Context context) {
        super(context);
    }

    public PtrViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // With the pager disabled or without pages, the event is refused before the helper sees
        // it, so neither the helper nor the pages get it.
        if (!isEnabled() || getChildCount() == 0) {
            return false;
        }
        touchHelper.handleTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    public void attachPtrFrameLayout(in.srain.cube.views.ptr.PtrFrameLayout frameLayout) {
        touchHelper.attach(frameLayout);
    }
}

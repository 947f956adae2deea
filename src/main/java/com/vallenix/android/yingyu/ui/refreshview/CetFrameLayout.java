/*
 * A PtrFrameLayout that steps aside while a child has asked not to be intercepted.
 * requestDisallowInterceptTouchEvent records that request in intercepting. dispatchTouchEvent then
 * routes events through dispatchTouchEventSupper, skipping the pull-to-refresh handling, and the
 * flag is cleared when a finger lifts.
 */
package com.vallenix.android.yingyu.ui.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CetFrameLayout extends PtrFrameLayout {
    /**
     * True means a child disallowed interception, not that this frame is intercepting.
     */
    public boolean intercepting = false;

    public CetFrameLayout(Context context) {
        super(context);
    }

    public CetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CetFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // A disabled frame consumes nothing and passes nothing on to its children.
        if (!isEnabled()) {
            return false;
        }
        // At the end of a gesture the disallow flag is cleared, so the next
        // gesture starts with intercepting false.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            // Runs before routing, so the ACTION_UP itself already goes through the normal
            // pull-handling path.
            requestDisallowInterceptTouchEvent(false);
            disableWhenHorizontalMove(true);
        }
        if (intercepting) {
            return dispatchTouchEventSupper(e);
        } else {
            return super.dispatchTouchEvent(e);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        intercepting = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}

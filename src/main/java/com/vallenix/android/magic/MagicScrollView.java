/*
 * Fires a visibility check on its VisibilityChecker whenever the vertical scroll offset has moved
 * at least 5 pixels since the last check.
 */
package com.vallenix.android.magic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.VisibilityChecker;

public class MagicScrollView extends ScrollView {
    public VisibilityChecker scrollTracker;
    public int lastScrollY = -5;

    public MagicScrollView(Context context) {
        super(context);
        initTracker();
    }

    public MagicScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTracker();
    }

    public MagicScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTracker();
    }

    public final void initTracker() {
        scrollTracker = new VisibilityChecker();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // lastScrollY starts at -5, so a scroll to offset 0 fires. Smaller moves leave it
        // unchanged and add up until the gap reaches 5.
        if (Math.abs(getScrollY() - lastScrollY) >= 5) {
            lastScrollY = getScrollY();
            scrollTracker.dispatchExposure();
        }
    }
}

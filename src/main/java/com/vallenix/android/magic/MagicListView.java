/*
 * Fires a visibility check on its VisibilityChecker whenever the list has scrolled at least 5
 * pixels since the last check. Scroll position is measured by the top edge of the first child
 * view.
 */
package com.vallenix.android.magic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import unnamed.VisibilityChecker;

public class MagicListView extends ListView {
    public VisibilityChecker scrollTracker;
    /**
     * Starting at -5 makes the first scroll callback at top 0 fire, since |0 - (-5)| = 5. Smaller
     * moves leave this value unchanged, so they add up until the gap reaches 5.
     */
    public int lastScrollTop = -5;

    public MagicListView(Context context) {
        super(context);
        initScrollListener();
    }

    public MagicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public MagicListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollListener();
    }

    public final void initScrollListener() {
        scrollTracker = new VisibilityChecker();
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // An empty list counts as top 0.
                int scrollTop = getChildCount() > 0 ? getChildAt(0).getTop() : 0;
                if (Math.abs(scrollTop - lastScrollTop) >= 5) {
                    lastScrollTop = scrollTop;
                    scrollTracker.dispatchExposure();
                }
            }
        });
    }
}

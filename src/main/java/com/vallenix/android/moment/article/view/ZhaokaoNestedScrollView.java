/*
 * Shares nested scrolling with a RecyclerView inside it. While the list's top edge is still below
 * the status bar plus the title bar, this view scrolls by the distance the list has not yet
 * consumed. The list then receives only what is left over. Both onStartNestedScroll overrides
 * delegate directly.
 */
package com.vallenix.android.moment.article.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.DefaultSizes;

public class ZhaokaoNestedScrollView extends NestedScrollView {
    public ZhaokaoNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public ZhaokaoNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return super.onStartNestedScroll(child, target, axes);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return super.onStartNestedScroll(child, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // The default pre-scroll runs first and may already fill consumed.
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        if(target instanceof RecyclerView) {
            int[] loc = new int[2];
            // loc[1] holds the list's top edge in screen coordinates.
            target.getLocationOnScreen(loc);
            int up = getResources().getDimensionPixelSize(R.dimen.title_bar_h);
            // 列表顶部尚未到达标题栏下方时，由外层先滚动
            if(loc[1] > DefaultSizes.getStatusBarHeight() + up) {
                int oldScrollY = getScrollY();
                // Only the part of dy not yet consumed is scrolled here.
                scrollBy(0, dy - consumed[1]);
                // Actual movement is added, not the request. For example, with dy 30, 10 already
                // consumed and only 12 px of room left, consumed becomes 22 and the list handles
                // the last 8.
                consumed[1] += getScrollY() - oldScrollY;
            }
        }
    }

}

/*
 * A GridLayoutManager that turns down every request to scroll a child rectangle into view, so
 * focus changes or rectangle requests from children never move the grid.
 */
package com.vallenix.android.yingyu.ui.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CetGridLayoutManager extends GridLayoutManager {

    public CetGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CetGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * RecyclerView.LayoutManager's four-argument form forwards to the five-argument one with
     * focusedChildVisible false, so this call also ends up returning false and nothing scrolls.
     */
    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate) {
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate);
    }

    // Never scroll to bring a child rectangle into view
    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
        return false;
    }
}

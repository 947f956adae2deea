/*
 * A LinearLayoutManager with three changes: a public switch that turns scrolling off on both axes,
 * a layout pass that prints and swallows exceptions, and no scrolling to bring child rectangles
 * into view. Only the attribute-based constructor exists, so it is built from XML-style
 * attributes.
 */
package com.vallenix.android.yingyu.ui.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CetLinearLayoutManager extends LinearLayoutManager {
    /**
     * Read on every canScroll call, so setting it false stops scrolling from the next check
     * without a relayout.
     */
    public boolean scrollEnabled = true;

    public CetLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception from the super layout is printed and dropped, so the pass returns
        // normally.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    /**
     * Forwards to the five-argument form, which returns false.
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

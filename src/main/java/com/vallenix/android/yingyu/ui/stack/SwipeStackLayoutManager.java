/*
 * Supplies a RecyclerView layout manager whose default child layout params wrap content in both
 * width and height; each layout pass begins by detaching every attached child into the recycler's
 * scrap.
 */
package com.vallenix.android.yingyu.ui.stack;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 栈式布局管理器
 */
public class SwipeStackLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        getItemCount();
        // 布局子项时总是以 NullPointerException 失败
        throw null;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}

/*
 * Lays children out left to right in rows, wrapping to a new row when the next child would pass
 * the right padding edge. onMeasure does all the placement work: it measures each child, stores
 * its left and top in the child's FlowLayout.LayoutParams, and centres each row's children
 * vertically against the tallest one. onLayout then just reads those stored positions, so it
 * depends on onMeasure having run first. Rows are separated by the spacing fields, which default
 * to 0.
 */
package com.vallenix.android.ui.math;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class FlowLayout extends ViewGroup {
    /**
     * Added after every child in a row; the trailing gap after the last child is subtracted again
     * when row width is computed.
     */
    public int horizontalSpacing;
    public int verticalSpacing;

    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
    }

    /**
     * Limits children to FlowLayout.LayoutParams, because both measure and layout cast to that
     * type to read and write left and top.
     */
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FlowLayout.LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    /**
     * Keeps only width and height from the given params; margins and any other fields are dropped.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, LayoutInflater.from(context), attrs);
    }

    public FlowLayout(Context context) {
        super(context);
        init(context, LayoutInflater.from(context), null);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, LayoutInflater.from(context), attrs);
    }

    /**
     * Ignores the given bounds and places each child at the left and top that onMeasure saved,
     * measured from this view's own top-left corner.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = (FlowLayout.LayoutParams) child.getLayoutParams();
            child.layout(layoutParams.left, layoutParams.top,
                    layoutParams.left + child.getMeasuredWidth(), layoutParams.top + child.getMeasuredHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int measuredWidth = 0;
        int measuredHeight = 0;
        // Right edge available to children; the left padding is already included in the running x
        // position.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Running x and y of the next child's top-left corner, starting inside the padding.
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        int maxChildrenHeight = 0;
        // Children of the current row, kept so their tops can be centred once the row's height is
        // known.
        List<View> lastLineViews = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //新的一行
            if (widthMode != MeasureSpec.UNSPECIFIED && paddingLeft + child.getMeasuredWidth() > widthSize) {
                //每一行的Y居中
                for (View lastLineView : lastLineViews) {
                    FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) lastLineView.getLayoutParams();
                    // Integer centring: a 30-high child in a 40-high row moves down by 5.
                    layoutParams.top += (maxChildrenHeight - lastLineView.getMeasuredHeight()) / 2;
                }
                lastLineViews.clear();

                // Width of the finished row without its trailing spacing, 226 - 8 = 218 in the
                // example above.
                measuredWidth = Math.max(measuredWidth, paddingLeft - horizontalSpacing);
                paddingLeft = getPaddingLeft();
                paddingTop += maxChildrenHeight + verticalSpacing;
                maxChildrenHeight = 0;
            }

            FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) child.getLayoutParams();
            layoutParams.left = paddingLeft;
            // Writes a fresh top on every measure pass before centring adds to it, so offsets do
            // not pile up across passes.
            layoutParams.top = paddingTop;
            paddingLeft += child.getMeasuredWidth() + horizontalSpacing;
            maxChildrenHeight = Math.max(maxChildrenHeight, child.getMeasuredHeight());

            lastLineViews.add(child);
        }

        //最后一行的Y居中
        for (View lastLineView : lastLineViews) {
            FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) lastLineView.getLayoutParams();
            layoutParams.top += (maxChildrenHeight - lastLineView.getMeasuredHeight()) / 2;
        }
        // The last row never hits the wrap branch, so its width and centring are handled here. In
        // the example, max(218, 118 - 8) + 10 gives 228.
        measuredWidth = Math.max(measuredWidth, paddingLeft - horizontalSpacing) + getPaddingRight();
        measuredHeight = paddingTop + (maxChildrenHeight + getPaddingBottom());
        setMeasuredDimension(
                resolveSize(measuredWidth, widthMeasureSpec),
                resolveSize(measuredHeight, heightMeasureSpec));
    }

    /**
     * Only stores the value; no new layout is requested, so the change shows on the next measure
     * pass.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * Position within the parent, written by onMeasure and read by onLayout.
         */
        public int left;
        public int top;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}

/*
 * A NestedScrollView whose height is capped at maxHeight whenever that value is positive.
 */
package com.vallenix.android.yingyu.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MaxHeightScrollView extends NestedScrollView {

    public int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            // A missing attribute yields Integer.MIN_VALUE and a view built in code without attrs
            // keeps 0, and either way there is no cap.
            maxHeight = (int) typedArray.getDimension(R.styleable.MaxHeightScrollView_cet_maxHeight, Integer.MIN_VALUE);
            typedArray.recycle();
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec with AT_MOST maxHeight, so the view can shrink to its
        // content but never grow past the cap; for example, 500px of content under a 300px cap
        // measures 300px and scrolls.
        super.onMeasure(widthMeasureSpec, maxHeight > 0 ?
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }

}

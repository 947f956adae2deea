/*
 * Sizes a nested view pager to the height of its current page, never below minHeight. It measures
 * again whenever the selected page changes, so the pager grows or shrinks as the user moves
 * between pages of different heights.
 */
package com.vallenix.android.split.question.common.view.graphics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.split.question.common.view.NestedViewPager;

import unnamed.ScreenUtils;
import unnamed.ViewPagerUtils;

public class WrapContentViewPager extends NestedViewPager {
    public int minHeight;

    public WrapContentViewPager(@NonNull Context context) {
        super(context);
        setupPageListener();
    }

    public WrapContentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupPageListener();
    }

    /**
     * Each page change requests layout, so onMeasure runs again for the newly current page.
     */
    public final void setupPageListener() {
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no current page, super.onMeasure runs with the given spec and then again with the
        // fallback spec from measureContent.
        View current = ViewPagerUtils.getCurrentView(this);
        if (current == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        int outHeight = measureContent(widthMeasureSpec, ViewPagerUtils.getCurrentView(this));
        super.onMeasure(widthMeasureSpec, outHeight);
    }

    public final int measureContent(int widthMeasureSpec, View current) {
        if (current == null) {
            // With no page, the height spec is UNSPECIFIED with the screen width as its size.
            return MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), MeasureSpec.UNSPECIFIED);
        }

        // measure the current page, at least minHeight tall
        ViewGroup.LayoutParams lp = (ViewPager.LayoutParams) current.getLayoutParams();
        int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingStart() + getPaddingEnd(), lp.width);
        // An UNSPECIFIED height lets the page report its natural height. A 300px page with
        // minHeight 400 yields an EXACTLY 400 spec.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        current.measure(childWidthSpec, childHeightSpec);
        int childHeight = Math.max(minHeight, current.getMeasuredHeight());
        int heightSize = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        return heightSize;
    }

    /**
     * Requests layout so the new minimum takes effect at once.
     */
    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        requestLayout();
    }
}

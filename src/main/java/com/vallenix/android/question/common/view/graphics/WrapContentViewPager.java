/*
 * Sizes a nested pager's height to the page currently shown, never below a settable minimum, and
 * remeasures when another page is selected.
 */
package com.vallenix.android.question.common.view.graphics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.view.NestedViewPager;

import unnamed.ScreenUtils;
import unnamed.ViewPagerUtils;

public class WrapContentViewPager extends NestedViewPager {
    /**
     * Lower bound in pixels for the measured height; zero until setMinHeight is called.
     */
    private int minHeight;

    public WrapContentViewPager(@NonNull Context context) {
        super(context);
        initPageListener();
    }

    public WrapContentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPageListener();
    }

    private void initPageListener() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
               // The new page may have another height, so a fresh measure pass is needed.
               requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no current page yet, a normal pass runs first, since ViewPager creates its pages
        // during measure.
        if (ViewPagerUtils.getCurrentView(this) == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        // The result replaces the parent's height spec, so the pager takes the page's height
        // whatever constraint it was given.
        heightMeasureSpec = measureChildHeight(widthMeasureSpec, ViewPagerUtils.getCurrentView(this));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    private int measureChildHeight(int widthMeasureSpec, View view) {
        if (view == null) {
            // With still no page, the screen height is used as an unspecified spec.
            return MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), MeasureSpec.UNSPECIFIED);
        }
        ViewGroup.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        int horizontalPadding = getPaddingStart() + getPaddingEnd();
        int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, horizontalPadding, layoutParams.width);
        // Measured with unbounded height to get the page's natural height; e.g. a 300px page with
        // minHeight 400 yields an exact 400.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(childWidthSpec, childHeightSpec);
        int height = Math.max(minHeight, view.getMeasuredHeight());
        childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        return childHeightSpec;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        // Requests a layout so the new minimum applies right away.
        requestLayout();
    }
}

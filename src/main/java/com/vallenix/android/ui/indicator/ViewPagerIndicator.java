package com.vallenix.android.ui.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.CanvasDrawer2;
import unnamed.DotIndicatorDrawer;

/**
 * Page dots under a ViewPager: one block per page, drawn by the painter (white dots by default),
 * following the pager's position and scroll offset. The blocks are as tall as the view, spaced by
 * the same amount, and centred horizontally.
 */
public class ViewPagerIndicator extends View {

    private CanvasDrawer2 painter = new DotIndicatorDrawer();
    private ViewPager viewPager;
    private int selectedIndex;
    private float positionOffset;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicatorPainter(CanvasDrawer2 painter) {
        this.painter = painter;
        invalidate();
    }

    public void attach(ViewPager viewPager) {
        this.viewPager = viewPager;
        selectedIndex = viewPager.getCurrentItem();
        positionOffset = 0;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                selectedIndex = position;
                positionOffset = offset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                positionOffset = 0;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null || painter == null) {
            return;
        }
        int count = adapter.getCount();
        int itemSize = getHeight() - getPaddingTop() - getPaddingBottom();
        int spacing = itemSize;
        int totalWidth = count * itemSize + Math.max(count - 1, 0) * spacing;
        int left = (getWidth() - totalWidth) / 2;
        painter.drawBlock(canvas, left, getPaddingTop(), itemSize, spacing, count, selectedIndex, positionOffset);
    }
}

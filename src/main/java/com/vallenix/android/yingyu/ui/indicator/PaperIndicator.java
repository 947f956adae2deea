/*
 * Row of rounded dots for a ViewPager, one per page, where the current page's dot gets the focus
 * color and width. setCount builds the dots and selects a page. Once the caller adds pageListener
 * to a pager, it moves the selection on each page change.
 */
package com.vallenix.android.yingyu.ui.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.DimenUtils;

public class PaperIndicator extends LinearLayout {

    public int normalWidth = DimenUtils.dpToPx(4.0F);
    public int focusWidth = DimenUtils.dpToPx(10.0F);
    public int indicatorHeight = DimenUtils.dpToPxInt(4);
    public int gapWidth = DimenUtils.dpToPxInt(3);

    public int normalColor = 0xFFDEE2EA;
    public int focusColor = 0xFFFF8700;

    public PaperIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        setCount(count, 0);
    }

    /**
     * buildDots already selects index 0, so the second call changes the result only when focus is
     * not 0.
     */
    public void setCount(int count, int focus) {
        buildDots(count);
        updateSelection(focus);
    }


    public void buildDots(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            RoundCornerButton roundCornerButton = new RoundCornerButton(getContext());
            // Corner radius is half the dot height. Gaps fall only between dots, since the first
            // dot has no left margin.
            roundCornerButton.setCornerRadius(indicatorHeight / 2);
            LayoutParams params = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, indicatorHeight);
            params.leftMargin = i == 0 ? 0 : gapWidth;
            addView(roundCornerButton, params);
        }
        updateSelection(0);
    }

    /**
     * The cast means every child must be a RoundCornerButton. An index outside the range leaves
     * every dot in the normal color and width.
     */
    public final void updateSelection(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            RoundCornerButton child = (RoundCornerButton) getChildAt(i);
            child.setFillColor(i == index ? focusColor : normalColor);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            params.width = (i == index) ? focusWidth : normalWidth;
            child.setLayoutParams(params);
        }
        invalidate();
    }

    /**
     * This class does not attach the listener; the caller must register it with the pager.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}

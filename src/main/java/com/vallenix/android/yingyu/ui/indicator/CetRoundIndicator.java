/*
 * Shows one bar for each page of a ViewPager's adapter and widens and restyles the bar of the
 * current page. setupViewPager drives the flow: it reads the adapter, rebuilds the bars in a fresh
 * horizontal container, selects page 0 and registers this view for page changes. After that, each
 * onPageSelected moves the selection. Sizes and drawables come from XML attributes, with dp
 * defaults.
 */
package com.vallenix.android.yingyu.ui.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.yingyu.ui.R;

import java.util.Objects;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 圆角指示器
 */
public class CetRoundIndicator extends RelativeLayout implements ViewPager.OnPageChangeListener {

    public PagerAdapter adapter;

    /**
     * -1 until the first selection; afterwards, the index of the bar shown as selected.
     */
    public int selectedIndex = -1;
    public LinearLayout container;

    public final int indicatorWidth;
    public final int indicatorHeight;
    public final int selectedWidth;
    public final int indicatorMargin;
    public final int selectedLineDrawable;
    public final int lineDrawable;

    public CetRoundIndicator(Context context) {
        this(context, null);
    }

    public CetRoundIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetRoundIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setClipChildren(false);
        setClipToPadding(false);
        setClickable(true);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CetRoundIndicator);
        try {
            // Sizes fall back to 16, 6, 32 and 4 dp, converted with the current display density.
            indicatorWidth = (int) a.getDimension(R.styleable.CetRoundIndicator_cet_indicatorWidth, dpToPx(16));
            indicatorHeight = (int) a.getDimension(R.styleable.CetRoundIndicator_cet_indicatorHeight, dpToPx(6));
            selectedWidth = (int) a.getDimension(R.styleable.CetRoundIndicator_cet_indicatorWidthSelected, dpToPx(32));
            indicatorMargin = (int) a.getDimension(R.styleable.CetRoundIndicator_cet_indicatorMargin, dpToPx(4));

            selectedLineDrawable = a.getResourceId(R.styleable.CetRoundIndicator_cet_lineDrawableSelected,
                    R.drawable.cet_round_indicator_line_selected);
            lineDrawable = a.getResourceId(R.styleable.CetRoundIndicator_cet_lineDrawable,
                    R.drawable.cet_round_indicator_line_unselected);
        } finally {
            a.recycle();
        }

    }

    /**
     * The bar count is taken from the adapter at this moment; a later change to the page count
     * shows only after setupViewPager runs again.
     */
    public final void buildIndicators() {
        container = new LinearLayout(getContext());
        container.setVerticalGravity(0);

        for (int i = 0, count = adapter.getCount(); i < count; i++) {
            View line = new View(getContext());
            line.setBackgroundResource(lineDrawable);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
            // Each bar gets this margin on both sides, so neighbours sit 2 * indicatorMargin
            // apart.
            params.leftMargin = params.rightMargin = indicatorMargin;
            line.setLayoutParams(params);

            container.addView(line);
        }

        addView(container);
    }

    /**
     * Restores the old bar before marking the new one. getChildAt returns null for an out-of-range
     * index and both helpers ignore null, so an empty pager or an index left over from an earlier
     * setup does not throw.
     */
    public final void updateSelection(int index) {
        if (selectedIndex != -1) {
            setUnselected(container.getChildAt(selectedIndex));
        }

        this.selectedIndex = index;

        setSelected(container.getChildAt(selectedIndex));
    }

    /**
     * Puts a bar back to the unselected drawable and width; setLayoutParams makes the width change
     * take effect in layout.
     */
    public final void setUnselected(View v) {
        if (v == null) {
            return;
        }

        v.setBackgroundResource(lineDrawable);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
        lp.width = indicatorWidth;
        v.setLayoutParams(lp);
    }

    /**
     * Overload that takes a child bar, separate from View.setSelected(boolean); it applies the
     * selected drawable and the wider selected width.
     */
    public final void setSelected(View v) {
        if (v == null) {
            return;
        }

        v.setBackgroundResource(selectedLineDrawable);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
        lp.width = selectedWidth;
        v.setLayoutParams(lp);
    }

    public int dpToPx(int dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setupViewPager(ViewPager pager) {
        adapter = pager.getAdapter();
        // Throws NullPointerException with this message when the pager has no adapter.
        Objects.requireNonNull(adapter, "ViewPager's adapter cannot be null.");

        // Drops the previous container, so repeated setup calls do not stack bars.
        removeAllViews();

        buildIndicators();
        updateSelection(0);

        // Removing first keeps this view registered only once when setup is repeated on the same
        // pager.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
    }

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
}

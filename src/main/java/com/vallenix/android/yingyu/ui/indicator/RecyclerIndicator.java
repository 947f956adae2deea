/*
 * Dot indicator for a scrolling list. The constructor builds a fixed number of dots from XML and
 * shows the first count of them. scrollListener selects the dot matching the first visible item
 * each time scrolling stops. visibleCount, set by setCount, limits which dots updateSelection
 * touches.
 */
package com.vallenix.android.yingyu.ui.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.yingyu.ui.R;

import unnamed.ViewUtils3;

public class RecyclerIndicator extends LinearLayout {

    /**
     * Dots at this index and above are never restyled by updateSelection.
     */
    public int visibleCount = 0;

    public final int normalWidth;
    public final int focusWidth;
    public final int indicatorHeight;
    public final int gapWidth;

    public final int focusColor;
    public final int normalColor;

    public RecyclerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RecyclerIndicator);

        // Defaults are a 10 dp normal width, a 6 dp focused width, a 4 dp height and a 3 dp gap.
        normalWidth = (int) a.getDimension(R.styleable.RecyclerIndicator_cet_indicatorWidth, dpToPx(10));
        focusWidth = (int) a.getDimension(R.styleable.RecyclerIndicator_cet_indicatorWidthSelected, dpToPx(6));
        indicatorHeight = (int) a.getDimension(R.styleable.RecyclerIndicator_cet_indicatorHeight, dpToPx(4));
        gapWidth = (int) a.getDimension(R.styleable.RecyclerIndicator_cet_indicatorMargin, dpToPx(3));

        focusColor = a.getColor(R.styleable.RecyclerIndicator_cet_indicatorColorSelected, 0xFFFF7900);
        normalColor = a.getColor(R.styleable.RecyclerIndicator_cet_indicatorColor, 0xFFFFDFCC);

        // Defaults to 3; the same number sets how many dots exist and how many are shown.
        int count = a.getInteger(R.styleable.RecyclerIndicator_cet_indicatorCount, 3);
        buildDots(count);
        setCount(count);

        a.recycle();
    }

    /**
     * Every dot starts with setVisibleOrGone(false), and only setCount passes true. The trailing
     * updateSelection does nothing while visibleCount is 0, as it is during the constructor.
     */
    public void buildDots(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            RoundCornerButton roundCornerButton = new RoundCornerButton(getContext());
            roundCornerButton.setCornerRadius(indicatorHeight / 2);
            LayoutParams params = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, indicatorHeight);
            params.leftMargin = i == 0 ? 0 : gapWidth;
            ViewUtils3.setVisibleOrGone(roundCornerButton, false);
            addView(roundCornerButton, params);
        }

        updateSelection(0);
    }

    public int dpToPx(int dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    /**
     * A count above the number of built dots only raises visibleCount, since no dots are added
     * here. The selection goes back to index 0.
     */
    public void setCount(int count) {
        visibleCount = count;

        for (int i = 0; i < getChildCount(); i++) {
            ViewUtils3.setVisibleOrGone(getChildAt(i), i < count);
        }

        updateSelection(0);
    }

    public final void updateSelection(int index) {
        for (int i = 0; i < getChildCount() && i < visibleCount; i++) {
            RoundCornerButton child = (RoundCornerButton) getChildAt(i);

            child.setFillColor(i == index ? focusColor : normalColor);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int dest = (i == index) ? focusWidth : normalWidth;
            // setLayoutParams runs only when the width differs, so dots that keep their size cause
            // no layout request.
            if (params.width != dest) {
                params.width = dest;
                child.setLayoutParams(params);
            }
        }
        invalidate();
    }

    public static void selectPage(RecyclerIndicator indicator, int index) {
        indicator.updateSelection(index);
    }

    /**
     * The caller must add this to the RecyclerView. Because it reacts only to the idle state, the
     * dot changes once per settled scroll and not during it.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The cast needs a LinearLayoutManager, and a missing manager selects 0. When no
                // item is visible, findFirstVisibleItemPosition returns RecyclerView.NO_POSITION,
                // so no dot matches and all of them show as normal.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int selected = layoutManager == null ? 0 : layoutManager.findFirstVisibleItemPosition();

                selectPage(RecyclerIndicator.this, selected);
            }
        }
    };
}

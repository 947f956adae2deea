/*
 * Row of dots that mirrors the current page of a paging RecyclerView. setPageCount rebuilds one
 * rounded dot per page and selects the first; attachToRecyclerView adds a scroll listener that,
 * once scrolling stops, selects the first visible item position; selectPage then widens and
 * recolors the matching dot and resets all the others.
 */
package com.vallenix.android.yingyu.tab.tiku.exam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.DimenUtils;

public class ExamPapersIndicator extends LinearLayout {
    public final int dotWidth;
    public final int selectedDotWidth;
    public final int dotHeight;
    public final int dotMargin;

    /**
     * Dot sizes are fixed in dp: 5 dp high, 5 dp wide when unselected, 8.5 dp wide when selected,
     * with 5 dp between dots.
     */
    public ExamPapersIndicator(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.dotWidth = DimenUtils.dp2px(5.0f);
        this.selectedDotWidth = DimenUtils.dp2px(8.5f);
        this.dotHeight = DimenUtils.dp2pxInt(5);
        this.dotMargin = DimenUtils.dp2pxInt(5);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // The RecyclerView must already have a LinearLayoutManager; with none, the page index
        // falls back to 0.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView scrolledView, int newState) {
                super.onScrollStateChanged(scrolledView, newState);
                // Only the idle state is handled, so the dot changes after a swipe settles rather
                // than during it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = linearLayoutManager;
                    int findFirstVisibleItemPosition = layoutManager == null ? 0 : layoutManager.findFirstVisibleItemPosition();
                    ExamPapersIndicator.this.selectPage(findFirstVisibleItemPosition);
                }
            }
        });
    }

    public void setPageCount(final int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            RoundCornerButton roundCornerButton = new RoundCornerButton(getContext());
            // Using half the height as the radius makes each dot round-ended.
            roundCornerButton.setCornerRadius(this.dotHeight / 2);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, this.dotHeight);
            int leftMargin = this.dotMargin;
            // The first dot gets no left margin so the row has no leading gap.
            if (i == 0) {
                leftMargin = 0;
            }
            layoutParams.leftMargin = leftMargin;
            addView(roundCornerButton, layoutParams);
        }
        selectPage(0);
    }

    /**
     * A page outside 0 to count-1, such as -1 when no item is visible, leaves every dot
     * unselected.
     */
    public final void selectPage(final int page) {
        for (int i = 0; i < getChildCount(); i++) {
            RoundCornerButton roundCornerButton = (RoundCornerButton) getChildAt(i);
            roundCornerButton.setFillColor(i == page ? -6708543 : -2433306);
            ViewGroup.LayoutParams layoutParams = roundCornerButton.getLayoutParams();
            layoutParams.width = i != page ? this.dotWidth : this.selectedDotWidth;
            roundCornerButton.setLayoutParams(layoutParams);
        }
        invalidate();
    }
}

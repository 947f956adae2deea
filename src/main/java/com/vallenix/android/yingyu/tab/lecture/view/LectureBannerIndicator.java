/*
 * Shows dot indicators for a BannerView. bindBanner makes one round dot per banner item,
 * highlights the current one, and registers a page-change listener so each page change highlights
 * the new dot. The selected dot is opaque white and the others translucent white. Both width
 * fields are 6dp, so only the color tells them apart.
 */
package com.vallenix.android.yingyu.tab.lecture.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.yingyu.ui.BannerView;

import unnamed.DimenUtils;

public class LectureBannerIndicator extends LinearLayout {
    public final int dotWidth = DimenUtils.dp2px(6f);
    public final int selectedDotWidth = DimenUtils.dp2px(6f);
    public final int dotHeight = DimenUtils.dp2pxInt(6);
    public final int dotMargin = DimenUtils.dp2pxInt(5);

    public LectureBannerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindBanner(BannerView bannerView) {
        createDots(bannerView.getItemCount());
        // createDots has just selected dot 0; this moves the highlight to the banner's actual
        // page.
        selectDot(bannerView.getCurrentIndex());
        bannerView.setOnPageChangeListener(index -> selectDot(index));
    }

    public void createDots(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            RoundCornerButton rcb = new RoundCornerButton(getContext());
            // A radius of half the height makes each dot fully round.
            rcb.setCornerRadius(dotHeight / 2);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dotHeight);
            // The first dot has no leading margin, so the row starts flush with this layout's
            // edge.
            layoutParams.leftMargin = i ==0 ? 0 : dotMargin;
            addView(rcb, layoutParams);
        }
        selectDot(0);
    }

    /**
     * An index outside 0 to count − 1 leaves every dot unselected. Each dot's width is rewritten
     * on every call, so the selected and normal widths can differ.
     */
    public final void selectDot(int selectedIndex) {
        for (int i = 0; i < getChildCount(); i++) {
            RoundCornerButton rcb = (RoundCornerButton) getChildAt(i);
            rcb.setFillColor(i == selectedIndex ? 0xFFFFFFFF : 0x66FFFFFF);
            ViewGroup.LayoutParams layoutParams = rcb.getLayoutParams();
            layoutParams.width = (i == selectedIndex ? selectedDotWidth : dotWidth);
            rcb.setLayoutParams(layoutParams);
        }
        invalidate();
    }
}

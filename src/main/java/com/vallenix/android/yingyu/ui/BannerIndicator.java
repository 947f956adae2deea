/*
 * Draws one rounded dot for each banner page in a horizontal row and highlights the current page.
 * bind registers this view as the BannerView's page listener, builds dots from the item count and
 * selects the current index. Each onPageSelected call then restyles every dot, making the selected
 * one wider and giving it focusColor. The size and colour setters only store values, so they take
 * effect on the next createDots or selectDot.
 */
package com.vallenix.android.yingyu.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vallenix.android.ui.RoundCornerButton;

import unnamed.DimenUtils;

public class BannerIndicator extends LinearLayout implements BannerView.PageSelectListener {

    /**
     * Pixel sizes converted from dp: a normal dot is 5dp wide, the selected dot 8dp, and both are
     * 5dp tall.
     */
    public int normalWidth = DimenUtils.dp2px(5);
    public int focusWidth = DimenUtils.dp2px(8);
    public int dotHeight = DimenUtils.dp2px(5);
    public int gap = DimenUtils.dp2px(5);
    /**
     * Semi-transparent white (alpha 0x66) for unselected dots.
     */
    public int normalColor = 0x66ffffff;
    public int focusColor = Color.WHITE;

    public BannerIndicator(Context context) {
        super(context);
    }

    public BannerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(BannerView bannerView) {
        bannerView.setOnPageChangeListener(this);
        createDots(bannerView.getItemCount());
        selectDot(bannerView.getCurrentIndex());
    }

    public final void createDots(int itemCount) {
        removeAllViews();
        // One page or none gets no dots, and selectDot then loops over zero children.
        if (itemCount <= 1) {
            return;
        }
        for (int i = 0; i < itemCount; i++) {
            RoundCornerButton preview = new RoundCornerButton(getContext());
            // A radius of half the height gives round ends; for example, a 5px height gives radius
            // 2 because of integer division.
            preview.setCornerRadius(dotHeight / 2);
            // Width stays WRAP_CONTENT here; selectDot sets the real width of each dot.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dotHeight);
            // The gap goes only before the second and later dots, so the row has no leading
            // margin.
            layoutParams.leftMargin = i == 0 ? 0 : gap;
            addView(preview, layoutParams);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectDot(position);
    }

    public final void selectDot(int selectedPosition) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because createDots adds only RoundCornerButtons.
            RoundCornerButton child = (RoundCornerButton) getChildAt(i);
            child.setBgColor(i == selectedPosition ? focusColor : normalColor);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            layoutParams.width = i == selectedPosition ? focusWidth : normalWidth;
            child.setLayoutParams(layoutParams);
        }
        invalidate();
    }

    public void setNormalWid(int normalWid) {
        this.normalWidth = normalWid;
    }

    public void setFocusWid(int focusWid) {
        this.focusWidth = focusWid;
    }

    public void setHei(int hei) {
        this.dotHeight = hei;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setFocusColor(int focusColor) {
        this.focusColor = focusColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }
}

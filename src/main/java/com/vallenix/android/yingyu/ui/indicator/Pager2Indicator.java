/*
 * Holds dot sizes, the gap and the colors for a page indicator as public fields with setters; the
 * setters only store values and cause no rebuild, layout or redraw.
 */
package com.vallenix.android.yingyu.ui.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.DimenUtils;

public class Pager2Indicator extends LinearLayout {

    public int normalWidth = DimenUtils.dpToPx(6.0F);
    public int focusWidth = DimenUtils.dpToPx(6.0F);
    public int indicatorHeight = DimenUtils.dpToPxInt(6);
    public int gapWidth = DimenUtils.dpToPxInt(5);

    /**
     * ARGB values: unfocused dots are translucent white and the focused dot is opaque white.
     */
    public int normalColor = 0x66FFFFFF;
    public int focusColor = 0xFFFFFFFF;


    public Pager2Indicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNormalWidth(int normalWidth) {
        this.normalWidth = normalWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setGapWidth(int gapWidth) {
        this.gapWidth = gapWidth;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setFocusColor(int focusColor) {
        this.focusColor = focusColor;
    }
}

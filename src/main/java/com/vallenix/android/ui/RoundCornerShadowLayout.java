package com.vallenix.android.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.ui.shadow.ShadowFrameLayout;

/**
 * A frame layout drawn over a rounded, filled, bordered background with a drop shadow (ShadowHelper).
 * The setters return the view so that calls chain. It is a ShadowFrameLayout (the link-up items
 * are styled through that type).
 */
public class RoundCornerShadowLayout extends ShadowFrameLayout {

    public RoundCornerShadowLayout(Context context) {
        super(context);
    }

    public RoundCornerShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RoundCornerShadowLayout setFillColor(int color) {
        super.setFillColor(color);
        return this;
    }

    @Override
    public RoundCornerShadowLayout setBgColor(int color) {
        super.setBgColor(color);
        return this;
    }

    @Override
    public RoundCornerShadowLayout setBorderColor(int color) {
        super.setBorderColor(color);
        return this;
    }

    @Override
    public RoundCornerShadowLayout setShadow(int cornerRadius, int dx, int dy, int blur, int color) {
        super.setShadow(cornerRadius, dx, dy, blur, color);
        return this;
    }

    public RoundCornerShadowLayout setShadow(boolean shown) {
        helper.setShadowShown(shown);
        return this;
    }

    public RoundCornerShadowLayout setShadowSize(int blur) {
        helper.setShadowSize(blur);
        return this;
    }

    public RoundCornerShadowLayout setShadowColor(int color) {
        helper.setShadowColor(color);
        return this;
    }
}

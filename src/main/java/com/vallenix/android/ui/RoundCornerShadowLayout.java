package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.vallenix.android.ui.shadow.ShadowHelper;

/**
 * A frame layout drawn over a rounded, filled, bordered background with a drop shadow (ShadowHelper).
 * The setters return the view so that calls chain.
 */
public class RoundCornerShadowLayout extends FrameLayout {

    private final ShadowHelper helper = new ShadowHelper(this);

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
    protected void dispatchDraw(Canvas canvas) {
        helper.draw(canvas);
        super.dispatchDraw(canvas);
    }

    public RoundCornerShadowLayout setFillColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public RoundCornerShadowLayout setBgColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public RoundCornerShadowLayout setBorderColor(int color) {
        helper.setStrokeColor(color);
        return this;
    }

    public RoundCornerShadowLayout setShadow(int cornerRadius, int dx, int dy, int blur, int color) {
        helper.setShadow(cornerRadius, dx, dy, blur, color);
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

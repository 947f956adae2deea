/*
 * Gives a frame layout the ShadowHelper background, painted between the layout's own background
 * and its children. The setters forward to the helper and return this layout for chaining.
 * Gradient ends can be set one at a time, and content insets move the shape's edges inward.
 */
package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame layout drawn over a rounded, filled, bordered background with a drop shadow (ShadowHelper).
 * The setters return the view so that calls chain.
 */
public class ShadowFrameLayout extends FrameLayout {

    /**
     * Protected so that subclasses can reach the helper and its setters directly.
     */
    protected final ShadowHelper helper = new ShadowHelper(this);

    public ShadowFrameLayout(Context context) {
        super(context);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Painted before the children, so the shape stays behind all of them.
        helper.draw(canvas);
        super.dispatchDraw(canvas);
    }

    public ShadowFrameLayout setFillColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public ShadowFrameLayout setBgColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public ShadowFrameLayout setBorderColor(int color) {
        helper.setStrokeColor(color);
        return this;
    }

    public ShadowFrameLayout setBorderWidth(int width) {
        helper.setStrokeWidth(width);
        return this;
    }

    public ShadowFrameLayout setRadius(int radius) {
        helper.setCornerRadius(radius);
        return this;
    }

    public ShadowFrameLayout setShadow(int cornerRadius, int dx, int dy, int blur, int color) {
        helper.setShadow(cornerRadius, dx, dy, blur, color);
        return this;
    }

    /**
     * If no gradient exists yet, both ends take this color, so the fill stays flat until
     * setEndColor runs. The angle is the last one set, 0 (left to right) by default.
     */
    public ShadowFrameLayout setStartColor(int color) {
        helper.setGradientStart(color);
        return this;
    }

    public ShadowFrameLayout setEndColor(int color) {
        helper.setGradientEnd(color);
        return this;
    }

    /**
     * Insets are in pixels and add to the inset the helper already keeps for the shadow.
     */
    public ShadowFrameLayout setContentInsets(int left, int top, int right, int bottom) {
        helper.setContentInsets(left, top, right, bottom);
        return this;
    }
}

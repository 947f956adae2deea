/*
 * Gives a linear layout the ShadowHelper background, painted above the layout's own background and
 * behind its children. It offers a fill color, per-corner radii and the combined shadow setter,
 * each returning this layout for chaining.
 */
package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout drawn over a rounded, filled, bordered background with a drop shadow (ShadowHelper).
 * The setters return the view so that calls chain.
 */
public class ShadowLinearLayout extends LinearLayout {

    private final ShadowHelper helper = new ShadowHelper(this);

    public ShadowLinearLayout(Context context) {
        super(context);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Painting before the children keeps the shape behind every one of them.
        helper.draw(canvas);
        super.dispatchDraw(canvas);
    }

    public ShadowLinearLayout setLayoutBackgroundColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public ShadowLinearLayout setCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        helper.setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
        return this;
    }

    /**
     * The single corner radius here overwrites any per-corner radii set before.
     */
    public ShadowLinearLayout setShadow(int cornerRadius, int dx, int dy, int blur, int color) {
        helper.setShadow(cornerRadius, dx, dy, blur, color);
        return this;
    }
}

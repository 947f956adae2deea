/*
 * Gives a plain view the ShadowHelper shape in its onDraw, so the view is just that decorated
 * shape. The setters, several of them aliases, forward to the helper and return this view for
 * chaining. A fill color and a gradient replace each other in the helper, so the last call of the
 * two decides the fill.
 */
package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view drawn over a rounded, filled, bordered background with a drop shadow (ShadowHelper).
 * The setters return the view so that calls chain.
 */
public class ShadowView extends View {

    /**
     * The helper clears this view's will-not-draw flag, so onDraw runs.
     */
    private final ShadowHelper helper = new ShadowHelper(this);

    public ShadowView(Context context) {
        super(context);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The helper paints before super.onDraw, above any background the view already drew.
        helper.draw(canvas);
        super.onDraw(canvas);
    }

    /**
     * Clears a gradient set before, and setGradient clears this color in turn.
     */
    public ShadowView setFillColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public ShadowView setBgColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public ShadowView setBorderColor(int color) {
        helper.setStrokeColor(color);
        return this;
    }

    public ShadowView setStrokeColor(int color) {
        helper.setStrokeColor(color);
        return this;
    }

    public ShadowView setBorderWidth(int width) {
        helper.setStrokeWidth(width);
        return this;
    }

    public ShadowView setStrokeWidth(int width) {
        helper.setStrokeWidth(width);
        return this;
    }

    public ShadowView setCornerRadius(int radius) {
        helper.setCornerRadius(radius);
        return this;
    }

    /**
     * Sets the offset, blur and color together, and replaces every corner's radius with
     * cornerRadius.
     */
    public ShadowView setShadow(int cornerRadius, int dx, int dy, int blur, int color) {
        helper.setShadow(cornerRadius, dx, dy, blur, color);
        return this;
    }

    public ShadowView setShadowColor(int color) {
        helper.setShadowColor(color);
        return this;
    }

    public ShadowView setGradient(int startColor, int endColor, int angle) {
        helper.setGradient(startColor, endColor, angle);
        return this;
    }
}

/*
 * Gives a constraint layout the ShadowHelper background, painted once per frame between the
 * layout's own background and its children. The setters forward to the helper and return this
 * layout for chaining. One setter writes a helper field directly and invalidates by hand, because
 * it bypasses the helper's setters.
 */
package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A constraint layout drawn over a rounded, filled, bordered background with a drop shadow (ShadowHelper).
 * The setters return the view so that calls chain.
 */
public class ShadowConstraintLayout extends ConstraintLayout {

    private final ShadowHelper helper = new ShadowHelper(this);

    public ShadowConstraintLayout(Context context) {
        super(context);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Painting before super.dispatchDraw keeps the shape below every child.
        helper.draw(canvas);
        super.dispatchDraw(canvas);
    }

    public ShadowConstraintLayout setCornerRadius(int radius) {
        helper.setCornerRadius(radius);
        return this;
    }

    /**
     * Each value is used as both the x and y radius of its corner; the shape's corners are not
     * clamped here.
     */
    public ShadowConstraintLayout setCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        helper.setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
        return this;
    }

    public ShadowConstraintLayout setShadow(int cornerRadius, int dx, int dy, int blur, int color) {
        helper.setShadow(cornerRadius, dx, dy, blur, color);
        return this;
    }

    public ShadowConstraintLayout setGradient(int startColor, int endColor, int angle) {
        helper.setGradient(startColor, endColor, angle);
        return this;
    }

    public ShadowConstraintLayout setFillColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public ShadowConstraintLayout setStrokeWidth(int width) {
        helper.setStrokeWidth(width);
        return this;
    }

    /**
     * Routes through setFillColor, so it clears a gradient just as that does.
     */
    public ShadowConstraintLayout setBgColor(int color) {
        return setFillColor(color);
    }

    public ShadowConstraintLayout setBorderWidth(int width) {
        return setStrokeWidth(width);
    }

    public ShadowConstraintLayout setBorderColor(int color) {
        helper.setStrokeColor(color);
        return this;
    }

    /** The shadow's blur radius. */
    public ShadowConstraintLayout setShadowRadius(int radius) {
        helper.setShadowSize(radius);
        return this;
    }

    public ShadowConstraintLayout setShadowColor(int color) {
        helper.setShadowColor(color);
        return this;
    }

    /** How far the shadow falls below the shape. */
    public ShadowConstraintLayout setShadowYOffset(int dy) {
        // This writes the helper's package-private field past its setters, so this view must call
        // invalidate itself. While blur is above zero, a larger dy also grows the inset the helper
        // leaves for the shadow, shrinking the shape.
        helper.shadowDy = dy;
        invalidate();
        return this;
    }
}

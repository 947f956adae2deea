/*
 * Lets a text view paint a ShadowHelper shape behind its text: a rounded fill or gradient, with an
 * optional border and shadow. Each setter passes its value to the helper, which stores it and
 * invalidates the view, then returns this button so calls chain. Several setters are aliases for
 * the same helper call, so whichever of them runs last wins.
 */
package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text button drawn over a rounded, filled, bordered background with a drop shadow (ShadowHelper).
 * The setters return the view so that calls chain.
 */
public class ShadowButton extends AppCompatTextView {

    /**
     * Initialized as soon as the super constructor returns, so every constructor gets a helper;
     * the helper's own constructor turns this view's drawing pass on.
     */
    private final ShadowHelper helper = new ShadowHelper(this);

    public ShadowButton(Context context) {
        super(context);
    }

    public ShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The helper paints first, so the shape lies above the view's background (drawn before
        // onDraw) but beneath the text and compound drawables that super.onDraw paints.
        helper.draw(canvas);
        super.onDraw(canvas);
    }

    /**
     * Every fill-color setter here also drops any gradient, so calling one after setGradient goes
     * back to a flat color.
     */
    public ShadowButton setFillColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public ShadowButton setSolidColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public ShadowButton setBgColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public ShadowButton setButtonColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public ShadowButton setBorderColor(int color) {
        helper.setStrokeColor(color);
        return this;
    }

    public ShadowButton setStrokeColor(int color) {
        helper.setStrokeColor(color);
        return this;
    }

    public ShadowButton setBorderWidth(int width) {
        helper.setStrokeWidth(width);
        return this;
    }

    public ShadowButton setStrokeWidth(int width) {
        helper.setStrokeWidth(width);
        return this;
    }

    public ShadowButton setCornerRadius(int radius) {
        helper.setCornerRadius(radius);
        return this;
    }

    /**
     * The corner radius passed here replaces one set earlier through setCornerRadius, on all four
     * corners.
     */
    public ShadowButton setShadow(int cornerRadius, int dx, int dy, int blur, int color) {
        helper.setShadow(cornerRadius, dx, dy, blur, color);
        return this;
    }

    public ShadowButton setShadowColor(int color) {
        helper.setShadowColor(color);
        return this;
    }

    /**
     * Sets the blur, which also widens the inset the helper keeps free around the shape for the
     * shadow.
     */
    public ShadowButton setShadowRadius(int blur) {
        helper.setShadowSize(blur);
        return this;
    }

    public ShadowButton setGradient(int startColor, int endColor, int angle) {
        helper.setGradient(startColor, endColor, angle);
        return this;
    }

    public ShadowButton setGradientColors(int startColor, int endColor, int angle) {
        helper.setGradient(startColor, endColor, angle);
        return this;
    }

    /**
     * The fill falls back to the last fill color stored in the helper, which is 0 (transparent) if
     * none was ever set.
     */
    public ShadowButton clearGradient() {
        helper.clearGradient();
        return this;
    }

    /** Tints the button's compound drawables (its icon). */
    public ShadowButton setIconColor(int color) {
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color));
        return this;
    }
}

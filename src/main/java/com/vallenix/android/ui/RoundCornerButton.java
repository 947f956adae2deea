/*
 * Keeps all background settings in one ShadowHelper made for this view. Each setter hands its
 * value to the helper and returns this, and onDraw has the helper paint before the text. Several
 * setters are aliases of one helper call: five set the fill colour, three the border colour, two
 * the border width and three the corner radius.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;
import com.vallenix.android.ui.shadow.ShadowHelper;

/**
 * A text button drawn over a rounded, filled, bordered background with a drop shadow (ShadowHelper).
 * The setters return the view so that calls chain.
 */
public class RoundCornerButton extends AppCompatTextView {

    /**
     * The helper receives the fill, gradient, border, radius and shadow settings that onDraw
     * paints.
     */
    private final ShadowHelper helper = new ShadowHelper(this);

    public RoundCornerButton(Context context) {
        super(context);
    }

    public RoundCornerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is painted first so that the text from super.onDraw lands on top of it.
        helper.draw(canvas);
        super.onDraw(canvas);
    }

    public RoundCornerButton setFillColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public RoundCornerButton setSolidColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public RoundCornerButton setBgColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public RoundCornerButton fillColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    public RoundCornerButton backgroundColor(int color) {
        helper.setFillColor(color);
        return this;
    }

    /** The button's colour fills it pale (an eighth of its strength), so words in that colour read on it. */
    public RoundCornerButton setButtonColor(int color) {
        // Only the alpha changes and the RGB is kept. For example, an opaque colour with alpha 255
        // becomes alpha 255 / 8 = 31, and a colour already at alpha 0 stays clear.
        helper.setFillColor(ColorUtils.setAlphaComponent(color, Color.alpha(color) / 8));
        return this;
    }

    public RoundCornerButton setGradientColors(int startColor, int endColor, int angle) {
        helper.setGradient(startColor, endColor, angle);
        return this;
    }

    public RoundCornerButton setStrokeColor(int color) {
        helper.setStrokeColor(color);
        return this;
    }

    public RoundCornerButton setBorderColor(int color) {
        helper.setStrokeColor(color);
        return this;
    }

    public RoundCornerButton borderColor(int color) {
        helper.setStrokeColor(color);
        return this;
    }

    public RoundCornerButton setStrokeWidth(int width) {
        helper.setStrokeWidth(width);
        return this;
    }

    public RoundCornerButton borderWidth(int width) {
        helper.setStrokeWidth(width);
        return this;
    }

    public RoundCornerButton setCornerRadius(int radius) {
        helper.setCornerRadius(radius);
        return this;
    }

    public RoundCornerButton setRadius(int radius) {
        helper.setCornerRadius(radius);
        return this;
    }

    public RoundCornerButton cornerRadius(int radius) {
        helper.setCornerRadius(radius);
        return this;
    }

    /**
     * The shadow's corner radius, offset, blur and colour go to the helper as given.
     */
    public RoundCornerButton setShadow(int cornerRadius, int dx, int dy, int blur, int color) {
        helper.setShadow(cornerRadius, dx, dy, blur, color);
        return this;
    }

    public RoundCornerButton setShadowColor(int color) {
        helper.setShadowColor(color);
        return this;
    }
}

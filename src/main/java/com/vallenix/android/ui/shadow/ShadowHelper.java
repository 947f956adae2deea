/*
 * Paints one rounded shape per draw call on behalf of a host view. It fills the shape with a color
 * or a two-color linear gradient, can cast a shadow layer and can stroke a border on top. Each
 * setter stores state and invalidates the host. draw rebuilds the rectangle and path from the
 * current size each time, so the shape follows resizes without extra calls. A fill color and a
 * gradient cancel each other, so the last call of the two decides the fill.
 */
package com.vallenix.android.ui.shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

/**
 * The background the shadow views draw under their content: a rounded shape filled with a color or
 * a linear gradient, an optional border, and a drop shadow (blur, offset and color). The shape is
 * inset by the shadow's reach so that the shadow stays inside the view.
 */
public final class ShadowHelper {

    private final View view;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Eight floats in the order Path.addRoundRect expects: an x and a y radius for each of
     * top-left, top-right, bottom-right and bottom-left. All zero gives square corners.
     */
    private final float[] radii = new float[8];

    int fillColor;
    int strokeColor;
    int strokeWidth;
    int shadowBlur;
    int shadowDx;
    int shadowDy;
    int shadowColor;
    /**
     * While this is non-null, the fill uses these two colors and ignores fillColor.
     */
    private int[] gradient;
    private int gradientAngle;
    private boolean shadowShown = true;
    private final int[] contentInsets = new int[4];

    public ShadowHelper(View view) {
        this.view = view;
        // ViewGroups skip their own drawing pass by default, so this flag is cleared for any host
        // type.
        view.setWillNotDraw(false);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setCornerRadius(int radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    /** Top-left, top-right, bottom-right, bottom-left. */
    public void setCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        view.invalidate();
    }

    public void setFillColor(int color) {
        fillColor = color;
        gradient = null;
        view.invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        view.invalidate();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        view.invalidate();
    }

    /** The corner radius of the shape, then the shadow's offset, blur and color. */
    public void setShadow(int cornerRadius, int dx, int dy, int blur, int color) {
        shadowDx = dx;
        shadowDy = dy;
        shadowBlur = blur;
        shadowColor = color;
        // setCornerRadius ends with an invalidate, which also redraws the shadow values stored
        // above it.
        setCornerRadius(cornerRadius);
    }

    public void setShadowSize(int blur) {
        shadowBlur = blur;
        view.invalidate();
    }

    public void setShadowShown(boolean shown) {
        shadowShown = shown;
        view.invalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        view.invalidate();
    }

    /** A gradient from start to end color along the angle in degrees (0: left to right). */
    public void setGradient(int startColor, int endColor, int angle) {
        gradient = new int[]{startColor, endColor};
        gradientAngle = angle;
        view.invalidate();
    }

    public void setGradientStart(int color) {
        // With no gradient yet, both ends take the same color. For example, setGradientStart(red)
        // gives a red-to-red, in effect flat, fill until setGradientEnd is called.
        setGradient(color, gradient == null ? color : gradient[1], gradientAngle);
    }

    public void setGradientEnd(int color) {
        setGradient(gradient == null ? color : gradient[0], color, gradientAngle);
    }

    public void clearGradient() {
        gradient = null;
        view.invalidate();
    }

    /** Moves the background's edges in from the view's (left, top, right, bottom), in pixels. */
    public void setContentInsets(int left, int top, int right, int bottom) {
        contentInsets[0] = left;
        contentInsets[1] = top;
        contentInsets[2] = right;
        contentInsets[3] = bottom;
        view.invalidate();
    }

    public void draw(Canvas canvas) {
        int shadowBlur = shadowShown ? this.shadowBlur : 0;
        // The inset keeps the blur plus the larger offset inside the view. For example, blur 8, dx
        // 2 and dy -4 give 8 + 4 = 12, so a 100×50 view with no content insets gets the rect (12,
        // 12, 88, 38). With the shadow hidden or the blur at zero, the shape fills the view.
        int inset = shadowBlur > 0 ? shadowBlur + Math.max(Math.abs(shadowDx), Math.abs(shadowDy)) : 0;
        rect.set(inset + contentInsets[0], inset + contentInsets[1],
                view.getWidth() - inset - contentInsets[2], view.getHeight() - inset - contentInsets[3]);
        // Nothing is drawn when the insets use up the view, for example a 20-pixel-wide view with
        // an inset of 12 on each side.
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        if (gradient != null) {
            double a = Math.toRadians(gradientAngle);
            float cx = rect.centerX(), cy = rect.centerY();
            // The endpoints sit on an ellipse around the center, scaled by half the width and
            // height, with y flipped so that angles turn counter-clockwise. Angle 0 runs from the
            // left edge to the right; angle 90 gives hx 0 and hy h/2, so it runs from bottom to
            // top.
            float hx = (float) (Math.cos(a) * rect.width() / 2), hy = (float) (Math.sin(a) * rect.height() / 2);
            fillPaint.setShader(new LinearGradient(cx - hx, cy + hy, cx + hx, cy - hy,
                    gradient[0], gradient[1], Shader.TileMode.CLAMP));
            // The paint's alpha scales the shader, so an opaque color keeps the gradient colors at
            // their own alpha.
            fillPaint.setColor(0xFF000000);
        } else {
            fillPaint.setShader(null);
            fillPaint.setColor(fillColor);
        }
        // A zero (transparent) shadow color skips the shadow layer, but the inset computed above
        // still applies while the blur is above zero.
        if (shadowBlur > 0 && shadowColor != 0) {
            fillPaint.setShadowLayer(shadowBlur, shadowDx, shadowDy, shadowColor);
        } else {
            fillPaint.clearShadowLayer();
        }
        canvas.drawPath(path, fillPaint);
        // The border shares the fill's path, so its stroke is centered on the shape's edge. It
        // needs both a positive width and a nonzero color.
        if (strokeWidth > 0 && strokeColor != 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
    }
}

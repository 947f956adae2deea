/*
 * Draws a rounded rectangle whose border fades from strokeColor to transparent outward, then fills
 * the inside with fillColor. draw() paints four quarter-circle corner wedges, then four straight
 * edge bands, then the inner rounded fill. All three reuse one Paint and one RectF, so each step
 * resets the shader or rect it needs. Setters return this for chaining.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GradientBorderDrawable extends Drawable {
    public int strokeColor;
    public int fillColor;
    public int strokeWidth;
    public int cornerRadius;
    /**
     * Shared across all steps; corners and edges leave a shader on it, which the fill must clear.
     */
    public Paint paint;
    /**
     * Scratch rectangle, overwritten by each corner and then by the fill.
     */
    public RectF rect = new RectF();

    public GradientBorderDrawable() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public GradientBorderDrawable setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public GradientBorderDrawable setFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public GradientBorderDrawable setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public GradientBorderDrawable setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // With a zero or negative strokeWidth only the fill is drawn, and it covers the whole
        // bounds.
        if (strokeWidth > 0) {
            int startColor = strokeColor;
            // The end color keeps the RGB but has zero alpha, e.g. 0xFF336699 becomes 0x00336699,
            // so the border fades to transparent.
            int endColor = darkenColor(startColor);
            // 绘制4个角
            drawCorners(canvas, bounds, cornerRadius, strokeWidth, startColor, endColor, paint);
            // 绘制4个边
            drawEdges(canvas, bounds, cornerRadius, strokeWidth, startColor, endColor, paint);
        }
        // 绘制填充
        rect.set(bounds.left + strokeWidth, bounds.top + strokeWidth,
                bounds.right - strokeWidth, bounds.bottom - strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        // Clears the gradient left by the last edge; without this the fill would be painted with
        // that edge's shader instead of fillColor.
        paint.setShader(null);
        paint.setColor(fillColor);
        // The fill's corner arcs share their centers with the corner wedges, so it paints over the
        // solid inner part of each wedge; this is why the fill comes last.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    public final void drawCorners(Canvas canvas, Rect bounds, int cornerRadius, int strokeWidth,
                             int startColor, int endColor, Paint paint) {
        // Each corner box is twice the outer radius, so its center sits cornerRadius + strokeWidth
        // in from both sides, e.g. radius 8 and stroke 4 give a 24-pixel box centered 12 pixels
        // in.
        int side = (cornerRadius + strokeWidth) * 2;

        // 左上角
        rect.set(bounds.left, bounds.top, bounds.left + side, bounds.top + side);
        // Android angles run clockwise from 3 o'clock, so a start of 180 sweeps the upper-left
        // quarter; 270, 90 and 0 give upper-right, lower-left and lower-right.
        drawCorner(canvas, rect, strokeWidth, startColor, endColor, cornerRadius, 180, paint);

        // 右上角
        rect.set(bounds.right - side, bounds.top, bounds.right, bounds.top + side);
        drawCorner(canvas, rect, strokeWidth, startColor, endColor, cornerRadius, 270, paint);

        // 左下角
        rect.set(bounds.left, bounds.bottom - side, bounds.left + side, bounds.bottom);
        drawCorner(canvas, rect, strokeWidth, startColor, endColor, cornerRadius, 90, paint);

        // 右下角
        rect.set(bounds.right - side, bounds.bottom - side, bounds.right, bounds.bottom);
        drawCorner(canvas, rect, strokeWidth, startColor, endColor, cornerRadius, 0, paint);
    }

    public final void drawEdges(Canvas canvas, Rect bounds, int cornerRadius, int strokeWidth,
                           int startColor, int endColor, Paint paint) {
        // Edges start where the corner boxes end, cornerOffset in from each end, so edges and
        // corners do not overlap.
        int cornerOffset = strokeWidth + cornerRadius;
        // Only the inner half of the stroke is painted on edges; the outer half stays empty.
        // Integer division rounds down, e.g. 5 gives 2, so that band is 3 pixels wide.
        int halfBorder = strokeWidth / 2;

        // 上边
        drawGradientEdge(canvas,
                bounds.left + cornerOffset, bounds.top + halfBorder,
                bounds.right - cornerOffset, bounds.top + strokeWidth,
                Gravity.TOP,
                startColor, endColor, paint);

        // 下边
        drawGradientEdge(canvas,
                bounds.left + cornerOffset, bounds.bottom - strokeWidth,
                bounds.right - cornerOffset, bounds.bottom - halfBorder,
                Gravity.BOTTOM,
                startColor, endColor, paint);

        // 左边
        drawGradientEdge(canvas,
                bounds.left + halfBorder, bounds.top + cornerOffset,
                bounds.left + strokeWidth, bounds.bottom - cornerOffset,
                Gravity.LEFT,
                startColor, endColor, paint);

        // 右边
        drawGradientEdge(canvas,
                bounds.right - strokeWidth, bounds.top + cornerOffset,
                bounds.right - halfBorder, bounds.bottom - cornerOffset,
                Gravity.RIGHT,
                startColor, endColor, paint);
    }

    public final void drawCorner(Canvas canvas, RectF rect, float border, int startColor, int endColor,
                            float radius, int startAngle, Paint paint) {
        int[] radialColors = new int[]{
                startColor, startColor, endColor, endColor
        };
        // The gradient radius is radius + border. For radius 8 and border 4, startRatio is 8/12 ≈
        // 0.667 and endRatio ≈ 0.833. The color is solid out to 8 pixels, fades over pixels 8 to
        // 10, and is transparent from 10 to 12. This matches the half-stroke fade of the edges.
        float startRatio = radius / (border + radius);
        float endRatio = startRatio + (1 - startRatio) / 2;
        float[] radialPositions = new float[]{
                0f, startRatio, endRatio, 1f
        };
        paint.setShader(new RadialGradient(
                        rect.centerX(),
                        rect.centerY(),
                        rect.width() / 2,
                        radialColors,
                        radialPositions,
                        Shader.TileMode.CLAMP)
        );

        // useCenter true draws a filled pie wedge rather than an arc line.
        canvas.drawArc(rect, startAngle, 90, true, paint);
    }

    // Drops the alpha channel, giving a fully transparent variant of the color.
    public final int darkenColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return (red << 16) | (green << 8) | blue;
    }

    public final void drawGradientEdge(Canvas canvas, int left, int top, int right, int bottom,
                                  int gravity,
                                  int startColor, int endColor,
                                  Paint paint) {
        Shader edgeShader;
        // Each gradient runs across the band's thickness, transparent on the outer side and
        // strokeColor on the inner side: top and left put endColor first, bottom and right put it
        // last.
        if (gravity == Gravity.TOP) {
            edgeShader = new LinearGradient(left, top, left, bottom, endColor, startColor, Shader.TileMode.CLAMP);
        } else if (gravity == Gravity.BOTTOM) {
            edgeShader = new LinearGradient(right, top, right, bottom, startColor, endColor, Shader.TileMode.CLAMP);
        } else if (gravity == Gravity.LEFT) {
            edgeShader = new LinearGradient(left, top, right, top, endColor, startColor, Shader.TileMode.CLAMP);
        } else {
            edgeShader = new LinearGradient(left, bottom, right, bottom, startColor, endColor, Shader.TileMode.CLAMP);
        }
        paint.setShader(edgeShader);
        canvas.drawRect(left, top, right, bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    /**
     * Reported translucent because the border fades to fully transparent pixels.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

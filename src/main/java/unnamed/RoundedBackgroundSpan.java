/*
 * A text span that draws its characters over a rounded box filled with a two-color gradient and
 * drawn with a shadow. getSize measures the text plus left and right padding and stores the result
 * in width. draw then reuses that stored width for the box, so getSize must run for the span
 * before draw. The box reaches above the font ascent and below the descent by the top and bottom
 * padding.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class RoundedBackgroundSpan extends ReplacementSpan {
    public int width;
    public int textSize;
    public int paddingLeft;
    public int paddingRight;
    public int gradientStartColor;
    public int gradientEndColor;
    public int cornerRadius;
    public int textColor;
    public int shadowRadius;
    public int shadowDx;
    public int shadowDy;
    public int shadowColor;
    public int paddingTop;
    public int paddingBottom;

    /**
     * @param gradientStartColor 开始渐变色
     * @param gradientEndColor   结束渐变色
     * @param textColor          字体颜色
     * @param cornerRadius       圆角半径
     * @param shadowRadius       阴影半径
     * @param shadowDx           阴影 dx
     * @param shadowDy           阴影 dy
     * @param shadowColor        阴影颜色
     */
    public RoundedBackgroundSpan(@ColorInt int gradientStartColor, @ColorInt int gradientEndColor, @ColorInt int textColor,
                                       int cornerRadius, int shadowRadius, int shadowDx, int shadowDy, @ColorInt int shadowColor) {
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
        this.cornerRadius = cornerRadius;
        this.textColor = textColor;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowColor = shadowColor;
        // Vertical padding defaults to 1dp on each side, while left and right padding stay 0 until
        // setPadding is called.
        this.paddingTop = DimenUtils.dpToPx(1);
        this.paddingBottom = this.paddingTop;
    }

    /**
     * Returns this for chaining; call it before layout, because getSize reads the left and right
     * padding to size the span.
     */
    public RoundedBackgroundSpan setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        // The incoming paint also draws the surrounding text, so its color is saved here and
        // restored after the span's text is drawn.
        int color = paint.getColor();
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The gradient runs diagonally from the box's top-left corner to its bottom-right corner,
        // and CLAMP holds the end colors beyond those points.
        bgPaint.setShader(new LinearGradient(x, y + paint.ascent() - paddingTop, x + width, y + paint.descent() + paddingBottom,
                gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP));
        bgPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        paint.setAntiAlias(true);
        // Ascent is negative, so with y=100, ascent=-30, descent=8 and 3px vertical padding, the
        // box spans from 67 to 111.
        RectF rectF = new RectF(x, y + paint.ascent() - paddingTop, x + width,
                y + paint.descent() + paddingBottom);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bgPaint);

        paint.setColor(textColor);
        // Text starts after the left padding on the original baseline; the right padding is the
        // space left over inside width.
        canvas.drawText(text, start, end, x + paddingLeft, y, paint);
        paint.setColor(color);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // A textSize of 0 keeps the paint's current size; a positive value overwrites the size on
        // the paint that was passed in.
        if (textSize > 0) {
            paint.setTextSize(textSize);
        }
        // The sum is truncated, so 50.7 measured plus 8+8 padding gives a width of 66; fm is left
        // untouched, so the line height does not change.
        width = (int) (paint.measureText(text, start, end) + (paddingLeft + paddingRight));
        return width;
    }

    public RoundedBackgroundSpan setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }
}

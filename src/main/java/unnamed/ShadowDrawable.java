/*
 * Draws a rounded-rectangle drop shadow around its bounds. Four quarter-circle radial gradients
 * cover the corners, and four linear gradients fill the straight edges between them. An optional
 * rounded fill is then drawn, inset by shadowSize. A single Paint and RectF are shared by every
 * step, so each step overwrites the previous step's shader and rectangle. The fluent setters
 * configure size, colour and radius before drawing.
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
import android.util.Pair;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShadowDrawable extends Drawable {

    /**
     * Shared by every drawing step. Each step replaces the shader, and the fill step also sets
     * style and colour, so the order of steps in draw matters.
     */
    public Paint paint;

    /**
     * A scratch rectangle reused for each corner square and for the fill, so draw allocates no
     * RectF.
     */
    public RectF rectF = new RectF();

    // 阴影颜色
    public int shadowColor;
    // 阴影范围
    public int shadowSize;
    // 圆角大小
    public int cornerRadius;
    /**
     * While this stays transparent, draw skips the fill. The field is public, so callers set it
     * directly.
     */
    public int fillColor = Color.TRANSPARENT;

    public ShadowDrawable() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    /**
     * 绘制圆角的阴影
     *
     * @param rectF        圆角方形的真正四个角落
     * @param shadowSize   阴影尺寸
     * @param shadowColor  阴影颜色
     * @param cornerRadius 圆角大小
     * @param startAngle   绘制的扇形弧度开始角度
     */
    public static void drawCornerShadow(Canvas canvas, RectF rectF, float shadowSize, int shadowColor,
                                        float cornerRadius, int startAngle, Paint paint) {
        // The gradient starts where the rounded edge begins. With radius 8 and shadow 4, factor is
        // 8/12 ≈ 0.667, and the five stops fall at 0.667, 0.75, 0.833, 0.917 and 1.
        float factor = cornerRadius / (cornerRadius + shadowSize);
        Pair<int[], float[]> gradientParamsPair = getGradientParams2(shadowColor, factor, 1.0f);
        // Two transparent entries are placed in front, with stops 0 and factor - 0.001. The inside
        // of the corner therefore stays clear until just before factor, where the full shadow
        // colour begins.
        int[] colors = concatIntArrays(gradientParamsPair.first, Color.TRANSPARENT, Color.TRANSPARENT);
        float[] stops = concatFloatArrays(gradientParamsPair.second, 0.0f, factor - 0.001f);
        // rectF is a square whose side is 2 × (radius + shadow), so half its width makes the
        // gradient reach the square's edge.
        Shader shader = new RadialGradient(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0F, colors, stops, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // Android measures angles clockwise from 3 o'clock, so a start of 180 sweeps the top-left
        // quadrant. With useCenter true the 90-degree wedge is filled like a pie slice.
        canvas.drawArc(rectF, startAngle, 90.0F, true, paint);
    }

    public static void drawEdgeShadow(Canvas canvas, int left, int top, int right, int bottom, int gravity,
                                      int shadowColor, Paint paint) {
        // Across the strip's thickness the colour is strongest on the side facing the content and
        // fades outward. For TOP the gradient therefore runs from bottom to top. The final else
        // covers RIGHT and any other gravity.
        Pair<int[], float[]> gradientParamsPair = getGradientParams2(shadowColor, 0.0f, 1.0f);
        Shader shader;
        if (gravity == Gravity.TOP) {
            shader = new LinearGradient(left, bottom, left, top, gradientParamsPair.first,
                    gradientParamsPair.second, Shader.TileMode.CLAMP);
        } else if (gravity == Gravity.BOTTOM) {
            shader = new LinearGradient(left, top, left, bottom, gradientParamsPair.first,
                    gradientParamsPair.second, Shader.TileMode.CLAMP);
        } else if (gravity == Gravity.LEFT) {
            shader = new LinearGradient(right, top, left, top, gradientParamsPair.first,
                    gradientParamsPair.second, Shader.TileMode.CLAMP);
        } else {
            shader = new LinearGradient(left, top, right, top, gradientParamsPair.first,
                    gradientParamsPair.second, Shader.TileMode.CLAMP);
        }
        paint.setShader(shader);
        canvas.drawRect(left, top, right, bottom, paint);
    }

    /**
     * 计算透明度
     */
    public static int applyAlpha(int color, float alpha) {
        // Scales the colour's existing alpha rather than replacing it: 0x80FF0000 with 0.5 gives
        // alpha 64, which is 0x40FF0000.
        int alophaColor = (int) (Color.alpha(color) * alpha);
        int oriColor = Color.red(color) << 16 | Color.green(color) << 8 | Color.blue(color);
        return alophaColor << 24 | oriColor;
    }

    public static Pair<int[], float[]> getGradientParams2(int startColor, float startPos, float endPos) {
        // Requires 0 ≤ startPos ≤ endPos ≤ 1 so that the mapped stops stay in the gradient's
        // range.
        if (startPos < 0 || endPos > 1 || endPos < startPos) {
            throw new IllegalArgumentException("invoke getGradientParams() with illegal startPos or endPos!");
        }

        // A fixed falloff curve: alpha drops to half a quarter of the way out and is nearly gone
        // by three quarters. The stops are rescaled into [startPos, endPos].
        float[] gradientStops = new float[]{0f, 0.25f, 0.5f, 0.75f, 1f};
        float[] gradientAlpha = new float[]{1f, 0.5f, 0.15f, 0.03f, 0f};
        float[] stops = new float[gradientAlpha.length];
        int[] colors = new int[gradientAlpha.length];

        for (int i = 0; i < gradientAlpha.length; i++) {
            stops[i] = startPos + (endPos - startPos) * gradientStops[i];
            colors[i] = applyAlpha(startColor, gradientAlpha[i]);
        }
        return new Pair<>(colors, stops);
    }

    /**
     * The varargs arrayBehind is placed first, then arrayPrior: prior [a, b] with (x, y) gives [x,
     * y, a, b]. If either array is empty by CollectionUtils.isEmpty, the other array itself is
     * returned, not a copy.
     */
    public static float[] concatFloatArrays(float[] arrayPrior, float... arrayBehind) {
        if (CollectionUtils.isEmpty(arrayPrior)) {
            return arrayBehind;
        }
        if (CollectionUtils.isEmpty(arrayBehind)) {
            return arrayPrior;
        }

        float[] concatArray = new float[arrayPrior.length + arrayBehind.length];

        for (int i = 0; i < concatArray.length; i++) {
            if (i < arrayBehind.length) {
                concatArray[i] = arrayBehind[i];
            } else {
                concatArray[i] = arrayPrior[i - arrayBehind.length];
            }
        }
        return concatArray;
    }

    /**
     * Same ordering and same empty-array shortcut as concatFloatArrays.
     */
    public static int[] concatIntArrays(int[] arrayPrior, int... arrayBehind) {
        if (CollectionUtils.isEmpty(arrayPrior)) {
            return arrayBehind;
        }
        if (CollectionUtils.isEmpty(arrayBehind)) {
            return arrayPrior;
        }

        int[] concatArray = new int[arrayPrior.length + arrayBehind.length];

        for (int i = 0; i < concatArray.length; i++) {
            if (i < arrayBehind.length) {
                concatArray[i] = arrayBehind[i];
            } else {
                concatArray[i] = arrayPrior[i - arrayBehind.length];
            }
        }
        return concatArray;
    }

    public final void drawCorners(Canvas canvas, Rect bounds, int cornerRadius, int shadowSize,
                                  int shadowColor, Paint paint) {
        //绘画左上角阴影
        int diameter = (cornerRadius + shadowSize) * 2;
        rectF.set(bounds.left, bounds.top, bounds.left + diameter, bounds.top + diameter);
        drawCornerShadow(canvas, rectF, shadowSize, shadowColor, cornerRadius, 180, paint);

        // 绘画右上角
        rectF.set(bounds.right - diameter, bounds.top, bounds.right, bounds.top + diameter);
        drawCornerShadow(canvas, rectF, shadowSize, shadowColor, cornerRadius, 270, paint);

        // 绘画左下角
        rectF.set(bounds.left, bounds.bottom - diameter, bounds.left + diameter, bounds.bottom);
        drawCornerShadow(canvas, rectF, shadowSize, shadowColor, cornerRadius, 90, paint);

        //绘画右下角
        rectF.set(bounds.right - diameter, bounds.bottom - diameter, bounds.right, bounds.bottom);
        drawCornerShadow(canvas, rectF, shadowSize, shadowColor, cornerRadius, 0, paint);
    }

    public final void drawEdges(Canvas canvas, Rect bounds, int cornerRadius, int shadowSize,
                                int shadowColor, Paint paint) {
        // Each edge strip runs between the corner squares and is shadowSize thick. For bounds
        // 0..100 with radius 8 and shadow 4, the top strip covers x 12..88 and y 0..4.
        drawEdgeShadow(canvas, bounds.left + cornerRadius + shadowSize, bounds.top,
                bounds.right - cornerRadius - shadowSize, bounds.top + shadowSize, Gravity.TOP, shadowColor, paint);

        // 绘画下边阴影
        drawEdgeShadow(canvas, bounds.left + cornerRadius + shadowSize, bounds.bottom - shadowSize,
                bounds.right - cornerRadius - shadowSize, bounds.bottom, Gravity.BOTTOM, shadowColor, paint);

        // 绘画左边阴影
        drawEdgeShadow(canvas, bounds.left, bounds.top + cornerRadius + shadowSize,
                bounds.left + shadowSize, bounds.bottom - cornerRadius - shadowSize, Gravity.LEFT, shadowColor, paint);

        // 绘画右边阴影
        drawEdgeShadow(canvas, bounds.right - shadowSize, bounds.top + cornerRadius + shadowSize,
                bounds.right, bounds.bottom - cornerRadius - shadowSize, Gravity.RIGHT, shadowColor, paint);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();

        //绘画四个角
        if (shadowSize > 0) {
            drawCorners(canvas, bounds, cornerRadius, shadowSize, shadowColor, paint);
            // 绘画四条边
            drawEdges(canvas, bounds, cornerRadius, shadowSize, shadowColor, paint);
        }

        if (fillColor != Color.TRANSPARENT) {
            //绘画背景
            rectF.set(bounds.left + shadowSize, bounds.top + shadowSize, bounds.right - shadowSize,
                    bounds.bottom - shadowSize);
            paint.setStyle(Paint.Style.FILL);
            // The shared paint still carries the last edge gradient, so the shader must be cleared
            // for the plain colour to show.
            paint.setShader(null);
            paint.setColor(fillColor);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the shadow is partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    public int getShadowSize() {
        return shadowSize;
    }

    /**
     * Each setter only stores its value and returns this, so calls can be chained.
     */
    public ShadowDrawable setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public ShadowDrawable setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public ShadowDrawable setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
        return this;
    }
}

/*
 * Paints soft shadows on a Canvas with gradients that fade through three tints of one base color.
 * setBaseColor derives the tints; corner shadows use a radial gradient over an arc, and edge
 * shadows use a linear gradient over a rectangle, each drawn under the given matrix between save
 * and restore. The gradient color and stop arrays are static and rewritten on every draw call, so
 * all instances share them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class ShadowPainter {

    public final Path shadowPath = new Path();
    public final Paint erasePaint;

    @NonNull
    public final Paint shadowPaint;

    @NonNull
    public final Paint cornerPaint;

    @NonNull
    public final Paint edgePaint;

    // The middle tint sits halfway; the color arrays are filled per draw call, not here.
    public static final float[] linearStops = {0.0F, 0.5F, 1.0F};
    public static final int[] linearColors = new int[3];
    public int startColor;
    public int middleColor;
    public int endColor;
    // Entries 1 and 2 are overwritten by drawCornerShadow from the shadow size; only the 0.0 and
    // 1.0 ends stay fixed.
    public static final float[] radialStops = {0.0F, 0.0F, 0.5F, 1.0F};
    public static final int[] radialColors = new int[4];

    public ShadowPainter() {
        this(-16777216);
    }

    public ShadowPainter(int baseColor) {
        shadowPaint = new Paint();
        this.setBaseColor(baseColor);
        erasePaint = new Paint();
        erasePaint.setColor(0);
        cornerPaint = new Paint(4);
        cornerPaint.setStyle(Paint.Style.FILL);
        // Copies the corner paint's flags and fill style.
        edgePaint = new Paint(cornerPaint);
    }

    @NonNull
    public Paint getShadowPaint() {
        return shadowPaint;
    }

    // Alpha values 68, 20 and 0 make the start, middle and end tints of the same color, and
    // shadowPaint takes the start tint.
    public void setBaseColor(int shadowColor) {
        startColor = ColorMath.withAlpha(shadowColor, 68);
        middleColor = ColorMath.withAlpha(shadowColor, 20);
        endColor = ColorMath.withAlpha(shadowColor, 0);
        shadowPaint.setColor(startColor);
    }

    public void drawCornerShadow(@NonNull Canvas canvas, @Nullable Matrix matrix, @NonNull RectF rect, int shadowSize, float startAngle, float sweepAngle) {
        // A negative sweep skips building the clip wedge and growing the rect, and reverses the
        // tint order along the radius.
        boolean negativeSweep = sweepAngle < 0.0F;
        Path path = shadowPath;
        if (negativeSweep) {
            int[] radialColors = ShadowPainter.radialColors;
            radialColors[0] = 0;
            radialColors[1] = endColor;
            radialColors[2] = middleColor;
            radialColors[3] = startColor;
        } else {
            path.rewind();
            path.moveTo(rect.centerX(), rect.centerY());
            path.arcTo(rect, startAngle, sweepAngle);
            path.close();
            // Grows rect by shadowSize on each side, changing the caller's rect in place; a
            // 20-wide rect with shadowSize 4 becomes 28 wide, radius 14.
            float depth = -shadowSize;
            rect.inset(depth, depth);
            int[] radialColors = ShadowPainter.radialColors;
            radialColors[0] = 0;
            radialColors[1] = startColor;
            radialColors[2] = middleColor;
            radialColors[3] = endColor;
        }
        float radius = rect.width() / 2.0F;
        // A zero or negative radius returns before the canvas is touched.
        if (radius <= 0.0F) return;
        // innerStop is where the shadow band begins along the radius: radius 14 and shadowSize 4
        // give 1 - 4/14 ≈ 0.714, and the middle stop lands halfway to the edge at ≈ 0.857.
        float innerStop = 1.0F - (float) shadowSize / radius;
        float[] radialStops = ShadowPainter.radialStops;
        radialStops[1] = innerStop;
        radialStops[2] = innerStop + (1.0F - innerStop) / 2.0F;
        RadialGradient radialgradient = new RadialGradient(rect.centerX(), rect.centerY(), radius, ShadowPainter.radialColors, ShadowPainter.radialStops, Shader.TileMode.CLAMP);
        cornerPaint.setShader(radialgradient);
        canvas.save();
        canvas.concat(matrix);
        // Stretches the circular gradient vertically by height/width so it follows a non-square
        // rect.
        canvas.scale(1.0F, rect.height() / rect.width());
        if (!negativeSweep) {
            // Clipping out the original wedge limits the shadow to the ring outside it.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, erasePaint);
        }
        canvas.drawArc(rect, startAngle, sweepAngle, true, cornerPaint);
        canvas.restore();
    }

    // Extends rect down by shadowOffset and then shifts it up by the same amount, in place; top
    // 10, bottom 20, offset 4 gives top 6, bottom 20.
    public void drawEdgeShadow(@NonNull Canvas canvas, @Nullable Matrix matrix, @NonNull RectF rect, int shadowOffset) {
        float bottom = rect.bottom;
        bottom += (float) shadowOffset;
        rect.bottom = bottom;
        rect.offset(0.0F, -shadowOffset);
        int[] linearColors = ShadowPainter.linearColors;
        // Runs from the transparent end tint at the top to the start tint at the bottom.
        linearColors[0] = endColor;
        linearColors[1] = middleColor;
        linearColors[2] = startColor;
        LinearGradient lineargradient = new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, ShadowPainter.linearColors, ShadowPainter.linearStops, Shader.TileMode.CLAMP);
        edgePaint.setShader(lineargradient);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rect, edgePaint);
        canvas.restore();
    }
}

/*
 * Renders a circular progress indicator for its drawable. prepareCanvas must run first: it moves
 * the origin to the ring's centre, scales to the bounds and rotates so 0° points up, and it caches
 * direction, strokeWidth, capRadius and radius from the spec. drawTrack then strokes the full
 * ring, and drawIndicator strokes an arc between two fractions of a turn, with optional rounded
 * caps. Both draw methods read only those cached fields. The preferred size is a square of side
 * spec.g + 2 * spec.h.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

/**
 * Draws the Circular waiting indicator.
 *
 */
public final class CircularProgressDelegate
        extends IndicatorDrawingDelegate<CircularProgressIndicatorSpec> {
    /** Direction of this indicator clockwise 1 or counterclockwise -1. */
    public int direction = 1;

    /** The stroke width of the indicator set on the inner spec. */
    public float strokeWidth;

    /**
     * The corner cap radius set on the inner spec.
     */
    public float capRadius;

    /** The track radius attached for the indicator, not include the half to stroke width. */
    public float radius;

    public CircularProgressDelegate(
            @NonNull CircularProgressIndicatorSpec indicatorSpec) {
        super(indicatorSpec);
    }

    @Override
    public void prepareCanvas(
            @NonNull Canvas canvas,
            @NonNull Rect bounds,
            @FloatRange(from = 0.0, to = 1.0) float trackThicknessFraction) {
        // The origin at (0, 0) is moved to the center of the track drawable canvas.
        float xScaleFactor = (float) bounds.width() / getPreferredWidth();
        float yScaleFactor = (float) bounds.height() / getPreferredHeight();
        // outerRadius is half of getSpecSize; for example, spec.g 40 and spec.h 4 give a size of
        // 48 and an outerRadius of 24.
        float outerRadius = spec.g / 2f + spec.h;

        // The translation happens before the scale, so the offset is scaled by hand and shifted by
        // the bounds origin to land on the square's centre.
        canvas.translate(outerRadius * xScaleFactor + bounds.left, outerRadius * yScaleFactor + bounds.top);
        canvas.scale(xScaleFactor, yScaleFactor);

        // Offset -90 degree to let arc start at 12 o'clock.
        canvas.rotate(-90f);
        // The clip is expressed in the already scaled and rotated frame, so it is the
        // preferred-size square around the centre.
        canvas.clipRect(
                -outerRadius,
                -outerRadius,
                outerRadius,
                outerRadius);

        // A spec.i of 0 gives clockwise (1), and any other value gives -1.
        this.direction = spec.i == 0 ? 1 : -1;
        this.strokeWidth = spec.a * trackThicknessFraction;
        this.capRadius = spec.b * trackThicknessFraction;
        // For example, spec.g 40 and spec.a 4 give a radius of 18.
        this.radius = (spec.g - spec.a) / 2f;

        // Grow or shrink the radius while the show or hide animation runs.
        if ((drawable.isShowing() && spec.e == 2)
                || (drawable.isHiding()
                && spec.f == 1)) {
            // With trackThicknessFraction 0.5 and spec.a 4, the radius grows by (1 - 0.5) * 4 / 2
            // = 1.
            this.radius += (1 - trackThicknessFraction) * spec.a / 2;
        } else if ((drawable.isShowing()
                && spec.e == 1)
                || (drawable.isHiding()
                && spec.f == 2)) {
            // This is the mirror case, where the radius shrinks by the same amount; outside either
            // case it stays unchanged.
            this.radius -= (1 - trackThicknessFraction) * spec.a / 2;
        }
    }

    @Override
    public void drawIndicator(
            @NonNull Canvas canvas,
            @NonNull Paint paint,
            @FloatRange(from = 0.0, to = 1.0) float startFraction,
            @FloatRange(from = 0.0, to = 1.0) float endFraction,
            @ColorInt int color) {
        // Equal fractions would give a sweep of 0, so the method returns before touching the
        // paint.
        if (startFraction == endFraction) {
            return;
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);

        // direction multiplies both the start and the sweep, so a counterclockwise indicator
        // mirrors the clockwise one.
        float startDegree = direction * startFraction * 360;
        // Sweep Angle should be largest between 0 and 360 degrees.
        float sweep = (endFraction >= startFraction)
                ? endFraction - startFraction : 1 + endFraction - startFraction;
        // When the end is before the start, the arc wraps past 0: start 0.8 and end 0.2 give a
        // sweep of 0.4, which is 144°.
        float sweepDegree = direction * sweep * 360;
        RectF oval = new RectF(-radius, -radius, radius, radius);
        canvas.drawArc(oval, startDegree, sweepDegree, /* useCenter= */ false, paint);
        // Caps are skipped for a full-circle sweep or when capRadius is 0. The paint is left in
        // FILL, and both draw methods set STROKE again before use.
        if (capRadius > 0 && Math.abs(sweepDegree) < 360) {
            paint.setStyle(Paint.Style.FILL);
            drawRoundCap(canvas, paint, strokeWidth, capRadius, startDegree);
            drawRoundCap(canvas, paint, strokeWidth, capRadius, startDegree + sweepDegree);
        }
    }

    @Override
    public void drawTrack(@NonNull Canvas canvas, @NonNull Paint paint) {
        int trackColor = AlphaColorUtils.withAlpha(spec.d, drawable.getAlpha());

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(trackColor);
        paint.setStrokeWidth(strokeWidth);

        RectF oval = new RectF(-radius, -radius, radius, radius);
        canvas.drawArc(oval, 0f, 360f, /* useCenter= */ false, paint);
    }

    /**
     * Rotates the canvas to the given degree so the cap sits on the positive x axis at radius. The
     * rectangle spans the stroke width radially and 2 * capRadius tangentially, and save/restore
     * keeps the rotation from leaking into later drawing.
     */
    public final void drawRoundCap(
            Canvas canvas, Paint paint, float strokeWidth, float capRadius, float degree) {
        canvas.save();
        canvas.rotate(degree);
        RectF oval =
                new RectF(
                        radius - strokeWidth / 2f,
                        capRadius,
                        radius + strokeWidth / 2f,
                        -capRadius);
        canvas.drawRoundRect(oval, capRadius, capRadius, paint);
        canvas.restore();
    }

    public final int getSpecSize() {
        // The same value serves as both the preferred width and the preferred height, so the
        // indicator is square.
        return spec.g + spec.h * 2;
    }

    @Override
    public int getPreferredWidth() {
        return getSpecSize();
    }

    @Override
    public int getPreferredHeight() {
        return getSpecSize();
    }
}

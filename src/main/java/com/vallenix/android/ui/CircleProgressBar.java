/*
 * Draws a circular progress ring: a background arc for the part not yet reached, and a progress
 * arc in one colour or a sweep gradient. When roundSide is set, it adds a disc at each end as a
 * rounded cap. Progress is a fraction of a full turn (1 is 360 degrees), clamped at zero but not
 * above. Values come from XML attributes in the constructor and later from setters, which
 * invalidate. Colour setters rebuild the shared SweepGradient through updateShader, and
 * setProgress moves the gradient's end stop while it still tracks progress. onDraw moves the
 * canvas origin to the centre, so arcs, caps and shader use centre-relative coordinates and rotate
 * with startAngle.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public class CircleProgressBar extends View {

    /**
     * Diameter of the ring in pixels; stroke is the ring thickness.
     */
    public int outerWidth = 0;
    public int stroke = 0;
    /**
     * 0 means clockwise; any other value draws counter-clockwise.
     */
    public int orientation = 0;
    public int startAngle = 0;
    public float progress = 0;

    /**
     * A non-zero barColor draws a solid bar and ignores the gradient; 0 selects colors and
     * positions.
     */
    public int barColor = 0;
    public int[] colors = new int[]{0, 0};
    /**
     * The last stop starts equal to progress, so the gradient ends at the bar's head.
     */
    public float[] positions = new float[]{0, 0};
    public int barBgColor = 0;

    public boolean roundSide = true;
    public boolean startOnTop = true;
    public SweepGradient sweepGradient;

    public final Paint strokePaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final RectF strokeRect = new RectF();
    public final RectF fillRect = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        outerWidth = ta.getDimensionPixelSize(R.styleable.CircleProgressBar_CircleProgressBar_width,
                outerWidth);
        stroke = ta.getDimensionPixelSize(R.styleable.CircleProgressBar_CircleProgressBar_stroke,
                stroke);
        orientation =
                ta.getInteger(R.styleable.CircleProgressBar_CircleProgressBar_orientation,
                        orientation);
        startAngle =
                ta.getInteger(R.styleable.CircleProgressBar_CircleProgressBar_startAngle,
                        startAngle);
        progress = ta.getFloat(R.styleable.CircleProgressBar_CircleProgressBar_progress, progress);
        progress = Math.max(0, progress);
        // Ties the gradient's end stop to the starting progress.
        positions[1] = progress;
        // A barColor attribute selects a solid bar; otherwise the start and end colours build the
        // gradient.
        if (ta.hasValue(R.styleable.CircleProgressBar_CircleProgressBar_barColor)) {
            barColor = ta.getColor(R.styleable.CircleProgressBar_CircleProgressBar_barColor,
                    barColor);
        } else {
            colors[0] = ta.getColor(R.styleable.CircleProgressBar_CircleProgressBar_startColor,
                    colors[0]);
            colors[1] = ta.getColor(R.styleable.CircleProgressBar_CircleProgressBar_endColor,
                    colors[1]);
            updateShader();
        }

        barBgColor = ta.getColor(R.styleable.CircleProgressBar_CircleProgressBar_barBgColor,
                barBgColor);
        roundSide = ta.getBoolean(R.styleable.CircleProgressBar_CircleProgressBar_roundSide,
                roundSide);
        startOnTop = ta.getBoolean(R.styleable.CircleProgressBar_CircleProgressBar_startOnTop,
                startOnTop);

        ta.recycle();

        initPaints();
    }

    public final void initPaints() {
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * fillRect is a stroke-sized square centred on the ring's middle line at angle 0. The full
     * 360-degree arc fills it as a disc, rotated to the progress end and painted in the last
     * gradient colour or the bar colour.
     */
    public final void drawHead(Canvas canvas) {
        if (roundSide) {
            fillPaint.setColor(barColor == 0 ? colors[colors.length - 1] : barColor);
            canvas.save();
            canvas.rotate(startAngle + progress * (isClockwise() ? 360 : -360));
            canvas.drawArc(fillRect, isClockwise() ? 0 : 180, 360, true, fillPaint);
            canvas.restore();
        }
    }

    /**
     * Same disc at the start angle, in the first gradient colour or the bar colour.
     */
    public final void drawTail(Canvas canvas) {
        if (roundSide) {
            fillPaint.setColor(barColor == 0 ? colors[0] : barColor);
            canvas.save();
            canvas.rotate(startAngle);
            canvas.drawArc(fillRect, isClockwise() ? 180 : 0, 360, true, fillPaint);
            canvas.restore();
        }
    }

    public CircleProgressBar setBarColor(@ColorInt int barColor) {
        if (this.barColor != barColor) {
            // The gradient is dropped and is rebuilt only when updateShader next runs.
            sweepGradient = null;
            this.barColor = barColor;
            invalidate();
        }
        return this;
    }

    public CircleProgressBar setColors(@ColorInt int startColor, @ColorInt int endColor) {
        this.barColor = 0;
        colors = new int[]{startColor, endColor};
        // The end stop equals progress, so the gradient spans exactly the drawn arc. With progress
        // 0.25, the end colour lands 90 degrees past startAngle.
        positions = new float[]{0, progress};
        updateShader();
        invalidate();
        return this;
    }

    public CircleProgressBar setColorsAndPositions(@NonNull int[] colors,
            @NonNull float[] positions) {
        // Extra entries in the longer array are dropped, and a single pair becomes a solid bar.
        int len = Math.min(colors.length, positions.length);
        if (len == 1) {
            return setBarColor(colors[0]);
        }
        barColor = 0;
        this.colors = Arrays.copyOf(colors, len);
        this.positions = Arrays.copyOf(positions, len);
        updateShader();
        invalidate();
        return this;
    }

    public CircleProgressBar setProgress(float progress) {
        progress = Math.max(0, progress);
        if (this.progress != progress) {
            // The end stop moves only while it still tracks progress. For example, positions {0,
            // 0.3} at progress 0.3 become {0, 0.6} on setProgress(0.6), while custom stops are
            // left alone.
            if (positions.length == 2 && positions[1] == this.progress) {
                positions[1] = progress;
                updateShader();
            }
            this.progress = progress;
            invalidate();
        }
        return this;
    }

    public CircleProgressBar setRoundSide(boolean roundSide) {
        if (this.roundSide != roundSide) {
            this.roundSide = roundSide;
            invalidate();
        }
        return this;
    }

    public final void updateShader() {
        // The gradient is centred at (0, 0) because onDraw has moved the origin to the ring's
        // centre.
        if (isClockwise()) {
            sweepGradient = new SweepGradient(0, 0, colors, positions);
        } else {
            // Counter-clockwise reverses the colours and mirrors each stop as 1 - p. Colours {A,
            // B} at {0, 0.25} become {B, A} at {0.75, 1}, running backwards from angle 0.
            int len = colors.length;
            int[] newColors = new int[len];
            float[] newPositions = new float[len];
            for (int i = len - 1; i >= 0; i--) {
                newColors[len - i - 1] = colors[i];
                newPositions[len - i - 1] = 1 - positions[i];
            }
            sweepGradient = new SweepGradient(0, 0, newColors, newPositions);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = outerWidth / 2f;
        float strokeGap = stroke / 2f;
        // A negative sweep draws counter-clockwise.
        float sweepAngle = progress * (isClockwise() ? 360 : -360);
        // The stroke path is inset by half the stroke so the stroke stays inside outerWidth.
        strokeRect.top = strokeRect.left = -radius + strokeGap;
        strokeRect.bottom = strokeRect.right = radius - strokeGap;
        // fillRect is centred at radius - stroke/2, the same radius the stroke runs along.
        fillRect.left = radius - stroke;
        fillRect.top = -strokeGap;
        fillRect.right = radius;
        fillRect.bottom = strokeGap;

        strokePaint.setStrokeWidth(stroke);
        canvas.translate(getPaddingStart() + radius, getPaddingTop() + radius);
        // The background starts where the bar ends and covers the remaining 1 - progress of the
        // turn. It is drawn first so the bar lies over it.
        if (barBgColor != 0) {
            strokePaint.setShader(null);
            strokePaint.setColor(barBgColor);
            canvas.save();
            canvas.rotate(startAngle + sweepAngle);
            canvas.drawArc(strokeRect, 0, (1 - progress) * 360 * (isClockwise() ? 1 : -1), false,
                    strokePaint);
            canvas.restore();
        }

        // At zero progress nothing more is drawn, not even caps.
        if (progress == 0) {
            return;
        }

        // startOnTop decides which cap is painted before the bar, and so lies under it, and which
        // is painted after, on top of it.
        if (startOnTop) {
            drawHead(canvas);
        } else {
            drawTail(canvas);
        }

        if (barColor != 0) {
            strokePaint.setShader(null);
            strokePaint.setColor(barColor);
        } else {
            // With a shader set, the paint colour only supplies alpha, so opaque white leaves the
            // gradient fully visible.
            strokePaint.setColor(Color.WHITE);
            strokePaint.setShader(sweepGradient);
        }
        canvas.save();
        canvas.rotate(startAngle);
        canvas.drawArc(strokeRect, 0, sweepAngle, false, strokePaint);
        canvas.restore();

        if (startOnTop) {
            drawTail(canvas);
        } else {
            drawHead(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is the diameter plus padding; resolveSize then applies the parent's
        // measure spec.
        int size = outerWidth + getPaddingLeft() + getPaddingRight();
        int w = resolveSize(size, widthMeasureSpec);
        size = outerWidth + getPaddingTop() + getPaddingBottom();
        int h = resolveSize(size, heightMeasureSpec);

        setMeasuredDimension(w, h);
    }

    public int getOuterWidth() {
        return outerWidth;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public float getProgress() {
        return progress;
    }

    public int getStroke() {
        return stroke;
    }

    public boolean isClockwise() {
        return orientation == 0;
    }
}

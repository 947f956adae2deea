/*
 * Draws an audio progress bar as a row of thin vertical ticks. The ticks left of the current
 * position are redrawn in the progress color, and a full-height bar marks that position and can be
 * dragged. Position maps linearly between pixels and progress units through max and the view
 * width. A drag starts only when the finger lands near the marker; each move then calls
 * setProgress, which redraws, and the listener is told when the drag starts and stops.
 */
package com.vallenix.android.cet.exercise.scan.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.DimenUtils2;

public class AudioProgressView extends View {

    public RectF touchRect = new RectF();
    public boolean tracking = false;
    public float downX;
    public int max;
    public int progress;
    public OnTrackListener trackListener;

    /**
     * Integer division halves dp(5), rounding down; this is the pitch between the left edges of
     * neighboring ticks.
     */
    public int tickSpacing = DimenUtils2.dp(5) / 2;
    public int barWidth = DimenUtils2.dp(1);
    public int smallTickHeight = DimenUtils2.dp(14);
    public int bigTickHeight = DimenUtils2.dp(29);
    public int tickColor = 0xffdfe2e6;
    public int progressColor = 0xb3ff9940;

    public Paint paint;

    public AudioProgressView(@NonNull Context context) {
        this(context, null);
    }

    public AudioProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioProgressView(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public final void drawIndicator(Canvas canvas, int progressX, int color) {
        // Clamps the bar so its full width stays inside the view when progress is at or near max.
        if (progressX + barWidth > getWidth()) {
            progressX = getWidth() - barWidth;
        }
        paint.setColor(color);
        canvas.drawRect(progressX, 0, progressX + barWidth, getHeight(), paint);
    }

    public final void drawTicks(Canvas canvas, int width, int color) {
        paint.setColor(color);
        int cnt = 0;
        // Every seventh tick (cnt 6, 13, 20 and so on) is tall and the rest are short, all
        // centered vertically. Passing a smaller width redraws only the ticks left of it, which is
        // how onDraw tints the played part.
        for (int x = 0; x < width; x += tickSpacing) {
            int h = cnt++ % 7 == 6 ? bigTickHeight : smallTickHeight;
            int y = (getHeight() - h) / 2;
            canvas.drawRect(x, y, x + barWidth, y + h, paint);
        }
    }

    public final void updateTouchRect(RectF rectF) {
        int max = getMax();
        // The long cast keeps width times progress from overflowing int; for example, width 300,
        // progress 45000 and max 90000 give x 150. The hit area is x ± 10dp, cut to the view
        // edges.
        int progressX = max == 0 ? 0 : (int) ((long) getWidth() * getProgress() / max);
        int margin = DimenUtils2.dp(10);
        int left = progressX - margin;
        int right = progressX + margin;
        rectF.set(left < 0 ? 0 : left, 0, right > getWidth() ? getWidth() : right, getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTicks(canvas, getWidth(), tickColor);
        // With max 0 or less only the base ticks are drawn, which also avoids dividing by zero.
        if (getMax() > 0) {
            int progressX = (int) ((long) getWidth() * getProgress() / getMax());
            drawTicks(canvas, progressX, progressColor);
            drawIndicator(canvas, progressX, progressColor);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                updateTouchRect(touchRect);
                // Returning true only on a hit claims the gesture so later moves arrive here; a
                // miss falls through to the default handler.
                if (touchRect.contains(event.getX(), event.getY())) {
                    tracking = true;
                    downX = event.getX();
                    if (trackListener != null) {
                        trackListener.onTrackStart();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    if (trackListener != null) {
                        trackListener.onTrackStop();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    // Clamps the finger to [0, width] before mapping back to progress, so dragging
                    // past either end gives 0 or max.
                    int moveX = event.getX() < 0 ? 0 : event.getX() > getWidth() ? getWidth() :
                            (int) event.getX();
                    setProgress((int) ((long) moveX * getMax() / getWidth()));
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Does not invalidate; the new max shows on the next redraw, for example one triggered by
     * setProgress.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setOnTrackListener(OnTrackListener trackListener) {
        this.trackListener = trackListener;
    }

    public interface OnTrackListener {
        void onTrackStart();
        void onTrackStop();
    }

}

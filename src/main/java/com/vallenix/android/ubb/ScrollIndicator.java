/*
 * Tracks a horizontal scroll offset for content wider than its box and draws a rounded track with
 * a thumb along the bottom. Callers set the range and enlarge their bounds with expandBounds to
 * make room for the bar. They then draw through drawWithOffset, which shifts the content by the
 * current position and paints the bar afterwards. Touch input moves the position through
 * onTouchDrag or setPositionFromTouch, and both clamp it to 0..max-min.
 */
package com.vallenix.android.ubb;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import unnamed.DensityUtils;

public class ScrollIndicator {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int min;
    public int max;
    public int position;
    public final int barHeight = DensityUtils.toPx(51);
    public final Resources resources;

    public ScrollIndicator(Resources resources) {
        this.resources = resources;
    }

    public void expandBounds(Rect target) {
        if (isScrollable()) {
            target.bottom += barHeight;
        }
    }

    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public void drawScrollBar(Canvas canvas, Rect clipBounds) {
        if (!isScrollable()) {
            return;
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFF5F6FA);
        paint.setStrokeWidth(DensityUtils.toPx(7));

        // 画底线
        int yOffset = clipBounds.bottom - DensityUtils.toPx(17);
        // min doubles as the track length in pixels, so the thumb maps positions 0..max-min onto
        // 0..min.
        int lineLength = min;
        float lineStartX = clipBounds.left + paint.getStrokeWidth() / 2;
        float lineEndX = clipBounds.right - paint.getStrokeWidth() / 2;
        canvas.drawLine(lineStartX, yOffset, lineEndX, yOffset, paint);

        // 推算滑块
        int blockLength = lineLength / 6;
        // Example: min 300, max 900 and position 300 give a 50 px thumb centred at 300/600*300 =
        // 150, so it starts at 125; it is then clamped inside the clip bounds.
        int blockStart = (int) (position * 1.0f / (max - min) * lineLength) - blockLength / 2;
        blockStart = Math.max(clipBounds.left, Math.min(clipBounds.right - blockLength, blockStart));
        paint.setStrokeWidth(DensityUtils.toPx(16));
        int color = resources.getColor(R.color.ubb_input_focus);
        paint.setColor(color);
        paint.setShadowLayer(DensityUtils.toPx(10), 0, DensityUtils.toPx(4), Color.argb(0x3D, Color.red(color), Color.green(color), Color.blue(color)));
        lineStartX = Math.max(blockStart, clipBounds.left + paint.getStrokeWidth() / 2);
        lineEndX = Math.min(blockStart + blockLength, clipBounds.right - paint.getStrokeWidth() / 2);
        canvas.drawLine(lineStartX, yOffset, lineEndX, yOffset, paint);
        // The paint is reused, so the shadow is cleared before the next track line is drawn.
        paint.clearShadowLayer();
    }

    public void drawWithOffset(Canvas canvas, Rect b, Runnable content) {
        if (isScrollable()) {
            canvas.save();
            canvas.translate(-position, 0);
        }
        content.run();

        if (isScrollable()) {
            canvas.restore();
            drawScrollBar(canvas, b);
        }
    }

    public final int clampPosition(int pos) {
        if (!isScrollable()) {
            return 0;
        }
        return Math.max(0, Math.min(max - min, pos));
    }

    public void onTouchDrag(float x, float y, int drawImageSpanNum, Rect clipBounds) {
        if (isScrollable() && (y > clipBounds.bottom - barHeight + DensityUtils.toPx(10)) && y < clipBounds.bottom) {
            // A touch on the bar strip jumps proportionally: min 300, max 900 and x 150 give
            // 600*150/300 = 300. Anywhere else the position moves back by x minus
            // drawImageSpanNum.
            position = (int) ((max - min) * x / min);
        } else {
            position = (int) (position - (x - drawImageSpanNum));
        }
        position = clampPosition(position);
    }

    public void setPositionFromTouch(float x) {
        position = (int) x;
        position = clampPosition(position);
    }

    public int getPosition() {
        return position;
    }

    /**
     * Ranges of 5 px or less count as not scrollable.
     */
    public boolean isScrollable() {
        return max - min > 5;
    }

    public interface Draggable {

        void onDragStart(float x, float y);

        boolean isDraggable();

        void onDragTo(float x, float y, int lastX);

        int getPosition();
    }
}

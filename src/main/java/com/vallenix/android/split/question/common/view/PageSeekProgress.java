/*
 * Draws a flat progress bar: a default background with a filled rectangle from the left edge,
 * whose width is the progress/max fraction of the view width.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.split.question.common.R;

public class PageSeekProgress extends View {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int max;
    public int progress;

    public PageSeekProgress(Context context) {
        super(context);
    }

    public PageSeekProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageSeekProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMax() {
        return max;
    }

    /**
     * Unlike setProgress, this does not invalidate, so a new max shows only at the next draw.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Sets the track colour on every draw before the filled part is painted over it.
        setBackgroundResource(R.color.bg_page_seek_progress_default);
        super.onDraw(canvas);

        int left = 0;
        // Width 300, progress 2 and max 4 give a fill to x = 150, and progress equal to max fills
        // the whole width.
        int right = (int) (getWidth() * (progress * 1f / max));
        int top = 0;
        int bottom = getHeight();

        paint.setColor(getResources().getColor(R.color.bg_page_seek_progress));
        canvas.drawRect(left, top, right, bottom, paint);
    }
}

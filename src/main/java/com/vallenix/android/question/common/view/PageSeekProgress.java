/*
 * Draws a flat progress strip: the default background colour, then a filled rectangle from the
 * left edge whose width is progress / max of the view's width. setProgress triggers a redraw;
 * setMax does not.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.question.common.R;

public class PageSeekProgress extends View {
    public int max;
    public int progress;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int getMax() {
        return max;
    }

    public PageSeekProgress(Context context) {
        super(context);
    }

    public PageSeekProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageSeekProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * invalidate queues onDraw, so the fill follows each new progress value.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background colour is set again on every draw, before the fill goes on top of it.
        setBackgroundResource(R.color.bg_page_seek_progress_default);
        super.onDraw(canvas);
        // Example: progress 4, max 9 and width 180 give a fill of 80 pixels. PageSeekBar sets max
        // to pageCount - 1, so the last page fills the whole track.
        float ratio = ((float)progress) / max;
        int w = (int) (getWidth() * ratio);

        paint.setColor(getResources().getColor(R.color.bg_page_seek_progress));
        canvas.drawRect(0, 0, w, getHeight(), paint);

    }
}

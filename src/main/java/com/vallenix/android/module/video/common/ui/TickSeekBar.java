/*
 * Seek bar that draws a tick bitmap at each progress value given to setTicks. onMeasure turns the
 * content width into pixels per progress unit and finds the vertical centre. onDraw draws the
 * normal bar first and then the ticks on top, using those measured values. A tick is left out
 * while the progress sits just before it, so the thumb does not hide it. Sizes come from
 * HexCodec.floatToIntHalfUp of fixed numbers.
 */
package com.vallenix.android.module.video.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.vallenix.android.module.video.common.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.HexCodec;

public class TickSeekBar extends AppCompatSeekBar {
    public Paint tickPaint;
    public final int thumbWidth;
    public final int tickWidth;
    public final int tickHeight;
    /**
     * Pixels per progress unit, set in onMeasure; it stays 0 until the first measure.
     */
    public float unitWidth;
    public float centerY;
    /**
     * Holds progress values, not pixels; setTicks replaces its contents.
     */
    public final List<Integer> ticks;

    public TickSeekBar(Context context) {
        super(context);
        thumbWidth = HexCodec.floatToIntHalfUp(7);
        tickWidth = HexCodec.floatToIntHalfUp(8);
        tickHeight = HexCodec.floatToIntHalfUp(8);
        ticks = new ArrayList<>();
        initPaint();
    }

    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbWidth = HexCodec.floatToIntHalfUp(7);
        tickWidth = HexCodec.floatToIntHalfUp(8);
        tickHeight = HexCodec.floatToIntHalfUp(8);
        ticks = new ArrayList<>();
        initPaint();
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbWidth = HexCodec.floatToIntHalfUp(7);
        tickWidth = HexCodec.floatToIntHalfUp(8);
        tickHeight = HexCodec.floatToIntHalfUp(8);
        ticks = new ArrayList<>();
        initPaint();
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public final void drawTicks(Canvas canvas) {
        if (CollectionUtils3.isEmpty(ticks)) return;
        // Half the tick width and the thumb width, both turned into progress units and truncated.
        // For example, with unitWidth 2, tickWidth 8 and thumbWidth 6, these are 2 and 3.
        int tickProgress = (int) ((tickWidth / 2f) / unitWidth);
        // 为了防止滑块遮盖住tick，在不接近tick的时候绘制tick
        int thumbProgress = (int) (((float) thumbWidth) / unitWidth);
        for (int i = 0; i < ticks.size(); i++) {
            // The skip window lies strictly between tick − tickProgress − thumbProgress and the
            // tick. With the numbers above and a tick at 50, progress from 46 to 49 hides the
            // tick, while progress at 50 or more draws it.
            if (getProgress() > ticks.get(i) - tickProgress - thumbProgress &&
                    getProgress() < ticks.get(i)) {
                continue;
            }
            // Centres the tick on its position. Clamping left to 0 keeps the first tick whole, and
            // right is taken from the clamped left, so the width stays tickWidth.
            float left = ticks.get(i) * unitWidth - (tickWidth / 2f);
            float right;
            if (left < 0) {
                left = 0;
            }
            right = left + tickWidth;
            // The tick is tickHeight tall and centred on centerY.
            RectF rectF = new RectF(left, centerY - tickHeight / 2f,
                    right, centerY - tickHeight / 2f + tickHeight);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.video_bottom_bar_seek_bar_tick);
            canvas.drawBitmap(bitmap, null, rectF, tickPaint);
        }
    }

    public final void initPaint() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Called before drawTicks, so the ticks are painted over the track and thumb.
        super.onDraw(canvas);
        drawTicks(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Content width divided by max. For example, with width 1000, paddings of 50 each and max
        // 100, this gives 9 pixels per unit.
        unitWidth = ((float) (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / getMax());
        centerY = (float) getMeasuredHeight() / 2;
    }

    /**
     * Copies the caller's values, so later changes to that list have no effect. invalidate redraws
     * with the new ticks.
     */
    public void setTicks(List<Integer> ticks) {
        this.ticks.clear();
        this.ticks.addAll(ticks);
        invalidate();
    }
}

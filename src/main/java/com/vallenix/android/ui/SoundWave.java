package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The speech input's sound wave: a row of rounded bars whose heights follow the last volume the
 * recognizer reported (0 to 100; larger values count as 100), the middle bars tallest.
 */
public class SoundWave extends View {

    private static final int BAR_COUNT = 9;
    private static final float[] BAR_SHAPE = {0.3f, 0.5f, 0.7f, 0.9f, 1f, 0.9f, 0.7f, 0.5f, 0.3f};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float volume;

    public SoundWave(Context context) {
        this(context, null);
    }

    public SoundWave(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundWave(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF3C7CFC);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(100f, volume));
        invalidate();
    }

    public void updateVolume(float volume) {
        setVolume(volume);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / (float) BAR_COUNT;
        float barWidth = slot / 2f;
        float centerY = getPaddingTop() + height / 2f;
        // A silent input still shows short bars, so the wave is visible while listening.
        float level = 0.15f + 0.85f * volume / 100f;
        for (int i = 0; i < BAR_COUNT; i++) {
            float barHeight = Math.max(barWidth, height * BAR_SHAPE[i] * level);
            float left = getPaddingLeft() + slot * i + (slot - barWidth) / 2f;
            canvas.drawRoundRect(left, centerY - barHeight / 2f, left + barWidth, centerY + barHeight / 2f,
                    barWidth / 2f, barWidth / 2f, paint);
        }
    }
}

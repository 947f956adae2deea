/*
 * Draws a horizontal row of stepCount grey dots joined by thin lines and centred in the view. The
 * step at currentIndex gets a bitmap behind its dot and its 1-based number in white. Every
 * constructor builds the paints through initPaints, setSteps stores the two counters and asks for
 * a new layout and redraw, and onDraw recomputes all positions from the canvas size on each pass.
 */
package com.vallenix.android.yingyu.account.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.yingyu.account.R;

import unnamed.DensityUtils;

public class StepIndicatorView extends View {
    public final int dotRadius = DensityUtils.dpToPx(3f);
    public final Bitmap activeDotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.step_dot_bg);
    public final int stepSpacing = DensityUtils.dpToPx(50f);

    public int stepCount;
    public int currentIndex;
    public Paint linePaint;
    public Paint dotPaint;
    public Paint activeDotPaint;
    public Paint textPaint;

    public StepIndicatorView(Context context) {
        super(context);
        initPaints();
    }

    public StepIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public StepIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#E8E8EE"));
        linePaint.setStrokeWidth(DensityUtils.dpToPx(0.5f));
        linePaint.setStyle(Paint.Style.FILL);

        dotPaint = new Paint();
        dotPaint.setColor(Color.parseColor("#DCDCE9"));
        dotPaint.setStrokeWidth(dotRadius);
        dotPaint.setStyle(Paint.Style.FILL);

        activeDotPaint = new Paint();
        activeDotPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setTextSize((float) Math.ceil(DensityUtils.dpToPxFloat(10f)));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
    }

    public void setSteps(int stepCount, int currentIndex) {
        this.stepCount = stepCount;
        this.currentIndex = currentIndex;
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Total row width: for 3 steps with a 6 px radius and 100 px spacing this is 36 + 200 =
        // 236 px; with zero steps the loop below draws nothing.
        int w = dotRadius * 2 * stepCount + stepSpacing * (stepCount - 1);
        // The left margin is halved in integer math, then one radius is added to get the first
        // dot's centre: on a 300 px canvas, (300 - 236) / 2 + 6 = 38, so the centres fall at 38,
        // 150 and 262.
        float x = (float) ((canvas.getWidth() - w) / 2) + dotRadius;
        float y = (float) (canvas.getHeight() / 2);

        Matrix matrix = new Matrix();

        for (int i = 0; i < stepCount; i++) {
            canvas.drawCircle(x, y, dotRadius, dotPaint);

            if (i < stepCount - 1) {
                canvas.drawLine(x + dotRadius, y, x + dotRadius + stepSpacing, y, linePaint);
            }

            // An index outside 0..stepCount-1 matches no dot, so no step is highlighted.
            if (i == currentIndex) {
                // 画当前步骤的圆点背景
                matrix.setTranslate(x, y);
                float bgX = x - activeDotBitmap.getWidth() / 2;
                float offset = DensityUtils.dpToPx(2f);
                // The bitmap is centred on the dot, then moved down by the dpToPx(2) offset.
                float bgY = y - activeDotBitmap.getHeight() / 2 + offset;
                canvas.drawBitmap(activeDotBitmap, bgX, bgY, activeDotPaint);

                // 画数字
                String step = String.valueOf(currentIndex + 1);
                float textX = x - textPaint.measureText(step) / 2;
                // Sets the baseline so the text's ascent-to-descent box is centred on y: with
                // ascent -10 and descent 3 the baseline sits 3.5 px below y, and the glyphs span y
                // - 6.5 to y + 6.5.
                float textY = (Math.abs(textPaint.ascent()) - textPaint.descent()) / 2 + y;
                canvas.drawText(step, textX, textY, textPaint);
            }
            x += stepSpacing + dotRadius * 2;
        }
    }
}

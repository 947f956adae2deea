/*
 * Draws a TextView's text over a thick, round-edged outline in a fixed color. onDraw first paints
 * the text with its own stroke paint, copying the view's text size, flags and typeface. It then
 * lets TextView draw the regular text on top. onMeasure widens the view by two stroke widths to
 * make room for the outline.
 */
package com.zenletia.galtabex.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class StrokeTextView extends TextView {

    /**
     * Created on the first draw and reused by every later draw. It is kept apart from getPaint()
     * so the stroke style never reaches the regular text.
     */
    private TextPaint strokePaint;

    /**
     * Stroke width in pixels, also added twice to the measured width.
     */
    int strokeWidth = 20;

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokePaint == null) {
            strokePaint = new TextPaint();
        }
        TextPaint paint = getPaint();
        paint.setFakeBoldText(true);

        strokePaint.setTextSize(paint.getTextSize());
        strokePaint.setFlags(paint.getFlags());
        strokePaint.setAlpha(100);
        Typeface typeface = getTypeface();
        strokePaint.setTypeface(typeface);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);

        int color = Color.parseColor("#FFFFDD00");
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(strokeWidth);
        String text = getText().toString();
        // Centers the outline horizontally: for a 300 px wide view and 180 px of text, x =
        // ceil(60) = 60. The baseline is the same one TextView uses.
        canvas.drawText(text, (float) Math.ceil((getWidth() - strokePaint.measureText(text)) / 2.0), getBaseline(),
                strokePaint);
        // Runs after the outline so the regular text lands on top of it.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a measured width of 200 px becomes 240 px with the default stroke width of 20.
        setMeasuredDimension(getMeasuredWidth() + strokeWidth * 2, getMeasuredHeight());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }
}

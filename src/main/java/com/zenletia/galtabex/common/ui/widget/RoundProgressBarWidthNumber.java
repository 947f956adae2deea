/*
 * Draws progress as a ring with a percent label, reusing the paint, colors and bar height from
 * HorizontalProgressBarWithNumber. The constructor reads the radius and thickens the stroke.
 * onMeasure fits a square view and recomputes the radius. onDraw paints the empty ring, the filled
 * arc and the label. setExactProgress stores the float shown in the label and passes a rounded
 * value to setProgress for the arc.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zenletia.common.util.DisplayUtils;
import com.zenletia.galtabex.R;

/**
 * 进度条
 */
public class RoundProgressBarWidthNumber extends HorizontalProgressBarWithNumber {

    // 实际的进度值
    private float mCurrentProgress;
    // 半径
    private int mRadius;

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        super(context, attrs);


        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBarWithNumber);

        // Index 0 is the first attribute of the styleable; if it is absent the radius defaults to
        // 40dp.
        mRadius = (int) ta.getDimension(0,
                DisplayUtils.dp2px(context, 40));

        ta.recycle();

        // mHeight is used as the ring's stroke width, so the inherited bar height becomes 2.5
        // times thicker here.
        mHeight = (int) (mHeight * 2.5f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

    }

    /**
     * 旋转绘制text
     */
    private void drawRotateText(Canvas canvas, String text, float textWidth, float degrees) {

        // Rotating back by the same angle about the same pivot restores the canvas for any later
        // drawing.
        canvas.rotate(-degrees, getPivotX(), getPivotY());
        canvas.drawText(text, getPivotX() - textWidth / 2.6f, getPivotY(), mPaint);
        canvas.rotate(degrees, getPivotX(), getPivotY());
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {

        // The label uses the float value, so 42.5 reads "42.5%" and zero reads "0.0%".
        String text = mCurrentProgress + "%";
        float textWidth = mPaint.measureText(text);
        float textHeight = (mPaint.descent() + mPaint.ascent()) / 2;

        canvas.save();
        // A stroke is centred on its path, so shifting by half the stroke width keeps the ring's
        // outer edge inside the padding.
        canvas.translate(getPaddingLeft() + mHeight / 2, getPaddingTop() + mHeight / 2);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mUnreachedColor);
        mPaint.setStrokeWidth(mHeight);

        // 为空进度条
        canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);

        // 完成度
        mPaint.setColor(mReachedColor);
        mPaint.setStrokeWidth(mHeight);

        // Example: progress 25 of max 100 gives 90 degrees, drawn clockwise from the 3 o'clock
        // position.
        float sweepAngle = getProgress() * 1.0f / getMax() * 360;

        RectF rect = new RectF(0, 0, mRadius * 2, mRadius * 2);
        canvas.drawArc(rect, 0, sweepAngle, false, mPaint);


        // 绘制文字
        canvas.save();
        mPaint.setStyle(Paint.Style.FILL);

        // Only the exact zero label is drawn upright and centred; textHeight is normally negative,
        // so subtracting it lowers the baseline to centre the text vertically.
        if ("0.0%".equals(text)) {
            canvas.drawText(text, mRadius - textWidth / 2, mRadius - textHeight, mPaint);
        } else {
            drawRotateText(canvas, text, textWidth, 90);
        }
        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: radius 40, stroke 10 and no padding want 90 px; if the tighter spec allows 70,
        // the view is 70 square and the radius becomes (70 - 10) / 2 = 30.
        int width = mRadius * 2 + mHeight + getPaddingRight() + getPaddingLeft();

        width = Math.min(ProgressBar.resolveSize(width, widthMeasureSpec), ProgressBar.resolveSize(width, heightMeasureSpec));

        mRadius = (width - getPaddingLeft() - getPaddingRight() - mHeight) / 2;

        setMeasuredDimension(width, width);
    }

    public void setExactProgress(float exactProgress) {

        // Example: 0.4 shows "0.4%" while the arc uses 1; 99.6 shows "99.6%" while the arc uses
        // 99; 100 passes through as 100.
        mCurrentProgress = exactProgress;

        // 保证进度条在未完成时不会显示为 0 或者 100
        if (exactProgress > 0 && exactProgress < 1) {
            exactProgress = 1;
        }
        if (exactProgress > 99 && exactProgress < 100) {
            exactProgress = 99;
        }

        setProgress((int) exactProgress);
    }
}

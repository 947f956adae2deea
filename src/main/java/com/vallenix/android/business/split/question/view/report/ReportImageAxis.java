/*
 * Draws horizontal dashed grid lines with value labels for an axis running from 0 to maxValue, and
 * caches the result in a bitmap. setMaxValue recomputes the tick values with computeTicks and
 * drops the cache. onDraw rebuilds the cache when it is missing or the view size has changed, then
 * draws it. Colour attributes are stored as resource ids and only resolved to colours at render
 * time. Nothing is drawn until maxValue is positive.
 */
package com.vallenix.android.business.split.question.view.report;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.business.split.question.R;

import unnamed.DimenUtils;
import unnamed.ImageUtils3;
import unnamed.BlurMath;

public class ReportImageAxis extends View {

    public int maxValue;
    public int[] ticks;
    /**
     * Dashes are 4 dp on and 3 dp off, drawn with a 1 px stroke.
     */
    public final int dashLength;
    public final int gapLength;
    public final int lineWidth;

    public int coordColor;
    public int axisColor;

    public Bitmap cacheBitmap;

    public Paint paint;
    public Path path;

    public ReportImageAxis(Context context) {
        super(context);
        dashLength = DimenUtils.dpToPx(4);
        gapLength = DimenUtils.dpToPx(3);
        lineWidth = 1;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
    }

    public ReportImageAxis(Context context, AttributeSet attrs) {
        super(context, attrs);
        dashLength = DimenUtils.dpToPx(4);
        gapLength = DimenUtils.dpToPx(3);
        lineWidth = 1;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        readAttributes(context, attrs);
    }

    public ReportImageAxis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dashLength = DimenUtils.dpToPx(4);
        gapLength = DimenUtils.dpToPx(3);
        lineWidth = 1;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReportImageAxis, 0, 0);
        // getResourceId stores colour resource ids, not colour values; renderCache resolves them.
        // The defaults are report_trend_coord and report_trend_axis.
        coordColor = a.getResourceId(R.styleable.ReportImageAxis_coordColor, R.color.report_trend_coord);
        axisColor = a.getResourceId(R.styleable.ReportImageAxis_axisColor, R.color.report_trend_axis);
        a.recycle();

        // Gives the layout editor a sample axis with ticks 0, 20, 40, 60, 80 and 100.
        if (isInEditMode()) {
            setMaxValue(100);
        }
    }

    /**
     * cacheBitmap is dropped here, so onDraw re-renders it with the new ticks.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        ticks = computeTicks(maxValue);
        ImageUtils3.recycleBitmap(cacheBitmap);
        cacheBitmap = null;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maxValue <= 0) {
            return;
        }
        // Comparing the cache size with the view size makes a resize trigger a fresh render.
        if (cacheBitmap == null || cacheBitmap.getWidth() != getWidth()
                || cacheBitmap.getHeight() != getHeight()) {
            renderCache(getWidth(), getHeight());
        }
        canvas.drawBitmap(cacheBitmap, 0, 0, paint);
    }

    /**
     * The old bitmap is recycled before a new one is created at the requested size.
     */
    public final void renderCache(int width, int height) {
        ImageUtils3.recycleBitmap(cacheBitmap);
        cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cacheBitmap);

        int coordColor = getResources().getColor(this.coordColor);
        int axisColor = getResources().getColor(this.axisColor);

        int paddingTop = BlurMath.THIRTY_DP;
        int paddingBottom = BlurMath.TWENTY_DP;

        int contentHeight = height - paddingBottom - paddingTop;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setTextSize(getContext().getResources().getDimension(R.dimen.text_small));
        int tickSize = ticks.length;
        // 标记绘制间距
        int tickMargin = DimenUtils.dpToPx(10);
        int textLeftMargin = DimenUtils.dpToPx(1);

        DashPathEffect dashStyle = new DashPathEffect(new float[]{dashLength, gapLength}, 0);

        // creates horizon dashed line.
        for (int i = 0; i < tickSize; i++) {
            // This is integer arithmetic, with the multiplication done before the division to keep
            // precision. With maxValue 100, tick 40 and contentHeight 300, y is paddingTop + 180;
            // tick 0 lands on the bottom of the content area.
            int y = paddingTop + contentHeight * (maxValue - ticks[i]) / maxValue;

            paint.setColor(axisColor);
            path.reset();
            path.moveTo(0, y);
            path.lineTo(width, y);
            paint.setPathEffect(dashStyle); // 设置虚线风格
            paint.setStyle(Paint.Style.STROKE); // 设置为空心
            canvas.drawPath(path, paint); // 绘制虚线
        }

        // 绘制标记文字
        for (int i = 0; i < tickSize; i++) {
            int startX = 0;
            int y = paddingTop + contentHeight * (maxValue - ticks[i]) / maxValue;
            paint.setColor(coordColor);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);

            // Each label sits 1 dp from the left edge, with its baseline 10 dp above its grid
            // line.
            canvas.drawText(String.valueOf(ticks[i]), startX + textLeftMargin, y - tickMargin, paint);
        }
    }

    /**
     * 计算得到刻度线的值与数量
     */
    public static int[] computeTicks(int maxValue) {
        // The step is maxValue / 5 in integer division, raised to 1 when that gives 0. For
        // maxValue 3, the ticks are 0, 1, 2 and 3.
        int dx = tickStep(maxValue);
        if (dx == 0) {
            dx = 1;
        }
        // With maxValue 13, the step is 2 and Math.round(6.5f) + 1 gives 8 ticks.
        int count = Math.round((float) maxValue / dx) + 1;

        int[] ticks = new int[count];
        // The last slot is set to maxValue instead of a step multiple. So 13 yields 0, 2, 4, 6, 8,
        // 10, 12, 13, and the top line always lands on maxValue.
        for (int i = 0; i < count - 1; i++) {
            ticks[i] = i * dx;
        }
        if (count > 0) {
            ticks[count - 1] = maxValue;
        }
        return ticks;
    }

    public static int tickStep(int maxValue) {
        return maxValue / 5;
    }


}

/*
 * Draws the dashed grid and the y-axis labels behind a line chart, taken from a LineData. onDraw
 * returns early in the layout editor and when the axis list or the background list is empty.
 * Otherwise it draws a dashed vertical y-axis, then yAxisCount dashed horizontal lines spaced
 * evenly down from the top label margin. Last come yAxisCount + 1 labels from the background list.
 * onMeasure stores the measured width and height that onDraw relies on.
 */
package com.vallenix.android.yingyu.ui.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;

import com.vallenix.android.yingyu.ui.chartview.data.AxisData;
import com.vallenix.android.yingyu.ui.chartview.data.LineData;

import java.util.List;

import unnamed.CollectionUtils;

/**
 * ￣￣|￣￣      ￣￣|￣￣
 * ----|----      ----|----
 * __  |          __  |
 */
public class CetChartBackgroundView extends View{
    public final Paint paint = new Paint();
    /**
     * Dashes of 5dp with 5dp gaps, shared by the y-axis and the grid lines.
     */
    public final DashPathEffect dashEffect;

    public LineData lineData;
    public int xAxisLeftMargin;
    public int xAxisRightMargin;
    public int yAxisLabelTopMargin;
    public int yAxisLabelBottomMargin;
    public int yAxisWidth;
    /**
     * Must be at least 1, because it divides the usable height, and the background list needs this
     * many entries plus one.
     */
    public int yAxisCount = 1;  //分隔线的个数
    public int yAxisLabelTextColor = 0xff333333;
    public int yAxisLabelTextSize;
    public int axisColor = 0xffdee2ea;
    public int measuredWidth;
    public int measuredHeight;

    public CetChartBackgroundView(Context context) {
        this(context, null);
    }

    public CetChartBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetChartBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dpToPx(1));
        yAxisLabelTextSize = dpToPx(15);
        xAxisLeftMargin = dpToPx(40);
        yAxisLabelTopMargin = dpToPx(7);


        dashEffect = new DashPathEffect(new float[]{dpToPx(5), dpToPx(5)}, 0);
    }

    /**
     * Only this setter invalidates; the margin, count and text setters take effect at the next
     * draw.
     */
    public void setLineData(LineData lineData) {
        this.lineData = lineData;
        invalidate();
    }

    public void setXAxisLeftMargin(int xAxisLeftMargin) {
        this.xAxisLeftMargin = xAxisLeftMargin;
    }

    public void setXAxisRightMargin(int xAxisRightMargin) {
        this.xAxisRightMargin = xAxisRightMargin;
    }

    public void setYAxisLabelTopMargin(int yAxisLabelTopMargin) {
        this.yAxisLabelTopMargin = yAxisLabelTopMargin;
    }

    public void setYAxisWidth(int yAxisWidth) {
        this.yAxisWidth = yAxisWidth;
    }

    public void setYAxisCount(int yAxisCount) {
        this.yAxisCount = yAxisCount;
    }

    public int getYAxisCount() {
        return yAxisCount;
    }

    public void setYAxisLabelTextColor(int yAxisLabelTextColor) {
        this.yAxisLabelTextColor = yAxisLabelTextColor;
    }

    public void setYAxisLabelTextSize(int yAxisLabelTextSize) {
        this.yAxisLabelTextSize = yAxisLabelTextSize;
    }

    public void setYAxisLabelBottomMargin(int yAxisLabelBottomMargin) {
        this.yAxisLabelBottomMargin = yAxisLabelBottomMargin;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmptyData(lineData)) {
            //数据为空  不初始化背景
            return;
        }
        List<AxisData> axisDataList = lineData.getBackgroundDataList();
        if(CollectionUtils.isEmpty(axisDataList)) {
            return ;
        }
        paint.setColor(axisColor);
        paint.setStrokeWidth(1);
        paint.setPathEffect(dashEffect);
        canvas.drawLine(xAxisLeftMargin, yAxisLabelTopMargin, xAxisLeftMargin, measuredHeight, paint); // y轴

        // Integer step between grid lines: with height 300, top margin 20, bottom margin 40 and 4
        // lines it is (300 - 40 - 20) / 4 = 60, giving lines at 20, 80, 140 and 200.
        final int yAxisStep = (measuredHeight - yAxisLabelBottomMargin - yAxisLabelTopMargin) / getYAxisCount();
        for (int i = 0, y = yAxisLabelTopMargin, right = measuredWidth - xAxisRightMargin; i < getYAxisCount(); i++, y += yAxisStep) {
            paint.setStrokeWidth(1);
            paint.setPathEffect(dashEffect);
            canvas.drawLine(xAxisLeftMargin, y, right, y, paint);
        }

        paint.setPathEffect(null);
        paint.setColor(yAxisLabelTextColor);
        paint.setTextSize(yAxisLabelTextSize);
        // There is one label more than there are lines, so the example puts labels at 20, 80, 140,
        // 200 and 260, the last one at the bottom of the grid area.
        for (int i = 0, labelY = yAxisLabelTopMargin; i < getYAxisCount() + 1; i++, labelY += yAxisStep) {
            String label = axisDataList.get(i).getYDescription();
            if (label == null) {
                label = "";
            }
            float labelWidth = paint.measureText(label);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Moves the baseline so the text is centered vertically on labelY.
            int textY = labelY + (int) ((fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent);
            // The last label is raised by half its height, so its bottom sits on labelY instead of
            // being centered on it.
            if(i == getYAxisCount()) {
                textY -= (fontMetrics.descent -fontMetrics.ascent) / 2;
            }
            // Right-aligned, so each label ends at yAxisWidth.
            canvas.drawText(label, yAxisWidth - labelWidth, textY, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = measureDimension(widthMeasureSpec);
        measuredHeight = measureDimension(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public int measureDimension(int measureSpec) {
        int specModel = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // Anything other than an exact size falls back to 2dp.
        if(specModel == MeasureSpec.EXACTLY) {
            return specSize;
        } else {
            return dpToPx(2);
        }
    }

    public boolean isEmptyData(LineData data) {
        // Edit mode counts as empty, so the layout preview shows a blank view.
        if(isInEditMode()) {
            return true;
        }
        if (data == null) {
            return true;
        }
        // This checks the axis list while onDraw reads the background list; both must be non-empty
        // for anything to be drawn.
        List<AxisData> axisDataList = data.getAxisDataList();
        return axisDataList == null || axisDataList.isEmpty();
    }

    public int dpToPx(@FloatRange(from = 0.0) float dp) {
        float density = this.getResources().getDisplayMetrics().density;
        // Rounds non-negative input to the nearest pixel: 15dp at density 2.75 is 41.25 + 0.5,
        // which truncates to 41.
        return (int)(dp * density + 0.5f);
    }
}

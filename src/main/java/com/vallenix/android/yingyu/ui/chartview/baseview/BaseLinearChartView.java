/*
 * Base for line charts. It holds the LineData, the metrics the subclass uses to place points, the
 * line, shadow and popup styling, and the CetPoint list the subclass fills when measuring. Touch
 * goes to a ChartTouchHandler on the shared transform, and selectAt picks a point by horizontal
 * position alone. Setting data forces a new layout so the points are rebuilt. Both nine-patch
 * bubbles are decoded once, when the view is built.
 */
package com.vallenix.android.yingyu.ui.chartview.baseview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.ui.R;
import com.vallenix.android.yingyu.ui.chartview.data.AxisData;
import com.vallenix.android.yingyu.ui.chartview.data.CetPoint;
import com.vallenix.android.yingyu.ui.chartview.data.LineData;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChartTouchCallback;
import unnamed.ChartTouchHandler;
import unnamed.DensityUtils;

public class BaseLinearChartView extends BaseChartView implements ChartTouchCallback {

    @Nullable
    public LineData lineData;
    /**
     * Used by computePoint with xAxisGravity 1: when there are fewer entries than this, points
     * shift left.
     */
    public int xAxisCount = 1;
    public int yAxisCount = 1;
    /**
     * Horizontal distance between neighbouring points. It is also the tap width in selectAt and
     * the per-entry unit of content width.
     */
    public int xAxisItemWidth = DensityUtils.sp2px(20);
    public int axisItemSelectedWidth = DensityUtils.sp2px(55);
    public int xAxisLabelHeight = DensityUtils.sp2px(40); // 底部标签的高度
    public int xAxisLabelBackgroundColor = 0xFFF2F4F7; // 底部标签的背景色
    public int xAxisLastItemRightMargin = DensityUtils.dp2px(20); // 最后一个点的右边距
    public int xAxisFirstItemLeftMargin = DensityUtils.dp2px(20); // 第一个点的左边距
    public int xAxisLabelPadding = DensityUtils.dp2px(20); // 横坐标之间的间距
    public int topMargin = DensityUtils.dp2px(4); // 折线图顶部的边距
    public int bottomMargin = DensityUtils.dp2px(4); // 底部的边距
    public int popDescriptionTextColor = 0xffffffff; // PopDescription的文字颜色
    public int popDescriptionTextSize = DensityUtils.sp2px(12); // PopDescription的文字大小
    public int popBoundTopMargin = DensityUtils.sp2px(12); // PopBound的Top的顶部边距
    public int popBoundBottomMargin = DensityUtils.sp2px(12); // PopBound的Top距离顶部的距离
    public int topPopBoundImageBottomPadding = DensityUtils.sp2px(13.3f); // 顶部的PopBound的绘制区域的底部边距
    public int topPopBoundImageTopPadding = DensityUtils.sp2px(13.3f); // 顶部的PopBound的绘制区域的顶部边距
    public int bottomPopBoundImageTopPadding = DensityUtils.sp2px(13.3f); // 底部的PopBound绘制区域的顶部边距
    public int bottomPopBoundImageBottomPadding = DensityUtils.sp2px(13.3f); // 底部的PopBound绘制区域的底部边距
    /**
     * Scratch rect, refilled by each popup draw to place the bubble.
     */
    public RectF popBound = new RectF(); // 弹出框的矩形区域
    /**
     * Colours of the highlight column behind the selected point, spread evenly along the gradient
     * because no positions are passed.
     */
    public int[] selectedGradientColors = {0x10FFF581, 0x1EFFF581, 0x44FFF260}; // 渐变的颜色
    public int lineColor;
    public int lineDimension; // 线宽
    public int showLineDy; // 阴影的Y轴偏移量
    public int showLineColor; // 显示线的颜色（主要绘制阴影）
    public int showLineDimension; // 显示线的宽度（主要绘制阴影）
    @NonNull
    public final List<CetPoint> points = new ArrayList<>(); // 点的区域
    /**
     * Bubble images: the top one is drawn above the point, and the bottom one below it when there
     * is no room above. The top image's height sizes both.
     */
    public NinePatch topPopBound;
    public NinePatch bottomPopBound;
    public final ChartTouchHandler touchHandler = new ChartTouchHandler(this, transformState);

    public BaseLinearChartView(Context context) {
        this(context, null);
    }

    public BaseLinearChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLinearChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Line width defaults to 4 dp and the shadow offset to 12 dp downward. The paint's 1 dp
        // stroke is replaced whenever a segment is drawn.
        lineDimension = dp(4); // 线宽
        paint.setStrokeWidth(dp(1)); // 线宽
        showLineDy = dp(12);

        Bitmap topBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yingyu_ui_chart_pop_bround_top);
        Bitmap bottomBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yingyu_ui_chart_pop_bround_bottom);

        try {
            // getNinePatchChunk supplies the stretch regions decoded with the resource, so the
            // bubble stretches to the text width while keeping its corners.
            topPopBound = new NinePatch(topBitmap, topBitmap.getNinePatchChunk(), null);
            bottomPopBound = new NinePatch(bottomBitmap, bottomBitmap.getNinePatchChunk(), null);
        } catch (Exception e) {

        }
        // Width of the left strip that the draw clip keeps free of lines and popups.
        yAxisLabelWidth = DensityUtils.dp2px(32);
    }

    @Override
    public int getXAxisLeftMargin() {
        return this.xAxisFirstItemLeftMargin;
    }

    @Override
    public void selectAt(MotionEvent event, float toLeft) {
        // The first point whose xAxisItemWidth-wide column contains the tap is taken. For example,
        // width 20 and a point at x 500 catch taps from 490 to 510.
        final float x = event.getX() - toLeft;
        final float y = event.getY();
        final int width = this.xAxisItemWidth;
        int index = -1;
        final float phalf = width * 0.5f;
        for (int i = 0; i < points.size(); i++) {
            CetPoint p = points.get(i);
            final int centerX = p.x;
            if (centerX - phalf <= x && centerX + phalf >= x) {
                index = i;
                break;
            }
        }
        // A single point stays selected whatever is tapped. Otherwise a miss leaves the current
        // selection unchanged.
        if (points.size() == 1) {
            points.get(0).selected = true;
        } else {
            for (int i = 0; index >= 0 && (i < points.size()); i++) {
                points.get(i).selected = i == index;
            }
        }
        invalidate();
    }

    public boolean hasNoData(LineData lineData) {
        // Edit mode counts as no data, so layout previews show only what the base View draws.
        if (isInEditMode()) {
            return true;
        }
        if (lineData == null) {
            return true;
        }
        final List<AxisData> list = lineData.getAxisDataList();
        return list == null || list.isEmpty();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (touchHandler == null || lineData == null) {
            return false;
        }
        if (touchEnabled) {
            return touchHandler.onTouch(this, event);
        }
        // Unlike the bar and curve bases, disabled touch returns false, so the view stops
        // receiving the gesture.
        return false;
    }

    public void setLineData(LineData lineData) {
        // Null is swapped for an empty LineData, so lineData is non-null after any call.
        // requestLayout reruns measuring, where the points are rebuilt.
        this.lineData = lineData == null ? new LineData() : lineData;
        requestLayout();
        invalidate();
    }

    /**
     * Square bounds of side 2 * rx around the centre, used as the oval for a round dot. For
     * example, centre (100, 50) and rx 6 give 94, 44, 106, 56.
     */
    public static void setRectAroundPoint(RectF rectF, int centerX, int centerY, int rx) {
        rectF.left = centerX - rx;
        rectF.top = centerY - rx;
        rectF.right = centerX + rx;
        rectF.bottom = centerY + rx;
    }

    public LineData getLineData() {
        return lineData;
    }

    public int getXAxisCount() {
        return xAxisCount;
    }

    public int getYAxisCount() {
        return yAxisCount;
    }

    public int getYMinValue() {
        // Returns 0 without data; with data, the min and max come from LineData and set the
        // vertical scale in computePoint.
        return lineData == null ? 0 : lineData.getYMinValue();
    }

    public int getYMaxValue() {
        return lineData == null ? 0 : lineData.getYMaxValue();
    }

    public void setXAxisCount(int xAxisCount) {
        this.xAxisCount = xAxisCount;
    }

    public void setYAxisCount(int yAxisCount) {
        this.yAxisCount = yAxisCount;
    }

    public void setXAxisItemWidth(int xAxisItemWidth) {
        this.xAxisItemWidth = xAxisItemWidth;
    }

    public void setAxisItemSelectedWidth(int axisItemSelectedWidth) {
        this.axisItemSelectedWidth = axisItemSelectedWidth;
    }

    public void setXAxisLabelHeight(int xAxisLabelHeight) {
        this.xAxisLabelHeight = xAxisLabelHeight;
    }

    public void setXAxisLabelBackgroundColor(int xAxisLabelBackgroundColor) {
        this.xAxisLabelBackgroundColor = xAxisLabelBackgroundColor;
    }

    public void setXAxisLastItemRightMargin(int xAxisLastItemRightMargin) {
        this.xAxisLastItemRightMargin = xAxisLastItemRightMargin;
    }

    public void setXAxisFirstItemLeftMargin(int xAxisFirstItemLeftMargin) {
        this.xAxisFirstItemLeftMargin = xAxisFirstItemLeftMargin;
    }

    public void setYAxisLabelWidth(int yAxisLabelWidth) {
        this.yAxisLabelWidth = yAxisLabelWidth;
    }

    public void setPopDescriptionTextColor(int popDescriptionTextColor) {
        this.popDescriptionTextColor = popDescriptionTextColor;
    }

    public void setPopDescriptionTextSize(int popDescriptionTextSize) {
        this.popDescriptionTextSize = popDescriptionTextSize;
    }

    public void setPopBoundTopMargin(int popBoundTopMargin) {
        this.popBoundTopMargin = popBoundTopMargin;
    }

    public void setPopBoundBottomMargin(int popBoundBottomMargin) {
        this.popBoundBottomMargin = popBoundBottomMargin;
    }

    public void setTopPopBoundImageBottomPadding(int topPopBoundImageBottomPadding) {
        this.topPopBoundImageBottomPadding = topPopBoundImageBottomPadding;
    }

    public void setTopPopBoundImageTopPadding(int topPopBoundImageTopPadding) {
        this.topPopBoundImageTopPadding = topPopBoundImageTopPadding;
    }

    public void setBottomPopBoundImageTopPadding(int bottomPopBoundImageTopPadding) {
        this.bottomPopBoundImageTopPadding = bottomPopBoundImageTopPadding;
    }

    public void setBottomPopBoundImageBottomPadding(int bottomPopBoundImageBottomPadding) {
        this.bottomPopBoundImageBottomPadding = bottomPopBoundImageBottomPadding;
    }

    public void setSelectedGradientColor(int[] selectedGradientColors) {
        this.selectedGradientColors = selectedGradientColors;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineDimension(int lineDimension) {
        this.lineDimension = lineDimension;
    }

    public void setShowLineColor(int showLineColor) {
        this.showLineColor = showLineColor;
    }

    public void setShowLineDimension(int showLineDimension) {
        this.showLineDimension = showLineDimension;
    }

    public void setShowLineDy(int showLineDy) {
        this.showLineDy = showLineDy;
    }
}

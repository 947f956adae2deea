/*
 * Draws a scrollable chart of rounded bars with a smooth curve on top, y-axis labels on the left,
 * x labels under the bars and a nine-patch popup over the selected bar. Geometry is built once per
 * measure: onMeasure fills rects with bar rectangles from barData, maps curveData onto curvePoints
 * at each bar's center and restarts an entry animation. onDraw then reads those rects in a fixed
 * order (y labels, bars, curve, x labels, popups) and reports the selected bar's on-screen center.
 * setChartData stores both data sets and schedules a relayout, so the geometry is rebuilt after
 * each data change.
 */
package com.vallenix.android.yingyu.appsign.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.chartview.CurveLogic;
import com.vallenix.android.yingyu.ui.chartview.baseview.BaseBarChartView;
import com.vallenix.android.yingyu.ui.chartview.data.AxisData;
import com.vallenix.android.yingyu.ui.chartview.data.BarData;
import com.vallenix.android.yingyu.ui.chartview.data.CetPointF;
import com.vallenix.android.yingyu.ui.chartview.data.CetRect;
import com.vallenix.android.yingyu.ui.chartview.data.CurveData;
import com.vallenix.android.yingyu.ui.chartview.data.LineData;

import java.util.ArrayList;
import java.util.List;

import unnamed.Acceptor;
import unnamed.BooleanUtils;
import unnamed.ChartTransform;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import androidx.lifecycle.LifecycleOwner;
import com.blankj.utilcode.util.ThreadUtils;
import unnamed.ViewUtils3;

/**
 * 学习数据图表: 柱状图上叠加一条曲线.
 */
public class StudyDataChartView extends BaseBarChartView {

    /**
     * 右边空出来多少
     */
    public int rightMargin = DensityUtils.dpToPxSize(40);

    /**
     * X轴下面需要多空余一些
     */
    public int labelGap = 0;

    /**
     * 折线的数据.
     */
    public CurveData curveData;

    /**
     * Y轴文字.
     */
    public List<String> yAxisLabels;

    /**
     * ChartView高度
     */
    public int chartHeight = DensityUtils.dpToPxSize(135);

    /**
     * x轴文字区高度.
     */
    public int xLabelHeight = DensityUtils.dpToPxSize(40);

    /**
     * 底部的margin
     */
    public int bottomPadding2 = DensityUtils.dpToPxSize(70);

    /**
     * 柱状图的渐变色
     */
    public int[] gradientColors = new int[]{0xFFFF8903, 0xFFFF5202};

    /**
     * Builds the cubic curve path from curvePoints in onMeasure and draws it in onDraw.
     */
    public final CurveLogic curveLogic = new CurveLogic();

    /**
     * One point per bar, in view coordinates, refilled on every measure that has data.
     */
    public final List<CetPointF> curvePoints = new ArrayList<>();

    /**
     * 选中柱子中心X坐标的回调.
     */
    public Acceptor<Integer> onClickBarCenterXListener;

    /**
     * 气泡背景.
     */
    public NinePatch popBackground;

    /**
     * 气泡的区域.
     */
    public RectF popRect = new RectF();

    /**
     * Popup text color, reapplied to textPaint before each popup because the x-label pass changes
     * the paint's color and size.
     */
    public int popTextColor = Color.WHITE;

    /**
     * Popup text size, also used by measurePopWidth so the layout width estimate matches the drawn
     * popup.
     */
    public int popTextSize = DensityUtils.dpToPx(12);

    /**
     * 气泡底部相对柱子顶部的纵向偏移.
     */
    public int popOffsetY = -DensityUtils.dpToPx(6);

    /**
     * 计算气泡文字中心时, 气泡底部扣除的距离.
     */
    public int popBottomMargin = DensityUtils.dpToPx(1);

    /**
     * 不变化的全柱图.
     */
    public boolean unchangedFullBar;

    /**
     * 自定义属性 cet_canvasHeight 的值.
     */
    public int canvasHeight;

    public StudyDataChartView(Context context) {
        this(context, null);
    }

    public StudyDataChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Fixes the y-axis label column at 61dp and the bar width used in content width at 100dp. A
     * missing cet_canvasHeight attribute leaves canvasHeight at 0.
     */
    public StudyDataChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        yAxisLabelWidth = DensityUtils.dpToPx(61);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yingyu_study_data_study_data_chart_group_view_bar_click_pop_bg);

        // popBackground is assigned here from the decoded bitmap, before drawBarPopups can read it.
        initPopBackground(bitmap);
        barWidth = DensityUtils.dpToPxSize(100);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StudyDataChartView);
            canvasHeight = ta.getDimensionPixelSize(R.styleable.StudyDataChartView_cet_canvasHeight, 0);
            ta.recycle();
        }
    }

    private void initPopBackground(Bitmap bitmap) {
        // The decoded resource must carry nine-patch chunk data for the popup to stretch around
        // its text.
        popBackground = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
    }

    /**
     * Returns 0 when no bar data is set, which createBarRect treats like an empty range.
     */
    public int getYMaxValue() {
        if (barData == null) {
            return 0;
        }
        return barData.getYMaxValue();
    }

    public int getYMinValue() {
        if (barData == null) {
            return 0;
        }
        return barData.getYMinValue();
    }

    /**
     * 计算图表内容宽度, 并更新变换的区域.
     *
     * @param axisDataList 数据.
     */
    public final void computeBarBounds(List<AxisData> axisDataList) {
        // With an empty list contentWidth keeps its previous value. Example with labelMargin 30,
        // selectedBarPadding 10, rightMargin 40 and barWidth 100 for three items: 3*30 + 2*10 + 40
        // + 100 = 250 px.
        if (CollectionUtils.isNotEmpty(axisDataList)) {
            contentWidth = axisDataList.size() * labelMargin + (axisDataList.size() - 1) * selectedBarPadding
                    + rightMargin + barWidth;
        }
        transformState.width = viewWidth;
        transformState.height = viewHeight;
        RectF bounds = transformState.bounds;
        // Bounds are right-aligned to the view, so content wider than the view gives a negative
        // left edge that the transform can scroll toward.
        bounds.left = viewWidth - contentWidth;
        bounds.top = 0;
        bounds.right = viewWidth;
        bounds.bottom = viewHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Also returns in edit mode, so layout previews draw only what the base class draws.
        if (isDataEmpty(barData)) {
            return;
        }
        List<AxisData> axisDataList = barData.getAxisDataList();
        // Drawn before the matrix is applied so the y labels stay fixed while bars scroll. The
        // last argument is the top of the chart area, the same top that drawBars uses for bar
        // backgrounds.
        drawYAxisLabels(canvas, textPaint, rects, axisDataList, viewWidth, viewHeight - chartHeight - xLabelHeight - labelGap);
        ChartTransform transform = transformState;
        canvas.save();
        canvas.setMatrix(transform.matrix);
        // The clip is in transformed coordinates. Subtracting translateX keeps its left edge at
        // the y-label column on screen, so scrolled bars never cover the labels.
        canvas.clipRect(yAxisLabelWidth - transform.translateX, 0, getWidth(), getHeight());

        drawBars(canvas, rects, axisDataList);

        // 画曲线
        curveLogic.setDebugShowControl(false);
        curveLogic.drawCubic(canvas, viewWidth, viewHeight);

        drawXLabels(canvas, textPaint, rects, axisDataList, viewWidth, viewHeight);

        // Popups are drawn last so they sit above bars, curve and labels.
        drawBarPopups(canvas, rects, axisDataList);

        // Runs on every draw, so the listener receives the selected center again after each scroll
        // or animation frame.
        notifyBarClicks();

        canvas.restore();
    }

    @Keep
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = measureSize(widthMeasureSpec);

        // Height ignores the height spec and is always the sum of the chart, label, bottom padding
        // and gap sizes; only the width follows the parent.
        viewHeight = chartHeight + xLabelHeight + bottomPadding2 + this.labelGap;
        setMeasuredDimension(viewWidth, viewHeight);
        if (viewWidth == 0 || viewHeight == 0 || barData == null) {
            return;
        }

        List<AxisData> axisDataList = barData.getAxisDataList();
        if (axisDataList == null || axisDataList.isEmpty()) {
            return;
        }
        rects.clear();
        computeBarBounds(axisDataList);
        int barCount = axisDataList.size();

        // barBottom - barTop equals chartHeight, which is the full scale a bar value can fill.
        final int barBottom = viewHeight - xLabelHeight;
        final int barRight = viewWidth - rightMargin;
        final int barTop = (viewHeight - chartHeight - xLabelHeight);
        float popWidth = measurePopWidth(axisDataList, textPaint);

        for (int i = 0; i < barCount; i++) {
            final AxisData axisData = axisDataList.get(i);
            CetRect rect = createBarRect(i, barCount, axisData, getYMaxValue(), getYMinValue(),
                    barWidth, barTop, barRight, barBottom, popWidth);
            // 最后一项为选中状态
            rect.selected = (i == barCount - 1);
            rects.add(rect);
        }

        // curveData must be set whenever barData is, since it is read here without a check.
        List<AxisData> points = curveData.getAxisDataList();

        int min = curveData.getYMinValue();
        int halfLabelGap = this.labelGap / 2;

        int dotHeight = DensityUtils.dpToPx(5);
        // The curve bottom sits half the label gap and one 5dp dot above the bar bottom, so dots
        // are not clipped by the x labels.
        int lineBottom = barBottom - halfLabelGap - dotHeight;
        int lineTop = barTop;
        int diff = curveData.getYMaxValue() - min;
        int lineDiff = lineBottom - lineTop - dotHeight;
        curvePoints.clear();
        // No curve points are built unless the curve has exactly one value per bar; the curve then
        // gets an empty point list.
        for (int i = 0; points != null && points.size() == rects.size() && i < rects.size(); i++) {
            CetRect rect = rects.get(i);
            AxisData axis = points.get(i);
            // Integer scaling, e.g. min 0, max 10, lineDiff 100, y 5 gives lineBottom - 50. When
            // all values are equal (diff 0) every point sits on lineBottom, which also avoids
            // dividing by zero.
            int value = diff > 0 ? lineBottom - (axis.getY() - min) * lineDiff / diff : lineBottom;
            CetPointF pointF = CetPointF.getInstance(rect.centerX(), value);
            curvePoints.add(pointF);
        }
        curveLogic.constructPointCubic(curvePoints);

        // A running animator is cancelled and stripped of listeners first, so repeated measures do
        // not stack animations.
        if (enterAnimator != null) {
            enterAnimator.pause();
            enterAnimator.cancel();
            enterAnimator.removeAllListeners();
        }
        // Drives the property named enterAnimationProgress from 0 to 100 over 500 ms; drawBars
        // scales bar height by it.
        enterAnimator = ObjectAnimator.ofInt(this, "enterAnimationProgress", 0, 100);
        enterAnimator.setDuration(500);
        enterAnimator.start();
    }

    /**
     * 绘制x轴的文字区域.
     *
     * @param canvas    Canvas对象.
     * @param textPaint 画笔.
     * @param rects     柱状图的区域.
     * @param barData   数据.
     */
    public final void drawXLabels(Canvas canvas, TextPaint textPaint, List<CetRect> rects,
            List<AxisData> barData, int viewWidth, int viewHeight) {
        if (CollectionUtils.isEmpty(barData) || CollectionUtils.isEmpty(rects)) {
            return;
        }
        // Labels are paired with rects by index, so the lists must match in size.
        if (rects.size() != barData.size()) {
            return;
        }

        int startY = viewHeight - DensityUtils.dpToPx(17);
        for (int i = 0; i < barData.size(); i++) {
            AxisData label = barData.get(i);
            String text = label.getXDescription();
            CetRect rect = rects.get(i);
            if (rect.selected) {
                textPaint.setTextSize(dp(13));
                textPaint.setColor(0xFFFF7900);
            } else {
                textPaint.setColor(0xFFC9CFDB);
                textPaint.setTextSize(dp(12));
            }
            float txtWidth = this.textPaint.measureText(text);
            int centerX = rect.centerX();
            float startX = centerX - txtWidth / 2;
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Adding (descent - ascent) / 2 - descent to a y position gives the baseline that
            // centers the text's height on that y.
            int baseLine = startY + (int) ((fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent);
            canvas.drawText(text, startX, baseLine, textPaint);
        }
    }

    /**
     * 画Y轴上的文字描述
     *
     * @param canvas         画布.
     * @param textPaint      文字画笔.
     * @param rects          ChartView的图形.
     * @param barData        数据.
     * @param viewWidth      宽
     * @param firstBarBottom 图表区域的顶部位置
     */
    public final void drawYAxisLabels(Canvas canvas, TextPaint textPaint, List<CetRect> rects,
            List<AxisData> barData, int viewWidth, int firstBarBottom) {
        textPaint.setTextSize(DensityUtils.dpToPx(12));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // The first label is centered 8.5dp (integer-halved 17dp) below the chart top. Each
        // following label is 54dp lower, and every label is horizontally centered at 33dp.
        int startY = firstBarBottom + DensityUtils.dpToPx(17) / 2;
        int height = DensityUtils.dpToPx(54);

        int x = DensityUtils.dpToPx(33);
        textPaint.setColor(0xFFC9CFDB);
        for (int i = 0; yAxisLabels != null && i < yAxisLabels.size(); i++) {
            String text = yAxisLabels.get(i);
            float txtWidth = textPaint.measureText(text);
            float startX = x - txtWidth / 2;
            int baseLine = startY + (int) ((fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent);
            canvas.drawText(text, startX, baseLine, textPaint);
            startY += height;
        }
    }

    /**
     * 计算气泡的宽度
     *
     * @param axisDataList {@link #barData} 的所有项.
     * @param textPaint    用于显示文字的画笔.
     */
    public final float measurePopWidth(List<AxisData> axisDataList, TextPaint textPaint) {
        if (CollectionUtils.isEmpty(axisDataList)) {
            return 0;
        }
        // Only the first item's popup text is measured, and the result is used for every bar's
        // layout.
        AxisData axisData = axisDataList.get(0);
        if (axisData == null) {
            return 0;
        }
        textPaint.setTextSize(popTextSize);
        String popText = CollectionConverter.defaultIfNull(axisData.getPopDescription(), "");
        String[] popTexts = popText.split("\n");
        float popWidth;
        // Only the first two lines count toward the width; further lines are ignored.
        if (popTexts.length > 1) {
            popWidth = Math.max(textPaint.measureText(popTexts[0]),
                    textPaint.measureText(popTexts[1]));
        } else {
            popWidth = textPaint.measureText(popText);
        }
        return popWidth;
    }

    // 计算柱状图的区域
    public final CetRect createBarRect(int position, int barCount, AxisData axisData,
            int yMaxValue, int yMinValue, int barWidth, int barTop, int barRight,
            int barBottom, float popWidth) {
        /**
         * 不显示X轴相关的数据, 靠别的东西控制XLabel
         */
        final int x = axisData.getX();
        int y = axisData.getY();

        // Example with min 20, max 100, y 60: y becomes 40 and yLen 80, so with chartHeight 270 px
        // the top is barBottom - 135 - labelGap.
        int yLen = yMaxValue - yMinValue;
        y = y - yMinValue;
        // When every value is equal and positive and unchangedFullBar is set, both become the max,
        // so each bar fills the whole height instead of collapsing.
        yLen = (yMaxValue == yMinValue && unchangedFullBar && yMaxValue > 0) ? yMaxValue : yLen;
        y = (yMaxValue == yMinValue && unchangedFullBar && yMaxValue > 0) ? yMaxValue : y;
        // Clamping to 1 avoids dividing by zero. With equal values otherwise y is 0, and the bar
        // top is just barBottom - labelGap.
        yLen = yLen < 1 ? 1 : yLen;
        // This is an estimate of the total bar row width measured from the left edge. It is only
        // compared with barRight below; the final left edge is recomputed from right.
        int left = yAxisLabelWidth + labelMargin * barCount +
                (barCount - 1) * selectedBarPadding + (int) popWidth;

        int fixWidth = 0;
        // When centered and the row is narrower than the space, every bar shifts left by the
        // unused width.
        if (xAxisGravity == Gravity.CENTER_HORIZONTAL) {
            if (left < barRight) {
                fixWidth = barRight - left;
            }
        }

        // Bars are laid out from the right. The last bar ends at barRight - fixWidth, and each
        // earlier one is one labelMargin plus selectedBarPadding further left.
        int right = barRight - (barCount - position - 1) * (selectedBarPadding + labelMargin) - fixWidth;
        left = right - labelMargin;
        int top = barBottom - y * (barBottom - barTop) / yLen - labelGap;
        return CetRect.getInstance(left, top, right, barBottom);
    }

    /**
     * 设置图表参数
     *
     * @param barData 柱状图的数据
     */
    public void setChartData(LifecycleOwner lifecycleProvider, @NonNull BarData barData, @NonNull CurveData curveData) {
        this.barData = barData;
        this.curveData = curveData;
        // Clears any scroll offset so new data starts at the default position.
        resetTranslation();

        postInvalidate();
        // Relayout re-runs onMeasure, which rebuilds rects, curvePoints and the animation. It is
        // posted through the lifecycle helper rather than called directly, while postInvalidate
        // only repaints the current geometry.
        ViewUtils3.postIfValid(lifecycleProvider, this, this::requestLayout);
    }

    public final void notifyBarClicks() {
        for (int i = 0; rects != null && i < rects.size(); i++) {
            CetRect rect = rects.get(i);
            if (onClickBarCenterXListener != null) {
                if (rect.selected) {
                    // Subtracting translateX turns the content coordinate into the bar's current
                    // on-screen x.
                    onClickBarCenterXListener.accept((int) (rect.centerX() - transformState.translateX));
                }
            }
        }
    }

    /**
     * 绘制图形
     *
     * @param canvas     Canvas对象.
     * @param rects      矩形列表.
     * @param barDataSet 图形数据集.
     */
    public final void drawBars(Canvas canvas, List<CetRect> rects, List<AxisData> barDataSet) {
        if (CollectionUtils.isEmpty(rects) || CollectionUtils.isEmpty(barDataSet)) {
            return;
        }

        if (rects.size() != barDataSet.size()) {
            return;
        }
        // 画圆角的矩形
        for (int i = 0; i < rects.size(); i++) {
            final AxisData data = barDataSet.get(i);
            CetRect rect = rects.get(i);
            axisRect.left = rect.left;
            // The background track always spans from the chart top to the bar bottom, whatever the
            // bar's value.
            axisRect.top = viewHeight - chartHeight - xLabelHeight - this.labelGap;
            axisRect.right = rect.right;
            axisRect.bottom = rect.bottom;

            paint.setColor(data.getBackgroundColor());
            canvas.drawRoundRect(axisRect, data.getRadius(), data.getRadius(), paint);

            float top = (rect.bottom - rect.top);
            if (enterAnimator != null) {
                // Grows bars upward from the bottom. For a 100 px bar at progress 40, the top is
                // bottom - 40. Without an animator the final height is drawn.
                axisRect.top = rect.bottom - top * enterAnimationProgress / 100;
            } else {
                axisRect.top = rect.top;
            }

            if (rect.selected) {
                fillGradientBar(canvas, data, rect, axisRect, paint);
                // The shader is cleared so later bars and text draw with plain colors.
                paint.setShader(null);
            } else {
                paint.setColor(data.getBarColor());
                canvas.drawRoundRect(axisRect, data.getRadius(), data.getRadius(), paint);
            }
        }

    }


    public final void fillGradientBar(Canvas canvas, AxisData item, CetRect rect, RectF axisRect, Paint paint) {
        // The gradient runs diagonally across the animated rectangle, so it is recomputed and
        // stretches as the bar grows.
        Shader gradient = new LinearGradient(axisRect.left, axisRect.top, axisRect.right, axisRect.bottom,
                gradientColors, null, Shader.TileMode.CLAMP);// 线性渐变;
        paint.setShader(gradient);
        canvas.drawRoundRect(axisRect, item.getRadius(), item.getRadius(), paint);
    }

    /**
     * 绘制气泡提示
     *
     * @param canvas       画布
     * @param rects        矩形列表
     * @param axisDataList 气泡提示文字
     */
    public final void drawBarPopups(Canvas canvas, List<CetRect> rects, List<AxisData> axisDataList) {
        if (CollectionUtils.isEmpty(rects) || CollectionUtils.isEmpty(axisDataList)) {
            return;
        }
        if (rects.size() != axisDataList.size()) {
            return;
        }
        textPaint.setColor(popTextColor);
        textPaint.setTextSize(popTextSize);
        for (int i = 0; i < rects.size(); i++) {
            textPaint.setColor(popTextColor);
            textPaint.setTextSize(popTextSize);
            CetRect rect = rects.get(i);
            // Only selected bars get a popup.
            if (BooleanUtils.isFalse(rect.selected)) {
                continue;
            }
            // 画气泡提示
            AxisData popData = axisDataList.get(i);
            String popText = CollectionConverter.defaultIfNull(popData.getPopDescription(), "");
            String[] popTexts = popText.split("\n");
            float popWidth;
            if (popTexts.length > 1) {
                popWidth = Math.max(textPaint.measureText(popTexts[0]), textPaint.measureText(popTexts[1]));
            } else {
                popWidth = textPaint.measureText(popText);
            }
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float fontHeight = fontMetrics.descent - fontMetrics.ascent;

            int top = rect.top;
            int centerX = rect.centerX();
            float popBgWidth = popWidth + dp(36);
            popRect.left = centerX - popBgWidth / 2;
            popRect.right = popRect.left + popBgWidth;
            // With the default popOffsetY of -6dp, the popup bottom sits 6dp below the bar top,
            // overlapping it. Its height comes from the nine-patch bitmap.
            popRect.bottom = top - popOffsetY;
            popRect.top = popRect.bottom - popBackground.getHeight();
            // Midpoint of the popup's top and its bottom less popBottomMargin, nudging the text
            // slightly up from the true center.
            int popCenter = (int) popRect.top + (int) (popRect.bottom - popBottomMargin);
            popCenter /= 2;
            if (popTexts.length > 1) {
                // For two lines the box grows upward by one line height. The first line moves up a
                // full line, and the second is drawn one line height below it.
                popRect.top -= fontHeight;
                popCenter -= fontHeight;
            }
            int textHeightHalf = (int) ((fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent);
            int textStartY = popCenter + textHeightHalf;
            popBackground.draw(canvas, popRect);
            if (popTexts.length > 1) {
                canvas.drawText(popTexts[0], rect.centerX() - popWidth / 2, textStartY, textPaint);
                canvas.drawText(popTexts[1], rect.centerX() - popWidth / 2, (int) (textStartY + fontHeight), textPaint);
            } else {
                canvas.drawText(popText, rect.centerX() - popWidth / 2, textStartY, textPaint);
            }
        }
    }

    /**
     * 对于 {@link LineData} 来说, 是否是空数据?
     *
     * @param barData 数据对象
     */
    public boolean isDataEmpty(LineData barData) {
        // Edit-mode previews count as empty, so no data-dependent drawing happens there.
        boolean ifEdit = isInEditMode();
        if (ifEdit) {
            return true;
        }
        if (barData == null) {
            return true;
        }
        List<AxisData> dataList = barData.getAxisDataList();
        return dataList == null || dataList.isEmpty();
    }

    public void setOnClickBarCenterXListener(Acceptor<Integer> onClickBarCenterXListener) {
        this.onClickBarCenterXListener = onClickBarCenterXListener;
    }

    public void setUnchangedFullBar(boolean unchangedFullBar) {
        this.unchangedFullBar = unchangedFullBar;
    }

    public void setYAxisLabel(List<String> yAxisLabel) {
        this.yAxisLabels = yAxisLabel;
    }
}

/*
 * Draws a horizontally scrollable line chart with one column per ChartData entry over a fixed
 * background of y-axis rows, labels and grid lines. setData copies the entries, builds the y-axis
 * rows with buildYAxisData and turns each value into a point rectangle by interpolating between
 * rows. It then schedules a scroll so the selected column is in view. BgView draws the grid and
 * labels and records row positions and a bottom clip line, which PointView reads when drawing
 * lines, points, the selection highlight, the value bubble and the date labels. PointView also
 * handles touch: a quick tap selects a column, and a longer press-and-move drags the chart.
 */
package com.vallenix.android.business.cet.common.dailytask.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.vallenix.android.business.cet.common.dailytask.data.ChartData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ScreenUtils2;
import unnamed.StudyStatsHelper;
import com.blankj.utilcode.util.ThreadUtils;

/**
 * A FrameLayout with two stacked children: BgView draws the static axis and PointView draws the
 * scrollable content over it. Both inner views use the single shared paint field. Each draw step
 * sets only the paint properties it needs, so properties such as path effect or text alignment
 * stay from the previous step.
 */
public class ForecastTrackView extends FrameLayout {

    // 上部间距
    private static final int topPadding = DensityUtils.dp2px(10);
    // 每一行的高度
    private static final int rowHeight = DensityUtils.dp2px(40);
    /**
     * Used as the x of the right-aligned y-axis labels, not as a height.
     */
    private static final int axisBottomHeight = DensityUtils.dp2px(33);
    /**
     * Used as the height of the bottom date band and in the y offsets of the today marker.
     */
    private static final int leftAxisWidth = DensityUtils.dp2px(40);
    private static final int bottomPadding = DensityUtils.dp2px(8);

    /**
     * X of the vertical y-axis line and the left edge of PointView's clip region; also added to
     * PointView's content width.
     */
    private static final int chartRightPadding = DensityUtils.dp2px(44);
    /**
     * X at which the first column starts in PointView's coordinates.
     */
    private static final int chartLeftPadding = DensityUtils.dp2px(50);

    /**
     * Only exposed through getPopupMargin.
     */
    private static final int popupMargin = DensityUtils.dp2px(19);

    // 每个单位宽度｜
    private static int itemWidth = 0;
    private final List<ChartData> chartData = new ArrayList<>();
    // y轴数据
    private final List<ChartData> yAxisData = new ArrayList<>();
    /**
     * Parallel to chartData: entry i is the bounding square of the point for data entry i, rebuilt
     * by each setData call.
     */
    private final List<RectF> pointRects = new ArrayList<>();
    private final int visibleColumnCount = 5;
    private final Paint paint = new Paint();
    private BgView bgView;
    private PointView pointView;
    private Bitmap completeIcon;
    private String todayDate;
    /**
     * Index into chartData of the highlighted column; setData forces it to today's entry when one
     * matches, and taps change it.
     */
    private int selectedIndex;
    /**
     * Together with maxYAxis, written by buildYAxisData as a side effect and read later by setData
     * to detect a flat series.
     */
    private int minYAxis;
    private int maxYAxis;
    /**
     * Mode 0 is the only mode in which the 425 line and extra 425 row are produced.
     */
    private int chartMode;
    // 是否显示完成图标
    private boolean dateIconVisible = true;
    private boolean showTargetYAxis = true;

    private final RectF popRect = new RectF();
    private NinePatch scoreTopPatch;
    private NinePatch scoreBottomPatch;
    /**
     * Filled by drawGrid on every BgView draw with the y of each row line, plus one entry for the
     * last row; drawYLabels reads it right after.
     */
    private final List<Integer> yLinePositions = new ArrayList<>();

    /**
     * When true and all values are equal, every point is placed on the bottom row instead of being
     * matched against the rows.
     */
    private boolean yAxisSameKeepBottom = true;
    /**
     * Set by drawYLabels just above the bottom label; while it is 0, no clamping happens. Once it
     * is set, PointView does not draw points or lines below this y.
     */
    private int bottomClipY = 0;

    public ForecastTrackView(Context context) {
        this(context, null);
    }

    public ForecastTrackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Item width must be computed before the views are built, since setData and measurement use
     * it.
     */
    public ForecastTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeItemWidth(context);
        initViews(context);
    }

    /**
     * Returns the y-axis rows from top to bottom, in descending value: max, four evenly spaced
     * steps, then min, so six rows. heightLen uses integer division, so the step below min can be
     * uneven. For min 300 and max 550, heightLen is 50 and the rows are 550, 500, 450, 400, 350,
     * 300. In mode 0 with the target axis shown, a 425 row is added above when max is below 425
     * (max 400 gives 425, 400, 380, 360, 340, 320, 300) or below when min is above 425. If min
     * equals max, heightLen is 0 and all six rows repeat the same value.
     */
    public final List<ChartData> buildYAxisData(List<ChartData> chartData) {
        List<ChartData> yAxisData = new ArrayList<>();
        minYAxis = Integer.MAX_VALUE;
        maxYAxis = Integer.MIN_VALUE;
        for (ChartData data : chartData) {
            if (data.getYAxis() < minYAxis || minYAxis < 0) {
                minYAxis = data.getYAxis();
            }
            if (data.getYAxis() > maxYAxis) {
                maxYAxis = data.getYAxis();
            }
        }
        // Checked against the whole data range, so the 425 row can only be added at the top or the
        // bottom, never between two rows.
        if(maxYAxis < 425 && chartMode == 0 && showTargetYAxis) {
            yAxisData.add(new ChartData(425));
        }
        int heightLen = (maxYAxis - minYAxis) / 5;
        yAxisData.add(new ChartData(maxYAxis, StudyStatsHelper.formatHoursOrCount(maxYAxis, chartMode)));
        for (int i = 1; i < 5; i++) {
            yAxisData.add(new ChartData(maxYAxis - heightLen * i, StudyStatsHelper.formatHoursOrCount(maxYAxis - heightLen * i, chartMode)));
        }
        yAxisData.add(new ChartData(minYAxis, StudyStatsHelper.formatHoursOrCount(minYAxis, chartMode)));

        if(minYAxis > 425 && chartMode == 0 && showTargetYAxis) {
            yAxisData.add(new ChartData(425));
        }
        return yAxisData;
    }

    /**
     * Both bitmaps must carry nine-patch chunk data for NinePatch to stretch them correctly.
     */
    private void initNinePatches(Bitmap top, Bitmap bottom) {
        scoreTopPatch = new NinePatch(top, top.getNinePatchChunk(), null);
        scoreBottomPatch = new NinePatch(bottom, bottom.getNinePatchChunk(), null);
    }

    /**
     * bgView is added first so it sits beneath pointView, which fills the whole frame and draws
     * over it.
     */
    public final void initViews(Context context) {
        paint.setAntiAlias(true);
        bgView = new BgView(context);
        pointView = new PointView(context);
        addView(bgView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(pointView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        completeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.yingyu_dailytask_ic_complete);
        Bitmap top = BitmapFactory.decodeResource(getResources(), R.drawable.yingyu_dailytask_bg_score_top2);
        Bitmap bottom = BitmapFactory.decodeResource(getResources(), R.drawable.yingyu_dailytask_bg_score_bottom2);
        // drawPopup uses both patches without a null check, so they need to exist before the first
        // draw with data.
        ThreadUtils.runOnUiThread(() -> initNinePatches(top, bottom));
    }

    /**
     * 重新计算每个格子的宽度
     */
    public final void computeItemWidth(Context context) {
        // Seven columns fit across the screen after the left padding; for example, a 1080 px
        // screen with a 150 px padding gives (1080 - 150) / 7 = 132 px per column.
        itemWidth = (ScreenUtils2.getScreenWidth(context) - chartLeftPadding) / 7;
    }

    /**
     * 计算y坐标轴的高度
     */
    private int getYAxisHeight() {
        // Y of the last row line: with six rows this is topPadding plus five row heights. Both
        // inner views use it as the base for the x-axis area.
        return topPadding + rowHeight * (yAxisData.size() - 1);
    }

    /**
     * Formats the timestamp in the default time zone and locale as yyyyMMdd and compares it with
     * the given string; todayDate must be non-null, which setData normally ensures.
     */
    public final boolean isSameDay(long timestamp, String todayDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String date = simpleDateFormat.format(new Date(timestamp));
        return todayDate.equals(date);
    }

    public void setData(List<ChartData> data, String today) {
        // An empty or null list leaves the previous data, rows and points untouched.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        this.todayDate = today;
        chartData.clear();
        chartData.addAll(data);
        // Clamped first so that a shorter list never leaves the selection past its end, even when
        // no entry matches today.
        if (selectedIndex >= data.size()) {
            selectedIndex = data.size() - 1;
        }
        yAxisData.clear();
        yAxisData.addAll(buildYAxisData(data));
        pointRects.clear();
        final int pointDiameter = DensityUtils.dp2px(9);
        for (int i = 0; i < data.size(); i++) {
            RectF rectF = new RectF();
            pointRects.add(rectF);
            int value = data.get(i).getYAxis();
            int x = chartLeftPadding + itemWidth * i + (itemWidth - pointDiameter) / 2;
            int y = 0;
            // Rows are scanned from the top in descending value; the first row whose value is at
            // or below the point's value decides its position.
            for (int k = 0; k < yAxisData.size(); k++) {
                if (value == yAxisData.get(k).getYAxis()) {
                    y = topPadding + rowHeight * k - pointDiameter / 2;
                    break;
                } else if (value > yAxisData.get(k).getYAxis()) {
                    // Linear interpolation between row k-1 and row k. With rows 600 and 500 at k =
                    // 1 and a value of 550, the point sits rowHeight * 50 / 100 above row 1, that
                    // is halfway between the two lines.
                    int positionY = topPadding + rowHeight * k - rowHeight * (value - yAxisData.get(k).getYAxis()) / (yAxisData.get(k - 1).getYAxis() - yAxisData.get(k).getYAxis());
                    y = positionY - pointDiameter / 2;
                    break;
                } else {
                    continue;
                }
            }
            if(minYAxis == maxYAxis && yAxisSameKeepBottom) {
                // Five rows down from topPadding, matching the bottom of the six standard rows.
                int positionY = topPadding + rowHeight * 5;
                y = positionY - pointDiameter / 2;
            }
            rectF.set(x, y, x + pointDiameter, y + pointDiameter);
            // The last entry matching today wins the selection.
            if (isSameDay(data.get(i).getDate(), todayDate)) {
                selectedIndex = i;
            }
        }
        bgView.requestLayout();
        pointView.requestLayout();
        // The scroll waits 100 ms so the requested layout has run and PointView's width and
        // contentWidth are current. A selection within the last three columns pins the view to the
        // far right. A selection past index 3 is shifted so three columns show to its left, and a
        // selection of 3 or less keeps the current scroll.
        if (selectedIndex >= data.size() - 3) {
            // 滚动到最右侧
            pointView.postDelayed(this::scrollPointToLatest, 100);
        } else if (selectedIndex > 3) {
            pointView.postDelayed(this::scrollToSelected, 100);
        }
    }

    private void scrollPointToLatest() {
        pointView.scrollToEnd();
        pointView.invalidate();
        bgView.invalidate();
    }

    private void scrollToSelected() {
        // Scrolls so that three columns stay visible to the left of the selected one.
        pointView.scrollTo((selectedIndex - 3) * itemWidth, 0);
        pointView.invalidate();
        bgView.invalidate();
    }

    public int getChartMode() {
        return this.chartMode;
    }

    /**
     * Only takes effect on the next setData, since the rows and the 425 line are computed there
     * and during drawing.
     */
    public void setChartMode(int chartMode) {
        this.chartMode = chartMode;
    }

    public void setDateIcon(boolean visible) {
        this.dateIconVisible = visible;
    }

    public void setShowTargetYAxis(boolean show) {
        this.showTargetYAxis = show;
    }

    public void setYAxisSameKeepBottom(boolean keepBottom) {
        this.yAxisSameKeepBottom = keepBottom;
    }

    /**
     * 背景绘制布局
     */
    public class BgView extends View {
        public BgView(Context context) {
            this(context, null, 0);
        }

        public BgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Height covers the rows, the bottom date band and the marker padding; the width is
            // taken from the parent's measure spec.
            int x = getYAxisHeight() + leftAxisWidth + bottomPadding;
            setMeasuredDimension(widthMeasureSpec,
                    resolveSize(x, heightMeasureSpec));
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Order matters: drawGrid fills yLinePositions, which drawYLabels then reads.
            drawGrid(canvas);
            drawYLabels(canvas, yLinePositions);
        }

        public final void drawGrid(Canvas canvas) {
            int y = 0;
            int x = chartRightPadding;
            yLinePositions.clear();
            boolean overlap425 = false;
            // The last row gets no grid line here; its position is added after the loop as one row
            // height below the previous line.
            for (int i = 0; i < yAxisData.size() - 1; i++) {
                y = topPadding + rowHeight * i;
                // A row whose value is exactly 425 gets the solid target line instead of a dashed
                // one and suppresses the separately placed 425 line below.
                if(yAxisData.get(i).getYAxis() == 425 && chartMode == 0 && showTargetYAxis) {
                    drawTargetLine(canvas, x, y);
                    overlap425 = true;
                } else {
                    paint.setColor(0xffdee2ea);
                    paint.setStrokeWidth(1);
                    paint.setPathEffect(new DashPathEffect(new float[]{DensityUtils.dp2px(5), DensityUtils.dp2px(5)}, 0));
                    canvas.drawLine(x, y, getWidth(), y + 1, paint);
                }
                yLinePositions.add(y);
            }
            yLinePositions.add(y + rowHeight);
            // Places the 425 line by interpolating across the whole span from the first to the
            // last row. With rows 550 down to 300 (six rows), (550 - 425) / (550 - 300) is one
            // half, so it lands 2.5 row heights below topPadding.
            if(!overlap425 && yAxisData.size() > 1 && chartMode == 0 && showTargetYAxis) {
                int positionY = topPadding + rowHeight * (yAxisData.size() - 1) * (yAxisData.get(0).getYAxis() - 425) / (yAxisData.get(0).getYAxis() - yAxisData.get(yAxisData.size() - 1).getYAxis());
                drawTargetLine(canvas, x, positionY);
                paint.setTextAlign(Paint.Align.RIGHT);
                paint.setTextSize(DensityUtils.sp2px(11));
                paint.setColor(-15420562);
                if(showTargetYAxis) {
                    canvas.drawText(String.valueOf(425), DensityUtils.dp2px(35), positionY, paint);
                }
            }
        }

        /**
         * Drawn as a 1 px tall filled rect from the axis to the right edge, so it ignores the
         * stroke width left on the paint.
         */
        public final void drawTargetLine(Canvas canvas, int x, int y) {
            if(chartMode == 0 && showTargetYAxis) {
                paint.setColor(-5773108);
                canvas.drawRect(x, y, getWidth(), y + 1, paint);
            }
        }


        public final void drawYLabels(Canvas canvas, List<Integer> yPositions) {
            // 文本右对齐
            paint.setTextAlign(Paint.Align.RIGHT);
            int yAxisTextSize = DensityUtils.sp2px(11);
            paint.setTextSize(yAxisTextSize);
            paint.setColor(0xff8a9095);
            int startPosX = axisBottomHeight;
            // The recorded row positions are used only when there is one per row; otherwise labels
            // are drawn at raw row y without vertical centering.
            if (!CollectionUtils.isEmpty(yPositions) && yPositions.size() >= yAxisData.size()) {
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Shifts the baseline so the text is vertically centered on the row line.
                float textY = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
                for (int i = 0; i < yAxisData.size(); i++) {
                    int positionY = yPositions.get(i) + (int) textY;
                    if(i == yAxisData.size() - 1) {
                        // The bottom label is lifted by one text size, and bottomClipY is set just
                        // above it so points below it do not cover this label.
                        positionY -= yAxisTextSize;
                        bottomClipY = (int) (positionY - yAxisTextSize * 0.5f + DensityUtils.dp2px(1));
                    }
                    canvas.drawText(String.valueOf(yAxisData.get(i).getYLabel()), startPosX, positionY, paint);
                }
            } else {
                for (int i = 0; i < yAxisData.size(); i++) {
                    int positionY = topPadding + rowHeight * i;
                    canvas.drawText(String.valueOf(yAxisData.get(i).getYLabel()), startPosX, positionY, paint);
                }
            }

            // 绘制y轴
            int axisLeft = chartRightPadding;
            paint.setColor(0xffdee2ea);
            // The vertical y-axis line runs from the top row line down to the last row line.
            canvas.drawLine(axisLeft, topPadding, axisLeft + 1, getYAxisHeight(), paint);
        }

    }

    public class PointView extends View {
        // 0 空闲；1，滑动
        private int touchState = 0;
        private float lastTouchX = 0;
        /**
         * Holds the width offered by the parent, not the drawn content width; scrollToEnd and
         * clampScrollDelta use the measured width minus this value as the scrollable overflow.
         */
        private int contentWidth = 0;
        private long lastDownTime = 0;
        private Path selectionPath = new Path();

        public PointView(Context context) {
            this(context, null, 0);
        }

        public PointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        public void computeScroll() {
            super.computeScroll();
        }

        /**
         * 最后展示的滚动到最右侧去
         */
        public void scrollToEnd() {
            // When content fits in the visible width there is nothing to scroll. Otherwise the
            // view scrolls by the overflow so the last column ends at the right edge.
            if (getWidth() <= contentWidth) {
                scrollTo(0, 0);
            } else {
                scrollTo(getWidth() - contentWidth, 0);
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int contentWidth = getChartLeftPadding() + itemWidth * chartData.size() + chartRightPadding;
            int screenWidth = MeasureSpec.getSize(widthMeasureSpec);
            // The view is at least as wide as the space offered, so a short series still fills it.
            int width = contentWidth < screenWidth ? screenWidth : contentWidth;
            setMeasuredDimension(width, heightMeasureSpec);
            this.contentWidth = MeasureSpec.getSize(widthMeasureSpec);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            drawBottomBar(canvas);
            canvas.save();
            // 内容区域
            canvas.clipRect(getScrollX() + chartRightPadding, 0, getWidth(), getHeight());
            drawPointsAndLines(canvas);
            drawPopup(canvas);
            canvas.restore();
            int startX = getChartLeftPadding();
            for (int i = 0; i < chartData.size(); i++) {
                drawDateLabel(canvas, startX, chartData.get(i));
                // Draws a small downward triangle under today's column, 7 dp to each side of the
                // column center, in the same color as the bottom band.
                if (isSameDay(chartData.get(i).getDate(), todayDate)) {
                    selectionPath.reset();
                    int halfItemWidth = itemWidth / 2;
                    selectionPath.moveTo(startX + halfItemWidth - DensityUtils.dp2px(7), getYAxisHeight() + leftAxisWidth);
                    selectionPath.lineTo(startX + halfItemWidth, getYAxisHeight() + leftAxisWidth + bottomPadding - 1);
                    selectionPath.lineTo(startX + halfItemWidth + DensityUtils.dp2px(7), getYAxisHeight() + leftAxisWidth);
                    selectionPath.close();
                    Paint.Style originStyle = paint.getStyle();
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1);
                    paint.setColor(0xfff2f4f7);
                    canvas.drawPath(selectionPath, paint);
                    paint.setStyle(originStyle);
                }
                startX += itemWidth;
            }

        }

        public final void drawPointsAndLines(Canvas canvas) {
            paint.setColor(0xffffde0b);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(DensityUtils.dp2px(5));
            float offsetX = DensityUtils.dp2px(6);
            float offsetY = DensityUtils.dp2px(12);
            // One segment joins each pair of neighboring points. The segment is solid when the
            // later point's date is before the current time and dashed (5 dp on, 10 dp off)
            // otherwise.
            for (int i = 1; i < pointRects.size(); i++) {
                paint.setPathEffect(System.currentTimeMillis() > chartData.get(i).getDate() ? null : new DashPathEffect(new float[]{DensityUtils.dp2px(5), DensityUtils.dp2px(10)}, 0));
                paint.setShadowLayer(offsetX, 0, offsetY, 0x9cd0d0d0);
                float startY = pointRects.get(i - 1).centerY();
                float endY = pointRects.get(i).centerY();
                // Both ends are clamped to bottomClipY so lines stop above the bottom label.
                if(bottomClipY > 0 && startY > bottomClipY) {
                    startY = bottomClipY;
                }
                if(bottomClipY > 0 && endY > bottomClipY) {
                    endY = bottomClipY;
                }
                canvas.drawLine(pointRects.get(i - 1).centerX(), startY, pointRects.get(i).centerX(), endY, paint);
            }
            // The shadow is cleared before the circles and the later draws in the same pass.
            paint.setShadowLayer(0, 0, 0, 0);
            int pr = DensityUtils.dp2px(6);
            int pri = DensityUtils.dp2px(3);
            // Each point is a 6 dp yellow circle with a 3 dp white circle on top, giving a ring;
            // the center is clamped the same way as the lines.
            for (int i = 0; i < chartData.size(); i++) {
                RectF rectF = pointRects.get(i);
                paint.setColor(0xffffde0b);
                float centery = rectF.centerY();
                if(bottomClipY > 0 && centery > bottomClipY) {
                    centery = bottomClipY;
                }
                canvas.drawCircle(rectF.centerX(), centery, pr, paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(rectF.centerX(), centery, pri, paint);
            }
        }

        /**
         * 绘制选中列的高亮和分数气泡
         */
        public final void drawPopup(Canvas canvas) {

            if (CollectionUtils.isNotEmpty(chartData)) {
                int startX = getChartLeftPadding() + itemWidth * selectedIndex;
                // Fills the selected column from the top row down to the last row line with a
                // horizontal-to-diagonal gradient; the shader is removed right after so later
                // draws use plain colors.
                paint.setShader(new LinearGradient(startX, getTopPadding(), startX + itemWidth, getYAxisHeight(), 0xffffff, 0x27fff260, Shader.TileMode.CLAMP));
                canvas.drawRect(startX, getTopPadding(), startX + itemWidth, getYAxisHeight(), paint);
                paint.setShader(null);
                RectF rectF = pointRects.get(selectedIndex);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(DensityUtils.sp2px(12));
                paint.setColor(Color.WHITE);
                String text = chartData.get(selectedIndex).getYPopText();
                // The bubble is 20 dp wider than the text and centered on the point.
                float width = paint.measureText(text) + DensityUtils.dp2px(20);
                // Points below the first row line get the bubble above them; points on or above it
                // get the bubble 5 dp below, so the bubble stays inside the view.
                if (rectF.top > (getTopPadding() + getRowHeight())) {
                    // top绘制
                    float left = rectF.centerX() - (scoreTopPatch.getWidth() * 1.0f / 2);
                    float top = rectF.top - scoreTopPatch.getHeight();
                    popRect.left = rectF.left - (width - rectF.width()) / 2;
                    popRect.right = popRect.left + width;
                    popRect.top = top;
                    popRect.bottom = popRect.top + scoreTopPatch.getHeight();
                    paint.setColor(Color.WHITE);
                    scoreTopPatch.draw(canvas, popRect);
                    float topPadding = DensityUtils.dp2px(15);
                    // Because left is the point's center minus half the patch width, this
                    // expression centers the text on the point's center.
                    canvas.drawText(text, left + (scoreTopPatch.getWidth() - paint.measureText(text)) / 2, top + topPadding, paint);
                } else {
                    // bottom绘制
                    float left = rectF.centerX() - (scoreBottomPatch.getWidth() * 1.0f / 2);
                    float top = rectF.bottom + DensityUtils.dp2px(5);
                    popRect.left = rectF.left - (width - rectF.width()) / 2;
                    popRect.right = popRect.left + width;
                    popRect.top = top;
                    popRect.bottom = popRect.top + scoreBottomPatch.getHeight();
                    paint.setColor(Color.WHITE);
                    scoreBottomPatch.draw(canvas, popRect);
                    float topPadding = DensityUtils.dp2px(18);
                    canvas.drawText(text, left + (scoreBottomPatch.getWidth() - paint.measureText(text)) / 2, popRect.top + topPadding, paint);
                }
            }
        }

        /**
         * 绘制日期 文本和完成icon
         */
        public final void drawDateLabel(Canvas canvas, int startX, ChartData chartData) {
            boolean today = isSameDay(chartData.getDate(), todayDate);
            String date;
            if(today) {
                date = "今日";
            } else {
                // Non-today dates show as month/day; today's entry shows a fixed label in a larger
                // size and its own color.
                SimpleDateFormat forDate = new SimpleDateFormat("M/dd", Locale.getDefault());
                date = forDate.format(new Date(chartData.getDate()));
            }
            paint.setFakeBoldText(true);
            if (today) {
                // 字体大一些
                paint.setTextSize(DensityUtils.sp2px(12));
                paint.setColor(0xffff5202);
            } else {
                paint.setTextSize(DensityUtils.sp2px(11));
                paint.setColor(0xff8a9095);
            }
            float measure = paint.measureText(date);
            // Centers the date in its column.
            float left = startX + (itemWidth - measure) / 2;
            int xAxisTextBaseLine = getYAxisHeight() + DensityUtils.dp2px(23);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(date, left, xAxisTextBaseLine, paint);
            // When enabled, the icon is drawn under every column's date, 8 dp below the baseline.
            if (dateIconVisible) {
                Bitmap bitmap = completeIcon;
                canvas.drawBitmap(bitmap, startX + (itemWidth - bitmap.getWidth()) / 2, xAxisTextBaseLine + DensityUtils.dp2px(8), paint);
            }
        }

        /**
         * 绘制下底部x轴固定区域
         */
        public final void drawBottomBar(Canvas canvas) {
            paint.setColor(0xfff2f4f7);
            // Uses the outer frame's height, so the band is the bottom leftAxisWidth pixels of the
            // whole chart.
            int bottom = ForecastTrackView.this.getHeight();
            int top = bottom - getLeftAxisWidth();
            canvas.drawRect(0, top, getWidth(), bottom, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                    if (touchState == 0) {
                        int offsetX = selectedIndex;
                        // Converts the touch x to content coordinates by adding the scroll offset
                        // before looking up the column; it redraws only when the column changed.
                        selectedIndex = indexAt((int) (event.getX() + getScrollX()));
                        if (offsetX != selectedIndex) {
                            // 重绘
                            invalidate();
                        }
                    } else {
                        // The release that ends a drag only resets the state and never changes the
                        // selection.
                        touchState = 0;
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    // 重置状态，空闲
                    touchState = 0;
                    lastDownTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 如果当前是空闲状态，DOWN和MOVE间隔时间超过阈值，切换为滑动
                    if (touchState == 0 && (System.currentTimeMillis() - lastDownTime) > 100) {
                        touchState = 1;
                        lastTouchX = event.getX();
                        // 请求父容器不要拦截
                        requestDisallowInterceptTouchEvent(true);
                    } else if (1 == touchState) {
                        // Finger movement to the left gives a positive delta, which scrolls
                        // content to the left.
                        int offsetX = (int) (lastTouchX - event.getX());
                        lastTouchX = event.getX();
                        int clampedOffsetX = clampScrollDelta(offsetX);
                        if (0 != clampedOffsetX) {
                            scrollBy(clampedOffsetX, 0);
                        }
                    }
                    break;
            }
            // Always consumes the event so that later move and up events come to this view.
            return true;
        }

        /**
         * Keeps the scroll within 0 and the overflow (measured width minus contentWidth). For
         * example, with an overflow of 200, a scroll of 180 and a delta of 50, the delta is cut to
         * 20. A negative delta larger than the current scroll is cut to return exactly to 0.
         */
        public final int clampScrollDelta(int deltaX) {
            if (0 == deltaX) {
                return 0;
            }
            int startX = getScrollX();
            if (deltaX > 0) {
                // x轴正的delta
                if (getWidth() <= contentWidth) {
                    deltaX = 0;
                } else {
                    int right = getWidth() - contentWidth - startX;
                    if (deltaX > right) {
                        deltaX = right;
                    }
                }
            } else {
                // x轴负的delta
                int abs = Math.abs(deltaX);
                if (abs > startX) {
                    deltaX = -startX;
                }
            }
            return deltaX;
        }

        /**
         * 获取对应处于位置是哪一个元素下标
         */
        public final int indexAt(int xPos) {
            // Positions before the first column, after the last one, or exactly on either edge
            // keep the current selection.
            int xStart = getChartLeftPadding();
            int xEnd = chartData.size() * itemWidth + xStart;
            if (xPos > xStart && xPos < xEnd) {
                return (xPos - xStart) / itemWidth;
            }
            return selectedIndex;
        }
    }

    public static int getPopupMargin() {
        return popupMargin;
    }

    /**
     * Returns the value last computed by any instance's constructor, since the field is static.
     */
    public static int getItemWidth() {
        return itemWidth;
    }

    public static int getAxisBottomHeight() {
        return axisBottomHeight;
    }

    public static int getTopPadding() {
        return topPadding;
    }

    public static int getRowHeight() {
        return rowHeight;
    }

    public static int getBottomPadding() {
        return bottomPadding;
    }

    public static int getLeftAxisWidth() {
        return leftAxisWidth;
    }

    public static int getChartRightPadding() {
        return chartRightPadding;
    }

    public static int getChartLeftPadding() {
        return chartLeftPadding;
    }

}

/*
 * Draws a horizontally scrollable grouped bar chart: each label gets a primary bar with a value
 * badge above it and a secondary bar beside it, over three dashed gridlines marked 0, half and
 * maximum on the right. The maximum is 1.3 times the largest value in either list, and onDraw
 * recomputes scale from it to turn values into pixel heights. onDraw also derives groupGap so that
 * five groups span the plot width. onTouchEvent drags scrollOffset, and on a fast release it posts
 * FlingRunnable, which keeps moving the content while its velocity decays every 20 ms; both clamp
 * scrollOffset between 0 and minus getViewOutsideLength.
 */
package com.vallenix.android.ti.weeklyreport.detail.view.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.vallenix.android.ti.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

public class VerticalBarChartView extends View {
    public List<String> labels = new ArrayList<>();
    public List<Integer> primaryValues = new ArrayList<>();
    public List<Integer> secondaryValues = new ArrayList<>();
    /**按照数值大小做分割*/
    public float scale = 1.0f;
    /**bar内项的间隔*/
    public int innerGap = DensityUtils.dp(4);
    /**距离底之间的高度*/
    public int bottomPadding = DensityUtils.dp(25);
    /**距离顶之间的高度*/
    public int topPadding = DensityUtils.dp(35);
    /**单个条柱宽度*/
    public int barWidth = DensityUtils.dp(18);
    /**另一条柱宽度*/
    public int barSpacing = DensityUtils.dp(18);
    /**一组条柱的宽度*/
    public int groupWidth = barWidth + barSpacing + innerGap;
    /**bar 之间的距离*/
    public int groupGap;
    /**横轴字体大小**/
    public int axisTextSize =DensityUtils.dp(11);
    public int axisTextColor = Color.parseColor("#A4A1A0");
    public int gridColor = Color.parseColor("#B1B5B9");
    public int gridStrokeWidth =  DensityUtils.dp(0.5f);
    /**
     * 数据点数值文字大小
     **/
    public float valueTextSize =  DensityUtils.dp(11);
    public Paint xLabelPaint;
    /**
     * initPaints assigns it the same Paint object as xLabelPaint, so both axes share one text size
     * and color.
     */
    public Paint yLabelPaint;

    public Paint valuePaint;
    /**
     * 坐标轴的
     */
    public Paint gridPaint;
    /**
     * Bitmap behind each primary value; it is stretched horizontally when the text is wider.
     */
    public Bitmap pointBackground;
    public Drawable barDrawable,otherBarDrawable;
    /**
     * Last x position seen; updated on every move, so each move's delta is measured from the
     * previous event.
     */
    public float downX = 0;
    public long downTime = 0;
    public float scrollOffset = 0;
    /**
     * The horizontal delta of the most recent move only, later divided by the gesture duration.
     */
    public float flingVelocity = 0;
    public boolean flinging = false;
    public FlingRunnable flingRunnable;
    public VerticalBarChartView(Context context) {
        this(context, null);
    }

    public VerticalBarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so the paints, bitmap and drawables are
     * set up once per instance.
     */
    public VerticalBarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        pointBackground = BitmapFactory.decodeResource(getResources(), R.drawable.ti_weekly_point_txt_bg);
        barDrawable = getResources().getDrawable(R.drawable.ti_chart_bar_item);
        otherBarDrawable = getResources().getDrawable(R.drawable.ti_chart_bar_other_item);
    }

    public final void initPaints() {
        xLabelPaint = new Paint();
        xLabelPaint.setTextSize(axisTextSize);
        xLabelPaint.setColor(axisTextColor);
        xLabelPaint.setStrokeCap(Paint.Cap.ROUND);
        xLabelPaint.setStyle(Paint.Style.FILL);
        xLabelPaint.setDither(true);
        // 左侧和右侧坐标轴文字
        yLabelPaint = xLabelPaint;

        valuePaint = new Paint();
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(Color.WHITE);
        valuePaint.setAntiAlias(true);


        gridPaint = new Paint();
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        gridPaint.setDither(true);
        gridPaint.setPathEffect(new DashPathEffect(new float[] {
                DensityUtils.dp(6), DensityUtils.dp(6)}, 0));
        gridPaint.setStrokeWidth(gridStrokeWidth);
    }



    /**
     * 返回右侧三条目
     */
    private List<Integer> getRightTxtList(){
        // Axis numbers from bottom to top; with a largest value of 40, getMaxValue gives 52 and
        // the list is 0, 26, 52.
        List<Integer> numbers = new ArrayList<>();
        int max = getMaxValue();
        numbers.add(0);
        numbers.add(max / 2);
        numbers.add(max);
        return numbers;
    }

    /**
     * 获取右侧文字最大宽度
     * @return float
     */
    private float getRightTxtMaxWidth(){
        // The widest axis number sets the right margin that bars and gridlines must stop before.
        float maxWidth = 0;
        List<Integer> rightTxtList = getRightTxtList();
        for (Integer txt : rightTxtList) {
            float width = yLabelPaint.measureText(String.valueOf(txt));
            if(width>maxWidth){
                maxWidth = width;
            }
        }
        return maxWidth;
    }

    /**
     * Both lists are merged so primary and secondary bars share one scale; empty lists give 0.
     */
    private int getMaxValue() {
        List<Integer> allValues = new ArrayList<>();
        allValues.addAll(primaryValues);
        allValues.addAll(secondaryValues);
        int max = allValues.size()>0?allValues.get(0):0;
        for (int i = 0; i < allValues.size(); i++) {
            if (allValues.get(i) > max) {
                max =allValues.get(i);
            }
        }
        // 设置最大值是理论最大值*1.3
        max *= 1.3f;
        return max;
    }
    @Override
    public void onDraw(Canvas canvas) {
        int canvasHeight = getHeight();
        int maxValue = getMaxValue();
        // For example, a maximum of 130 over a 260 px plot gives 0.5, so a value of 40 becomes an
        // 80 px bar; a maximum of 0 gives scale 0, and the bar heights then stay 0.
        scale = (float) maxValue / (canvasHeight - bottomPadding - topPadding);
        int barLeft = DensityUtils.dp(8);
        //左侧最左偏移量
        int barLeftOffset = DensityUtils.dp(8.5f);
        if(labels.size()>0){
            // The left offset grows past 8.5 dp when the first label is wide, using half of its
            // measured width plus 8 dp minus half a bar.
            int origin = barLeft + ((int) Math.ceil(valuePaint.measureText(String.valueOf(labels.get(0))))/2) - barWidth / 2;
            origin = Math.abs(origin);
            if(origin>barLeftOffset){
                barLeftOffset = origin;
            }
        }
        // scrollOffset is never positive after clamping, so scrolling shifts every group left.
        int barStartX = barLeftOffset + ((int) scrollOffset);

        int barBottom = getHeight() - bottomPadding;
        int bottomAxisY = canvasHeight - bottomPadding;
        float rightTxtMaxWidth = getRightTxtMaxWidth();
        float rightTxtOffset = DensityUtils.dp(10);
        float margin = rightTxtMaxWidth + rightTxtOffset;
        float leftMargin = DensityUtils.dp(6);
        float scrollWidth = getWidth() - margin - barLeftOffset;
        float txtOffset = DensityUtils.dp(3);
        // Each group slot is one fifth of the scrollable width: a 1000 px width with 120 px groups
        // gives a 80 px gap and a 200 px slot.
        groupGap = (int) (scrollWidth / 5.0F - groupWidth);
        // Used to center each axis number vertically on its gridline.
        float textHeight = Math.abs(yLabelPaint.ascent()) - yLabelPaint.descent();
        int middle = (canvasHeight - bottomPadding - topPadding)/2 + topPadding;
        //绘制横向的三条虚线以及目标值
        canvas.drawLine(leftMargin, topPadding, getWidth() - margin, topPadding, gridPaint);
        canvas.drawText(String.valueOf(getMaxValue()), getWidth() - margin  + txtOffset, topPadding + textHeight / 2, yLabelPaint);
        canvas.drawLine(leftMargin, middle, getWidth() - margin, middle, gridPaint);
        canvas.drawText(String.valueOf(getMaxValue()/2), getWidth() - margin  + txtOffset, middle + textHeight / 2, yLabelPaint);
        canvas.drawLine(leftMargin, bottomAxisY, getWidth() - margin, bottomAxisY, gridPaint);
        canvas.drawText(String.valueOf(0), getWidth() - margin  + txtOffset, bottomAxisY + textHeight / 2, yLabelPaint);
        if (labels.size() == 0) return;
        for (int i =0;i< labels.size();i++) {
            String label = labels.get(i);
            int primaryValue = 0;
            int secondaryValue;
            // When a value list is shorter than labels, the missing entries count as 0.
            if(primaryValues.size()-1 >= i){
                primaryValue = primaryValues.get(i);
            }

            if(secondaryValues.size()-1 >= i){
                secondaryValue = secondaryValues.get(i);
            }else{
                secondaryValue = 0;
            }
            int xStart = barStartX + i * (groupWidth + groupGap);
            float barHeight = 0;
            float otherBarHeight = 0;
            if(scale!=0){
                barHeight = primaryValue / scale;
                otherBarHeight = secondaryValue / scale;
            }
            // Bars grow upward from the bottom axis, so a taller bar has a smaller top.
            int top = (int) (canvasHeight - bottomPadding - barHeight);
            int otherTop = (int) (canvasHeight - bottomPadding - otherBarHeight);
            // A primary bar is drawn only if its right edge fits before the axis text; the
            // secondary bar and the label need the whole group to fit.
            boolean needDrawBar = xStart + barWidth <= getWidth() - margin;
            boolean needDrawLabel = xStart + groupWidth <= getWidth() - margin;

            // A value of zero or less draws neither a bar nor a badge.
            if(needDrawBar && primaryValue > 0){
                barDrawable.setBounds(xStart, top, xStart + barWidth, barBottom);
                barDrawable.draw(canvas);
                float width = valuePaint.measureText(String.valueOf(primaryValue));
                // The badge is the text width plus 8 dp on each side; only wider text stretches
                // the bitmap, and only horizontally.
                float txtBgWidth = width + 2 * barLeft;
                Bitmap bitmap = pointBackground;
                if(txtBgWidth > pointBackground.getWidth()){
                    bitmap = ImageUtils.scale(pointBackground,txtBgWidth/pointBackground.getWidth() , 1f, false);
                }
                canvas.drawBitmap(bitmap, xStart + barWidth/2 - bitmap.getWidth()/2, top - bitmap.getHeight(), null);
                float xPoint = xStart + barWidth/2 - width/2;
                // The baseline uses the unscaled bitmap height; horizontal-only scaling keeps that
                // height the same.
                float yPoint = top - (pointBackground.getHeight()/2) + DensityUtils.dp(3.5f);
                canvas.drawText(String.valueOf(primaryValue), xPoint, yPoint, valuePaint);
            }

            if(needDrawLabel && secondaryValue > 0){
                // The secondary bar starts after innerGap and ends at the group's right edge, so
                // its width is barSpacing.
                otherBarDrawable.setBounds(xStart + barWidth + innerGap, otherTop, xStart + groupWidth, barBottom);
                otherBarDrawable.draw(canvas);
            }
            if(needDrawLabel || needDrawBar){
                float textWidth = xLabelPaint.measureText(label);
                float valueSpace = textWidth;
                // The label is centered on the gap between the two bars, at xStart + barWidth +
                // innerGap/2.
                float labelX = xStart + barWidth + innerGap / 2 - valueSpace / 2;
                Rect rect = new Rect();
                xLabelPaint.getTextBounds(label,0,label.length(),rect);
                // The 20 here is raw pixels, not dp, added below the bottom axis along with the
                // text height.
                float labelY = canvasHeight - bottomPadding + 20 + rect.height();
                canvas.drawText(label, labelX, labelY, xLabelPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downTime = System.currentTimeMillis();
                flingVelocity = 0;
                // A new touch stops a running fling so the finger takes over the scroll position.
                if (flinging) {
                    // action_down时，中断之前的滑动
                    removeCallbacks(flingRunnable);
                    flinging = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                long upTime = System.currentTimeMillis();
                // The last move's delta is divided by the whole gesture's duration and scaled to
                // per-second; a 30 px delta in a 200 ms gesture gives 150, enough to fling.
                // Math.max avoids dividing by zero.
                float velocity = flingVelocity / Math.max(1, upTime - downTime) * 1000;
                // A fling starts only if it is fast enough, none is running, and the content is
                // wider than the plot.
                if ((Math.abs(velocity)) > 100 && !flinging
                        && getViewOutsideLength() > 0) {
                    flingRunnable = new FlingRunnable(velocity);
                    post(flingRunnable);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = e.getX();
                float diff = currentX - this.downX;
                // A positive delta moves the content right; 0 is the rightmost position, where the
                // first group sits at its starting place.
                scrollOffset += diff;
                if (diff > 0) {// to right
                    if (scrollOffset > 0) { // 超出右边边界
                        scrollOffset = 0;
                    }
                } else { // to left
                    if (-scrollOffset > Math.max(0, getViewOutsideLength())) { // 超出左边边界
                        scrollOffset = -Math.max(0, getViewOutsideLength());
                    }
                }
                flingVelocity = diff;
                if (getViewOutsideLength() > 0) {// 可滚动
                    invalidate();
                }
                // Saved so the next move adds only the new distance instead of the whole distance
                // from the press.
                this.downX = currentX;
            default:
        }
        return true;
    }
    /**
     * Stores the given list objects themselves and redraws; the next draw recomputes the scale and
     * group gap.
     */
    public void setData(List<String> labels,List<Integer> primaryValues,List<Integer> secondaryValues){
        this.labels = labels;
        this.primaryValues = primaryValues;
        this.secondaryValues = secondaryValues;
        invalidate();
    }

    /**
     * Content width beyond the plot area left of the right-hand axis text. Only a positive result
     * allows scrolling. Before the first
     * draw groupGap is still 0.
     */
    private int getViewOutsideLength() {
        // The margin here, text width plus 10 dp, matches the right margin in onDraw. For example,
        // 8 slots of 200 px against a 1040 px area leave 560 px to scroll.
        return (int) ((groupWidth + groupGap) * labels.size()
                - (getWidth() - getRightTxtMaxWidth() - DensityUtils.dp(10)));
    }

    /**
     * Each run moves the content by velocity/15, divides the velocity by 1.15, and reposts itself
     * 20 ms later until the speed drops below 30. Starting at 1500, it moves 100 px first and
     * stops after about 28 steps, roughly 0.56 s.
     */
    public class FlingRunnable implements Runnable {
        public float velocity;
        public FlingRunnable(float velocity) {
            this.velocity = velocity;
        }
        @Override
        public void run() {
            if (Math.abs(velocity) < 30) {// 我们认为是停止了
                flinging = false;
                return;
            }
            flinging = true;
            scrollOffset += velocity / 15;
            velocity = velocity / (1.15f); // 慢慢停
            // The clamp checks the side the remaining velocity is heading toward.
            if (velocity > 0) { // to right
                if (scrollOffset > 0) {
                    scrollOffset = 0;
                }
            } else { // to left
                if (-scrollOffset > getViewOutsideLength()) {
                    scrollOffset = -getViewOutsideLength();
                }
            }
            // Reposting keeps flinging true until the speed falls below 30 or ACTION_DOWN removes
            // the callback.
            postDelayed(this, 20); // 20ms后在刷新
            invalidate();
        }
    }
}

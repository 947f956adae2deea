/*
 * Common base for the chart views. It holds the shared paints, the measured size, the content
 * width and the ChartTransform, whose matrix and translateX carry the horizontal scroll. It also
 * holds the touch and drag switches. Subclasses set viewWidth and viewHeight while measuring, and
 * canDragX compares them with contentWidth.
 */
package com.vallenix.android.yingyu.ui.chartview.baseview;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ChartTransform;

public class BaseChartView extends View {

    public final Paint paint = new Paint();
    public final TextPaint textPaint = new TextPaint();
    public Animator enterAnimator;

    public final RectF axisRect = new RectF();

    public int viewWidth;
    public int viewHeight;

    @NonNull
    public ChartTransform transformState = new ChartTransform();
    public int contentWidth = 0; // 绘制内容的宽度
    public boolean touchEnabled = true; // 触摸是否可用
    public boolean dragXEnabled = true;
    public boolean dragYEnabled = true;
    public int yAxisLabelWidth = 0;
    public boolean debug = false;
    public int xAxisGravity = 1;
    public int enterAnimationProgress = 0;

    public BaseChartView(Context context) {
        this(context, null);
    }

    public BaseChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Software layer so shadow layers on the paint render for lines and shapes, which hardware
        // acceleration does not draw on older Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null); // 关闭硬件加速
        paint.setAntiAlias(true);         // 抗锯齿
        paint.setStyle(Paint.Style.FILL); // 设置填充
        textPaint.setAntiAlias(true);
    }

    public int measureSize(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // Only an exact spec is used; AT_MOST and UNSPECIFIED collapse to dp(2), so layouts must
        // give the chart a fixed size.
        if (specMode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = dp(2);
        }
        return result;
    }

    /**
     * Stops ancestors such as scrolling containers from taking over the gesture;
     * allowParentIntercept hands control back.
     */
    public void disallowParentIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    public void allowParentIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    public boolean canDrag() {
        return canDragX() || canDragY();
    }

    public boolean canDragX() {
        // Horizontal dragging needs content wider than the view: 1664 against 1000 allows it, and
        // equal widths do not.
        return dragXEnabled && contentWidth > viewWidth;
    }

    public boolean canDragY() {
        return dragYEnabled;
    }

    public int dp(@FloatRange(from = 0) float value) {
        // Rounds to the nearest pixel for non-negative input. For example, 6 dp at density 2.75 is
        // 16.5 + 0.5, truncated to 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @NonNull
    public static <T> T firstNonNull(@Nullable T first, @NonNull T second) {
        return first != null ? first : second;
    }

    public void resetTranslation() {
        ChartTransform transformState = this.transformState;
        // Undoes the accumulated horizontal translation on the matrix and zeroes the offset,
        // leaving any other matrix parts in place.
        transformState.matrix.postTranslate(-transformState.translateX, 0f);
        transformState.translateX = 0f;
    }

    @Keep
    public void setEnterAnimationProgress(@SuppressWarnings("SameParameterValue") @IntRange(from = 0, to = 100) int enterAnimationProgress) {
        this.enterAnimationProgress = enterAnimationProgress;
        postInvalidate();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setDragXEnabled(boolean dragXEnabled) {
        this.dragXEnabled = dragXEnabled;
    }

    public void setDragYEnabled(boolean dragYEnabled) {
        this.dragYEnabled = dragYEnabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setXAxisGravity(int xAxisGravity) {
        this.xAxisGravity = xAxisGravity;
    }
}

/*
 * Draws a horizontal step track of up to five points, each with a text label below, and marks one
 * step as current. setSteps stores the labels and index and requests a layout and a redraw;
 * onMeasure fixes the height and fills StepLabels with each label's start x, and onDraw places
 * icons on the same quarter-width spacing before drawing those labels. One Paint is shared by the
 * line, icons and text, so its color and bold flag carry over between calls.
 */
package com.vallenix.android.module.jingpinban.rewardedtask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DensityUtils;

/**
 * 步骤进度视图
 */
public class StepProgressView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int completeColor = 0xFFFFE9DC;
    public final int currentColor = 0xFFFE7D47;
    public final int defaultColor = 0xFFAEB6C2;
    public Bitmap pointBitmap;
    public Bitmap completeBitmap;
    public final int lineWidth = DensityUtils.dp(2);
    public final int lineY = DensityUtils.dp(11);
    public final int labelY = DensityUtils.dp(37);
    public final float labelTextSize = DensityUtils.sp(10);
    public final Point touchPoint = new Point();

    // 以下为动态计算值
    public int iconWidth;

    public StepProgressView(Context context) {
        super(context);
        init(context);
    }

    public StepProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StepProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Decodes both icons per instance; the wider one sets the track's end insets in onMeasure and
     * onDraw. The layout editor shows three sample steps with the third current.
     */
    public void init(Context context) {
        pointBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.jpb_progress_step_point);
        completeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.jpb_progress_step_complete);
        if (isInEditMode()) {
            setSteps(Arrays.asList("A", "B", "C"), 2);
        }
    }

    /**
     * labels is kept as given, not copied. Label x positions come from the next onMeasure, so a
     * layout is requested before the redraw.
     */
    public void setSteps(List<String> labels, int currentStep) {
        stepLabels = new StepLabels(labels);
        this.currentStep = currentStep;
        requestLayout();
        postInvalidate();
    }

    public StepLabels stepLabels;
    public int currentStep;

    public static class StepLabels {
        public final List<String> labels;
        // 每个标签文字绘制的起始 x 坐标
        public final Map<String, Integer> labelCenters = new HashMap<>();

        public StepLabels(List<String> labels) {
            this.labels = labels;
        }

        public void layoutLabels(Paint paint, int lineStartX, int lineWidth) {
            labelCenters.clear();
            // Same quarter spacing as onDraw, e.g. a 280 px track puts steps 70 px apart; labels
            // past the fifth get positions even though onDraw draws five at most.
            int gap = lineWidth / 4;
            int length;
            int current = lineStartX;
            for (String label : labels) {
                length = (int)paint.measureText(label);
                // Subtracting half the text width centers the label on its point: a 30 px label at
                // point x 80 starts at 65.
                labelCenters.put(label, current - (length >> 1));
                current += gap;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepLabels == null || stepLabels.labels.size() == 0) {
            return;
        }
        int left;
        int gap;
        Bitmap icon;
        int lineLength;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(completeColor);
        left = (Math.max(completeBitmap.getWidth(), pointBitmap.getWidth()) >> 1) + getPaddingStart();
        // Both ends are inset by half the wider icon so end icons stay within the padding.
        // Example: width 300, no padding, widest icon 20 gives left 10 and gap (300 - 10 - 10) / 4
        // = 70.
        gap = (getWidth() - getPaddingEnd() - left - (Math.max(completeBitmap.getWidth(), pointBitmap.getWidth()) >> 1));
        gap /= 4;
        // Spans up to four gaps, ending at the last shown step: three labels give 2 × 70 = 140 px;
        // one label gives zero length.
        lineLength = gap * Math.min(4, stepLabels.labels.size() - 1);

        canvas.drawLine(left, lineY, left + lineLength, lineY, paint);
        for (int i = 0; i < stepLabels.labels.size(); i++) {
            if (i > 4) {
                break;
            }
            // Only the step equal to currentStep gets the complete icon and bold current color, so
            // earlier and later steps look alike and an out-of-range index highlights none. The
            // color set here is used for this step's label.
            if (i == currentStep) {
                icon = completeBitmap;
                canvas.drawBitmap(icon, left - (icon.getWidth() >> 1), lineY - (icon.getHeight() >> 1), paint);
                paint.setColor(currentColor);
                paint.setFakeBoldText(true);
            } else {
                icon = pointBitmap;
                canvas.drawBitmap(icon, left - (icon.getWidth() >> 1), lineY - (icon.getHeight() >> 1), paint);
                paint.setColor(defaultColor);
                paint.setFakeBoldText(false);
            }
            left += gap;
            String label = stepLabels.labels.get(i);
            canvas.drawText(label,
                    stepLabels.labelCenters.get(label),
                    labelY,
                    paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to labelY plus 5 dp whatever the parent allows, leaving room below the
        // label baseline; width follows the given spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(labelY + DensityUtils.dp(5), MeasureSpec.EXACTLY));
        iconWidth = Math.max(pointBitmap.getWidth(), completeBitmap.getWidth());
        int lineStartX = (Math.max(completeBitmap.getWidth(), pointBitmap.getWidth()) >> 1) + getPaddingStart();
        // Distance from the first to the last possible point, the same span onDraw divides into
        // four.
        int lineWidth = (getMeasuredWidth() - getPaddingEnd() - (Math.max(completeBitmap.getWidth(), pointBitmap.getWidth()) >> 1)) - lineStartX;
        paint.setTextSize(labelTextSize);
        if (stepLabels != null) {
            stepLabels.layoutLabels(paint, lineStartX, lineWidth);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchPoint.set((int)event.getX(), (int)event.getY());
        }
        return super.onTouchEvent(event);
    }
}

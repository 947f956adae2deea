/*
 * Custom view that draws a horizontal progress track with one dot per step label and the step
 * texts underneath, highlighting the selected step. setSteps stores the labels in a StepLayout.
 * Each onDraw asks that layout to recompute dot and text x positions for the current width, then
 * draws the track, dots and texts from those lists. Runs of consecutive equal labels share one
 * text and get closely spaced dots, while separate runs are spread across the width. onTouchEvent
 * records the touch-down x, and the click listener set in the one- and three-argument constructors
 * maps it to the nearest dot's index for stepClickedCallback.
 */
package com.vallenix.android.split.question.common.view.argument;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.core.util.Consumer;
import unnamed.DensityUtils;

public class StepProgressView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final int dotRadius = DensityUtils.dpToPx(6F);
    public final int strokeWidth = DensityUtils.dpToPx(6F);
    /**
     * The inset from each edge includes the dot radius so the end dots are not clipped.
     */
    public final int horizontalPadding = DensityUtils.dpToPx(15F) + dotRadius;
    public final int lineY = DensityUtils.dpToPx(11F);
    public final int textY = DensityUtils.dpToPx(37F);
    public final float textSize = DensityUtils.spToPx(12F);
    /**
     * Distance between neighbouring dots within a run of identical labels, passed to layoutLabels
     * as decimalSpacing.
     */
    public final int labelSpacing = DensityUtils.dpToPx(28F);

    public final int colorInactive = 0xFFF5F6FA;
    public final int colorActive = 0xFF3C7CFC;
    public final int colorText = 0xFFC9CBCE;
    /**
     * Vertical gradient that fills the selected dot. CLAMP extends the end colors beyond the 12dp
     * span.
     */
    public final LinearGradient activeGradient = new LinearGradient(0, 0, 0, DensityUtils.dpToPx(12F), 0xFF6FB3FE, 0xFF3C7CFC, Shader.TileMode.CLAMP);
    /**
     * The SOLID blur keeps the dot opaque and adds a 5px glow outside it.
     */
    public final BlurMaskFilter blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.SOLID);

    public StepLayout layout;
    /**
     * Index into the labels list. onDraw reads labels.get(selectedIndex), so the index must lie
     * inside the list.
     */
    public int selectedIndex;

    /**
     * X of the last ACTION_DOWN, read by onStepClicked when the click fires.
     */
    public float touchX;

    public Consumer<Integer> stepClickedCallback;

    /**
     * Reports the step whose drawn dot is nearest the last touch-down X.
     */
    @SensorsDataInstrumented
    private void onStepClicked(View v) {
        // With no callback or no steps set, only the analytics click is recorded.
        if (stepClickedCallback == null || layout == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Positions are filled by onDraw, so before the first draw the list is empty and index 0
        // is reported.
        List<Integer> positions = layout.getPositions();
        int index = 0;
        for (int i = 1; i < positions.size(); i++) {
            // Strict comparison keeps the earlier index on ties. Example: dots at 21 and 49 with a
            // touch at 35 report index 0.
            if (Math.abs(positions.get(i) - touchX) < Math.abs(positions.get(index) - touchX)) {
                index = i;
            }
        }
        stepClickedCallback.accept(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public StepProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClickListener();
        // Sample steps appear only in the layout editor preview.
        if (isInEditMode()) {
            setSteps(Arrays.asList("A", "B", "B", "C"), 1);
        }
    }

    public StepProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepProgressView(Context context) {
        super(context);
        initClickListener();
    }

    public final void initClickListener() {
        setOnClickListener(this::onStepClicked);
    }

    public void setStepClickedCallback(Consumer<Integer> stepClickedCallback) {
        this.stepClickedCallback = stepClickedCallback;
    }

    public void setSteps(List<String> labels, int selectedIndex) {
        layout = new StepLayout(labels);
        this.selectedIndex = selectedIndex;
        // postInvalidate schedules a redraw and may be called from any thread.
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layout == null) {
            return;
        }

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(colorInactive);
        // Positions are recomputed on every draw from the current width, so they follow size
        // changes. The line width excludes the padding on both sides.
        layout.layoutLabels(paint, horizontalPadding, getWidth() - horizontalPadding * 2, textSize, labelSpacing, selectedIndex);
        canvas.drawLine(horizontalPadding, lineY, getWidth() - horizontalPadding, lineY, paint);

        for (int i = 0; i < layout.getLabels().size(); i++) {
            paint.setColor(i == selectedIndex ? colorActive : colorInactive);
            // The shader overrides the solid color for the selected dot. Both shader and mask are
            // cleared after every dot so later dots and the texts draw plain.
            if (i == selectedIndex) {
                paint.setShader(activeGradient);
                paint.setMaskFilter(blurFilter);
            }
            canvas.drawCircle(layout.getPositions().get(i), lineY, dotRadius, paint);
            paint.setMaskFilter(null);
            paint.setShader(null);
        }

        String selectedLabel = layout.getLabels().get(selectedIndex);
        // labelPositions is keyed by text, so two separate runs with the same text share one entry
        // and the later run's position wins. Any text equal to the selected label is drawn in the
        // active color.
        for (Map.Entry<String, Integer> entry : layout.getLabelPositions().entrySet()) {
            paint.setColor(TextUtils.equals(selectedLabel, entry.getKey()) ? colorActive : colorText);
            canvas.drawText(entry.getKey(), entry.getValue(), textY, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed at the text baseline plus 5dp regardless of the parent, while width
        // follows the parent spec.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(textY + DensityUtils.dpToPx(5F), View.MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 记录按下位置，点击时据此计算选中的步骤
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
        }
        // Returning super's result keeps the normal click handling, which triggers onStepClicked.
        return super.onTouchEvent(event);
    }

    public static class StepLayout {

        public final List<Integer> positions = new LinkedList<>();
        public final Map<String, Integer> labelPositions = new HashMap<>();

        public final List<String> labels;

        public StepLayout(List<String> labels) {
            this.labels = labels;
        }

        public void layoutLabels(Paint paint, int startPosition, int line, float textSize, int decimalSpacing, int selectedIndex) {
            positions.clear();
            labelPositions.clear();
            paint.setTextSize(textSize);
            // (label, cycle)
            List<Pair<String, Integer>> segments = new LinkedList<>();
            // 计算文字排布
            String current = null;
            int cycle = 0;
            // Run-length encodes consecutive equal labels into (label, count) pairs.
            for (String x : labels) {
                if (TextUtils.equals(x, current)) {
                    cycle++;
                } else {
                    if (current != null) {
                        segments.add(new Pair<>(current, cycle));
                    }
                    current = x;
                    cycle = 1;
                }
            }
            if (current != null) {
                segments.add(new Pair<>(current, cycle));
            }
            // 有多个连续的，计算小数点占的总长度
            int full = 0;
            for (Pair<String, Integer> segment : segments) {
                // Each run needs the larger of its dot span (at least one spacing) and its text
                // width.
                full += Math.max(Math.max(1, segment.second - 1) * decimalSpacing,
                        paint.measureText(segment.first));
            }
            // 剩余宽度平均分配到各段之间
            int gap = segments.size() == 1 ? 0 : (line - full) / (segments.size() - 1);
            int count = 0;
            for (int i = 0; i < segments.size(); i++) {
                Pair<String, Integer> segment = segments.get(i);
                if (i != 0) {
                    startPosition += gap;
                }
                float middle = paint.measureText(segment.first);
                float length = Math.max(Math.max(1, segment.second - 1) * decimalSpacing,
                        paint.measureText(segment.first));
                // 单个的，直接放文字
                if (segment.second <= 1) {
                    // A lone dot sits at the run's left end for the first run, the right end for
                    // the last run and the middle otherwise, so the outer dots meet the track
                    // ends.
                    if (i <= 0) {
                        positions.add(startPosition);
                    } else if (i >= segments.size() - 1) {
                        positions.add((int) (startPosition + length));
                    } else {
                        positions.add((int) (startPosition + length / 2));
                    }
                    labelPositions.put(segment.first, startPosition);
                    count++;
                } else {
                    // 将总长度平均给各个连续相同的
                    int actualSpacing = Math.min(decimalSpacing, (int) (length / (segment.second - 1)));
                    for (int j = 0; j < segment.second; j++) {
                        positions.add(startPosition + j * actualSpacing);
                    }
                    // 选中的文字跟随选中点，没选中的放在段首
                    if (selectedIndex >= count && selectedIndex < count + segment.second) {
                        float labelLeft = Math.max(startPosition, positions.get(selectedIndex) - middle / 2);
                        labelLeft = Math.min(labelLeft, positions.get(positions.size() - 1) - middle);
                        labelPositions.put(segment.first, (int) labelLeft);
                    } else {
                        labelPositions.put(segment.first, startPosition);
                    }
                    count += segment.second;
                }
                // Moves past this run; the gap is added at the start of the next one.
                startPosition += length;
            }
        }

        public List<Integer> getPositions() {
            return positions;
        }

        public List<String> getLabels() {
            return labels;
        }

        public Map<String, Integer> getLabelPositions() {
            return labelPositions;
        }
    }

}

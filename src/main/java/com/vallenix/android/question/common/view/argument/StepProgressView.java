/*
 * Draws a horizontal step track: a line, one dot per step, and one label for each run of equal
 * consecutive step names, with the selected step highlighted. setSteps stores the names and
 * selected index. Each onDraw calls StepData.layoutSteps against the current width to rebuild the
 * dot and label x positions, then draws the line, the dots and the labels in that order.
 * onTouchEvent records the x of each press, and the click listener later uses it to report the
 * index of the nearest dot to the registered callback. The view's height is fixed by onMeasure.
 */
package com.vallenix.android.question.common.view.argument;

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
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotRadius = DensityUtils.dp2px(6);
    private final int strokeWidth = DensityUtils.dp2px(6);
    /**
     * The dot radius is included so that the first and last dots, which sit on the track ends, are
     * not clipped at the view edges.
     */
    private final int horizontalMargin = DensityUtils.dp2px(15) + dotRadius;
    private final int lineY = DensityUtils.dp2px(11);
    private final int labelY = DensityUtils.dp2px(37);
    private final float textSize = DensityUtils.sp2px(12);
    private final int labelGap = DensityUtils.dp2px(28);

    private final int unselectedColor = 0xFFF5F6FA;
    private final int selectedColor = 0xFF3C7CFC;

    private final int unselectedLabelColor = 0xFFC9CBCE;
    private final LinearGradient selectedGradient = new LinearGradient(0, 0, 0, DensityUtils.dp2px(12), 0xFF6FB3FE, selectedColor, Shader.TileMode.CLAMP);
    private final BlurMaskFilter glowFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.SOLID);
    /**
     * Must be a valid index into the step names whenever steps are set, because onDraw looks up
     * the selected name with it.
     */
    private int selectedIndex;
    private StepData stepData;

    private Consumer<Integer> stepClickedCallback;
    /**
     * X of the most recent ACTION_DOWN, set in onTouchEvent before the click is dispatched and
     * read by onStepClicked.
     */
    private float touchX;

    /**
     * This constructor does not go through init, so it registers the click listener itself and
     * never loads the edit-mode sample steps.
     */
    public StepProgressView(Context context) {
        super(context);
        setupClickListener();
    }

    public StepProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setupClickListener();

        // The layout-editor preview uses sample steps with a repeated name, so the grouped-label
        // layout is visible there.
        if (isInEditMode()) {
            setSteps(Arrays.asList("A", "B", "B", "C"), 1);
        }
    }

    public final void setupClickListener() {
        setOnClickListener(v -> onStepClicked(v));
    }

    @SensorsDataInstrumented
    private void onStepClicked(View v) {
        // Without a callback or steps there is nothing to report, but the click is still tracked.
        if (stepClickedCallback == null || stepData == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The step whose drawn dot lies nearest to the touch position is reported.
        List<Integer> positions = stepData.getPositions();
        // Linear nearest search where ties keep the earlier index: with positions [40, 120, 200]
        // and touchX 150, index 1 wins (distance 30), and 200 (distance 50) does not replace it.
        int index = 0;
        for (int i = 1; i < positions.size(); i++) {
            if (Math.abs(positions.get(i) - touchX) < Math.abs(positions.get(index) - touchX)) {
                index = i;
            }
        }
        stepClickedCallback.accept(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setStepClickedCallback(Consumer<Integer> stepClickedCallback) {
        this.stepClickedCallback = stepClickedCallback;
    }

    /**
     * The names list is kept as given, and positions are computed only at draw time;
     * postInvalidate lets this be called off the UI thread.
     */
    public void setSteps(List<String> names, int selectedIndex) {
        this.stepData = new StepData(names);
        this.selectedIndex = selectedIndex;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepData == null) {
            return;
        }

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);

        paint.setTextSize(textSize);

        paint.setStrokeWidth(strokeWidth);
        paint.setColor(unselectedColor);
        // The width passed in is the inner span between the two margins, so the first dot lands at
        // horizontalMargin and the last near getWidth() - horizontalMargin.
        stepData.layoutSteps(paint, horizontalMargin, getWidth() - horizontalMargin * 2, textSize, labelGap, selectedIndex);

        canvas.drawLine(horizontalMargin, lineY, getWidth() - horizontalMargin, lineY, paint);

        for (int i = 0; i < stepData.getNames().size(); i++) {
            // When the gradient shader is set it takes precedence over the paint color, so the
            // selected dot shows the gradient with the solid glow.
            paint.setColor(i == selectedIndex ? selectedColor : unselectedColor);
            if (i == selectedIndex) {
                paint.setShader(selectedGradient);
                paint.setMaskFilter(glowFilter);
            }
            canvas.drawCircle(stepData.getPositions().get(i), lineY, dotRadius, paint);
            // Reset after every dot, so only the selected dot gets the gradient and glow, and the
            // labels below are drawn without them.
            paint.setMaskFilter(null);
            paint.setShader(null);
        }

        String selectedName = stepData.getNames().get(selectedIndex);
        // Labels are keyed by name, so a name used by two separate runs keeps only the later run's
        // position, and a label is highlighted by matching the selected step's name.
        for (Map.Entry<String, Integer> entry : stepData.getLabelPositions().entrySet()) {
            paint.setColor(TextUtils.equals(selectedName, entry.getKey()) ? selectedColor : unselectedLabelColor);
            canvas.drawText(entry.getKey(), entry.getValue(), labelY, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to labelY plus 5dp regardless of the parent's spec; the width
        // follows the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(labelY + DensityUtils.dp2px(5), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
        }
        return super.onTouchEvent(event);
    }

    public static class StepData {
        private final List<Integer> positions = new LinkedList<>();
        private final List<String> names;
        private final Map<String, Integer> labelPositions = new HashMap<>();

        public StepData(List<String> names) {
            this.names = names;
        }

        /**
         * Groups consecutive equal names into runs, gives each run the width max(max(1, count - 1)
         * * gap, label width), and spreads the leftover width evenly over the gaps between runs.
         * Both result collections are cleared first, so each call fully replaces the previous
         * layout.
         */
        public void layoutSteps(Paint paint, int startX, int width, float textSize, int gap, int selectedIndex) {
            positions.clear();
            labelPositions.clear();

            paint.setTextSize(textSize);
            int curX = startX;

            List<Pair<String, Integer>> sameNames = new LinkedList<>();

            String lastName = null;
            int curCount = 0;
            // Run-length grouping; for example, ["A", "B", "B", "C"] becomes (A,1), (B,2), (C,1).
            // TextUtils.equals also treats two null names as equal.
            for (String name : names) {
                if (TextUtils.equals(name, lastName)) {
                    curCount++;
                } else {
                    if (lastName != null) {
                        sameNames.add(new Pair<>(lastName, curCount));
                    }
                    lastName = name;
                    curCount = 1;
                }
            }
            if (lastName != null) {
                sameNames.add(new Pair<>(lastName, curCount));
            }

            int totalWidth = 0;
            for (Pair<String, Integer> entry : sameNames) {
                // For example, with gap 28, a single-step run whose label is 10 wide counts as 28,
                // and a run of 3 steps counts as 56 unless its label is wider.
                totalWidth += Math.max(Math.max(1, entry.second - 1) * gap, paint.measureText(entry.first));
            }


            int extraWidth;
            if (sameNames.size() == 1) {
                extraWidth = 0;
            } else {
                // For example, a width of 300, a totalWidth of 120 and 3 runs give an extraWidth
                // of 90 per gap. If the runs are wider than the width, this goes negative and the
                // runs overlap.
                extraWidth = (width - totalWidth) / (sameNames.size() - 1);
            }

            int startIndex = 0;
            for (int i = 0; i < sameNames.size(); i++) {
                var entry = sameNames.get(i);
                // The gap is added before every run except the first, so together the runs and
                // gaps fill the width apart from integer-division remainder.
                curX += i == 0 ? 0 : extraWidth;

                float halfLabelWidth = paint.measureText(entry.first) / 2;
                float measuredWidth = Math.max(Math.max(1, entry.second - 1) * gap, paint.measureText(entry.first));
                if (entry.second > 1) {
                    // Because measuredWidth is at least (count - 1) * gap, this min always
                    // resolves to gap, so the run's dots sit exactly gap apart starting at curX.
                    int step = Math.min(gap, (int) (measuredWidth / (entry.second - 1)));
                    for (int j = 0; j < entry.second; j++) {
                        positions.add(curX + j * step);
                    }

                    if (selectedIndex >= startIndex && selectedIndex < startIndex + entry.second) {
                        // The label is centred under the selected dot, then clamped to start no
                        // earlier than the run and to end at the last dot. For example, with dots
                        // at 100 and 128, the second selected, and a label 40 wide, max(100, 108)
                        // = 108, then min(108, 88) = 88.
                        labelPositions.put(entry.first, (int) Math.min(Math.max(curX, positions.get(selectedIndex) - halfLabelWidth), positions.get(positions.size() - 1) - halfLabelWidth * 2));
                    } else {
                        labelPositions.put(entry.first, curX);
                    }

                    int endIndex = startIndex + entry.second;
                    // startIndex tracks the global index of the next run's first dot, which keeps
                    // positions.get(selectedIndex) aligned with the step indices.
                    startIndex = endIndex;
                } else {
                    // A single-step run puts the first run's dot at its left edge, the last run's
                    // dot at its right edge and any middle run's dot at its centre, which lets the
                    // end dots meet the track ends.
                    if (i <= 0) {
                        positions.add(curX);
                    } else if (i >= sameNames.size() - 1) {
                        positions.add((int) (curX + measuredWidth));
                    } else {
                        positions.add((int) (curX + measuredWidth / 2));
                    }

                    labelPositions.put(entry.first, curX);

                    startIndex++;
                }

                // Advances past this run's full width; the next run's gap is added at the top of
                // the loop.
                curX += measuredWidth;
            }
        }

        /**
         * Returns the live list rebuilt by each layoutSteps call; it is empty until the first
         * draw.
         */
        public List<Integer> getPositions() {
            return positions;
        }

        public List<String> getNames() {
            return names;
        }

        public Map<String, Integer> getLabelPositions() {
            return labelPositions;
        }
    }
}

/*
 * Custom view that draws a horizontal progress bar divided into weighted steps, with an optional
 * dot and label for each step. progress is counted in step spans, and getProgress turns it into a
 * percentage of the bar, using each step's weight as its share of the width. setData only replaces
 * the step list, and onDraw uses it on the next pass. onMeasure forces an exact height that
 * depends on whether dots are shown.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DimenUtils;

public class AbilityStepProgressView extends View {
    /**
     * Measured in step spans, e.g. the sum of span for the finished steps, not in percent.
     */
    public int progress;

    public List<Step> steps = new ArrayList<>();
    public boolean showDots = true;

    public int progressBgColor = Color.parseColor("#F5F7FA");
    public int progressColor = Color.parseColor("#FFF2BF");

    public int textColor = Color.BLACK;
    public int textSize = DimenUtils.sp(12);
    public int topPadding = DimenUtils.dp(0);
    public int barHeight = DimenUtils.dp(3);

    public RectF barRect = new RectF();
    public Paint paint = new Paint();
    public Drawable focusedDot = getResources().getDrawable(R.drawable.cet_exercise_ability_progress_dot_focused);
    public Drawable unfocusedDot = getResources().getDrawable(R.drawable.cet_exercise_ability_progress_dot_unfocus);

    public AbilityStepProgressView(Context context) {
        this(context, null);
    }

    public AbilityStepProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbilityStepProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.textColor = getResources().getColor(R.color.cet_exercise_option);
        this.progressBgColor = getResources().getColor(R.color.cet_exercise_ability_progress_bg);

        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (CollectionUtils.isEmpty(steps)) {
            return;
        }

        // Starts the bar half a dot in, under the centre of the first dot.
        int padding = focusedDot.getIntrinsicWidth() / 2;
        // Dot bounds are square, using the intrinsic width for both sides, so this centres the
        // 2×barHeight bar on the dots' vertical middle; without dots the bar sits at the top.
        int topY = showDots ? focusedDot.getIntrinsicWidth() / 2 - barHeight : 0;
        barRect.set(padding, topY, getWidth(), topY + barHeight * 2);
        paint.setColor(progressBgColor);
        canvas.drawRoundRect(barRect, barHeight, barHeight, paint);
        float allWidth = barRect.width();
        // Scales the 0–100 result, e.g. a 300px bar at 40 fills 120px.
        barRect.right =  barRect.left + getProgress() * allWidth / 100.0f;
        paint.setColor(progressColor);
        canvas.drawRoundRect(barRect, barHeight, barHeight, paint);

        if (!showDots) {
            return;
        }

        int stepPos = 0;
        int progressWeight = 0;
        for (Step step : steps) {
            // A dot is focused once progress reaches the total span of the steps before it, so the
            // first dot is focused whenever progress is at least 0.
            Drawable tmp = progress >= progressWeight ? focusedDot : unfocusedDot;
            // Integer math on the cumulative weight treated as a percentage, e.g. width 300 and
            // stepPos 40 give x 120; the dot's centre then lands on the bar's fill edge for that
            // percentage, because the bar is offset by half a dot.
            int x = (int) allWidth * stepPos / 100;
            tmp.setBounds(x, 0, x + focusedDot.getIntrinsicWidth(), focusedDot.getIntrinsicWidth());
            tmp.draw(canvas);
            paint.setTextSize(textSize);
            paint.setColor(textColor);
            // Centres the label under its dot but keeps it at least 10dp from the left edge; the
            // baseline sits 1dp above the bottom.
            int textX = x  + tmp.getIntrinsicWidth()  / 2 - (int) paint.measureText(step.label) / 2;
            int textY = getHeight() - DimenUtils.dp(1);
            int minX = DimenUtils.dp(10);
            if (textX < minX) {
                textX = minX;
            }
            canvas.drawText(step.label, textX, textY, paint);

            stepPos = stepPos + step.weight;
            progressWeight = progressWeight + step.span;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, while height is forced exactly to dot + topPadding +
        // text size with dots, or to the bar's 2×barHeight without.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(showDots
                ? (focusedDot.getIntrinsicHeight() + topPadding + textSize)
                : barHeight * 2, MeasureSpec.EXACTLY));
    }

    public void setData(List<Step> stepList) {
        steps.clear();
        if (stepList != null) {
            steps.addAll(stepList);
        }
    }

    /**
     * Adds whole weights for finished steps and a proportional part of the current one, e.g. spans
     * {2,3} and weights {40,60} at progress 3 give 40 + (3−2)×60/3 = 60; progress past every span
     * gives the sum of the weights, and integer division truncates.
     */
    private int getProgress() {
        int leftWeight = 0;
        int result = 0;
        for (Step step : steps) {
            if (progress < leftWeight + step.span){
                result += (progress - leftWeight) * step.weight / step.span;
                break;
            }
            result += step.weight;
            leftWeight += step.span;
        }
        return result;
    }

    /**
     * label is drawn under the dot, span is how many progress units the step covers, and weight is
     * its share of the bar width in percent.
     */
    public static class Step {
        public String label;
        public int span;
        public int weight;
    }

}

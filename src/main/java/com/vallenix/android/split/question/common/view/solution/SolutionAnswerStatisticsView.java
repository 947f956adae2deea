/*
 * Shows up to three answer statistics for a question: the user's time, the correct-answer ratio
 * and the most common wrong answer. Each statistic has a static check that decides from the type
 * code and the data whether it applies. shouldShowStatistics combines these checks for callers,
 * and bindStatistics uses the same checks to show or hide each label and value pair. Binding ends
 * with updateDividers, which sets the dividers and the Flow's row size from how many statistics
 * are visible.
 */
package com.vallenix.android.split.question.common.view.solution;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.R;

import unnamed.AnswerStatusUtils;
import androidx.core.util.Consumer;
import unnamed.TimeUtils;
import unnamed.QuestionTypeUtils;
import unnamed.ViewHelper2;

public class SolutionAnswerStatisticsView extends ConstraintLayout {

    /**
     * Wraps this layout to find views by id and set their visibility and text. Every constructor
     * creates it through initView, before any bind can run.
     */
    public ViewHelper2 visibilityHelper;

    public SolutionAnswerStatisticsView(Context context) {
        super(context);
        initView();
    }

    public SolutionAnswerStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SolutionAnswerStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void dispatchSelf(Consumer<View> consumer) {
        consumer.accept(this);
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.split_view_solution_answer_statistics, this);
        visibilityHelper = new ViewHelper2(this);
    }

    /**
     * Counts the visible statistics. Three shows both dividers, two shows only divider_1, and one
     * or none hides both. The Flow's maximum number of elements per row is then set to that count.
     */
    public void updateDividers(boolean hasTime, boolean hasAccuracy, boolean hasFallibility) {
        int count = 0;
        if (hasTime) {
            count += 1;
        }
        if (hasAccuracy) {
            count += 1;
        }
        if (hasFallibility) {
            count += 1;
        }
        if (count > 2) {
            visibilityHelper.setVisibility(R.id.divider_1, VISIBLE)
                    .setVisibility(R.id.divider_2, VISIBLE);
        } else if (count > 1) {
            visibilityHelper.setVisibility(R.id.divider_1, VISIBLE)
                    .setVisibility(R.id.divider_2, GONE);
        } else {
            visibilityHelper.setVisibility(R.id.divider_1, GONE)
                    .setVisibility(R.id.divider_2, GONE);
        }
        Flow labelGroup = visibilityHelper.getView(R.id.answer_statistics_label_group);
        labelGroup.setMaxElementsWrap(count);
    }

    public void bindStatistics(QuestionMeta questionMeta,
                               int actualType,
                               UserAnswer userAnswer,
                               String multiPickLabelText) {
        boolean hasTime = hasTime(userAnswer, actualType);
        visibilityHelper
                .setVisible(R.id.answer_statistics_time_label, hasTime)
                .setVisible(R.id.answer_statistics_time, hasTime);
        if (hasTime && userAnswer != null) {
            SpanUtils builder = new SpanUtils();
            // t[0] is shown with the minute unit and t[1] with the second unit. {2, 5} gives 2分5秒,
            // {2, 0} gives only 2分, and {0, 0} still gives 0秒, so the time text is never empty.
            // Each unit is drawn smaller than its bold number.
            int[] t = TimeUtils.splitTime(userAnswer.getTime());
            if (t[0] > 0) {
                builder.append(String.valueOf(t[0]))
                        .setBold()
                        .append("分")
                        .setFontProportion(0.5416667F);
            }
            if (t[1] > 0 || t[0] <= 0) {
                builder.append(String.valueOf(t[1]))
                        .setBold()
                        .append("秒")
                        .setFontProportion(0.5416667F);
            }
            visibilityHelper.setText(R.id.answer_statistics_time, builder.create());
        }

        boolean hasAccuracy = hasAccuracy(questionMeta, actualType);
        // The accuracy label text is taken from the caller's multiPickLabelText.
        visibilityHelper
                .setVisible(R.id.answer_statistics_accuracy_label, hasAccuracy)
                .setVisible(R.id.answer_statistics_accuracy, hasAccuracy)
                .setText(R.id.answer_statistics_accuracy_label, multiPickLabelText);
        // The ratio is rounded to the nearest whole percent and floored at 0, so 66.6 gives 67%
        // and a negative ratio gives 0%. The text is set even when the accuracy pair is hidden.
        int ratio = questionMeta != null ? Math.max(0, (int) Math.round(questionMeta.getCorrectRatio())) : 0;
        visibilityHelper.setText(R.id.answer_statistics_accuracy, new SpanUtils()
                .append(String.valueOf(ratio))
                .setBold()
                .append("%")
                .setFontProportion(0.5416667F)
                .create());

        boolean hasFallibility = hasFallibility(questionMeta, actualType);
        visibilityHelper.setVisible(R.id.answer_statistics_fallibility_label, hasFallibility)
                .setVisible(R.id.answer_statistics_fallibility, hasFallibility)
                .setText(R.id.answer_statistics_fallibility, getFallibilityText(questionMeta, actualType));

        updateDividers(hasTime, hasAccuracy, hasFallibility);
    }

    public static String getFallibilityText(QuestionMeta questionMeta, int actualType) {
        if (questionMeta == null) {
            return null;
        }
        // These two type codes never show a most-wrong answer.
        if (actualType == 76 || actualType == 79) {
            return null;
        }
        Answer answer = questionMeta.getMostWrongAnswer();
        // Only a ChoiceAnswer on an objective type is formatted. Anything else returns null, which
        // hasFallibility treats as nothing to show.
        if (answer instanceof ChoiceAnswer && QuestionTypeUtils.isObjectiveType(actualType)) {
            return AnswerStatusUtils.formatAnswer(actualType, (ChoiceAnswer) answer, "");
        }
        return null;
    }

    public static boolean shouldShowStatistics(QuestionMeta questionMeta,
                                               int actualType,
                                               UserAnswer userAnswer) {
        return hasTime(userAnswer, actualType)
                || hasAccuracy(questionMeta, actualType)
                || hasFallibility(questionMeta, actualType);
    }

    /**
     * Time shows only for type codes outside the listed exclusions, and only when a user answer
     * exists with a time of zero or more. Type 23, for example, never shows time.
     */
    public static boolean hasTime(UserAnswer userAnswer, int actualType) {
        return actualType != 88
                && actualType != 90
                && actualType != 1042
                && (actualType < 101 || actualType > 104)
                && (actualType < 21 || actualType > 26)
                && userAnswer != null && userAnswer.getTime() >= 0;
    }

    /**
     * Accuracy uses the same exclusions except 1042, and needs getTotalCount above 0, so a count
     * of 0 hides it.
     */
    public static boolean hasAccuracy(QuestionMeta questionMeta, int actualType) {
        return actualType != 88
                && (actualType < 101 || actualType > 104)
                && (actualType < 21 || actualType > 26)
                && actualType != 90
                && questionMeta != null
                && questionMeta.getTotalCount() > 0;
    }

    public static boolean hasFallibility(QuestionMeta questionMeta, int actualType) {
        // Fallibility shows exactly when getFallibilityText returns non-empty text, so the
        // visibility check and the bound text always agree.
        return !TextUtils.isEmpty(getFallibilityText(questionMeta, actualType));
    }
}

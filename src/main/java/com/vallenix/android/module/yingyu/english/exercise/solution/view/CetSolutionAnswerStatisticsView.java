/*
 * Shows up to three answer statistics for a question: time spent, accuracy, and the most common
 * wrong answer, each as a label and value pair. Static checks decide from the question type and
 * the data which pairs apply, and shouldShowStatistics lets callers skip the view when none do.
 * bindStatistics sets the visibility and text of each pair. It then hands the count of visible
 * pairs to updateDividers, which shows the dividers between them and sets how many elements the
 * Flow group fits per row.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.AnswerStatusUtils;
import androidx.core.util.Consumer;
import unnamed.TimeUtils;
import unnamed.QuestionTypeUtils;
import unnamed.ViewHelper2;

public class CetSolutionAnswerStatisticsView extends ConstraintLayout {

    public ViewHelper2 viewHelper;

    public CetSolutionAnswerStatisticsView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CetSolutionAnswerStatisticsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CetSolutionAnswerStatisticsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so the layout and viewHelper exist before bindStatistics.
     */
    public final void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.cet_english_exercise_solution_answer_statistics, this);
        viewHelper = new ViewHelper2(this);
    }

    /**
     * True when at least one of the three statistics would be shown by bindStatistics.
     */
    public static boolean shouldShowStatistics(@Nullable QuestionMeta questionMeta,
                                               int questionType,
                                               @Nullable UserAnswer userAnswer) {
        return hasTime(userAnswer, questionType)
                || hasAccuracy(questionMeta, questionType)
                || hasFallibility(questionMeta, questionType);
    }

    // 部分题型不展示用时
    public static boolean hasTime(@Nullable UserAnswer userAnswer, int questionType) {
        // Excluded types are 88, 90, 1042, 101 to 104 and 21 to 26; otherwise a user answer with a
        // time of zero or more is needed. For example, type 23 returns false, and type 1 with time
        // 0 returns true.
        return questionType != 88
                && questionType != 90
                && questionType != 1042
                && (questionType < 101 || questionType > 104)
                && (questionType < 21 || questionType > 26)
                && userAnswer != null
                && userAnswer.getTime() >= 0;
    }

    // 部分题型不展示正确率
    public static boolean hasAccuracy(@Nullable QuestionMeta questionMeta, int questionType) {
        // Uses the same exclusions as hasTime except that 1042 is allowed, and needs metadata with
        // a positive total count.
        return questionType != 88
                && (questionType < 101 || questionType > 104)
                && (questionType < 21 || questionType > 26)
                && questionType != 90
                && questionMeta != null
                && questionMeta.getTotalCount() > 0;
    }

    /**
     * True only when a most-wrong answer text can be built and is non-empty.
     */
    public static boolean hasFallibility(@Nullable QuestionMeta questionMeta, int questionType) {
        return !TextUtils.isEmpty(buildMostWrongText(questionMeta, questionType));
    }

    /**
     * Returns null for missing metadata, types 76 and 79, a most-wrong answer that is not a
     * ChoiceAnswer, or a question type that is not objective.
     */
    @Nullable
    public static String buildMostWrongText(@Nullable QuestionMeta questionMeta,
                                            int questionType) {
        if (questionMeta == null) {
            return null;
        }
        if (questionType == 76 || questionType == 79) {
            return null;
        }
        Answer answer = questionMeta.getMostWrongAnswer();
        if (answer instanceof ChoiceAnswer && QuestionTypeUtils.isObjectiveType(questionType)) {
            return AnswerStatusUtils.getAnswerText(questionType, answer, "");
        }
        return null;
    }

    public void bindStatistics(@Nullable QuestionMeta questionMeta,
                               int questionType,
                               @Nullable UserAnswer userAnswer,
                               @Nullable String correctRateName) {
        boolean hasTime = hasTime(userAnswer, questionType);
        viewHelper.setVisible(R.id.answer_statistics_time_label, hasTime)
                .setVisible(R.id.answer_statistics_time, hasTime);
        if (hasTime && userAnswer != null) {
            SpanUtils utils = new SpanUtils();
            // The first element is shown with the minute unit and the second with the second unit,
            // each unit at 13/24 of the digit size.
            int[] times = TimeUtils.splitTime(userAnswer.getTime());
            if (times[0] > 0) {
                utils.append(String.valueOf(times[0]))
                        .setBold()
                        .append("分")
                        .setFontProportion(13 / 24F);
            }
            // Seconds are shown when nonzero or when there are no minutes. For example, {2, 0}
            // shows only minutes, {0, 0} shows zero seconds, and {1, 5} shows both.
            if (times[1] > 0 || times[0] <= 0) {
                utils.append(String.valueOf(times[1]))
                        .setBold()
                        .append("秒")
                        .setFontProportion(13 / 24F);
            }
            viewHelper.setText(R.id.answer_statistics_time, utils.create());
        }
        boolean hasAccuracy = hasAccuracy(questionMeta, questionType);
        viewHelper.setVisible(R.id.answer_statistics_accuracy_label, hasAccuracy)
                .setVisible(R.id.answer_statistics_accuracy, hasAccuracy)
                .setText(R.id.answer_statistics_accuracy_label, correctRateName);
        // The ratio is rounded and clamped at zero: 66.5 becomes 67, and missing metadata gives 0.
        // The value text is set even when the pair is hidden.
        int correctRate = questionMeta == null ? 0 : Math.max(0, (int) Math.round(questionMeta.getCorrectRatio()));
        viewHelper.setText(R.id.answer_statistics_accuracy, new SpanUtils()
                .append(String.valueOf(correctRate))
                .setBold()
                .append("%")
                .setFontProportion(13 / 24F)
                .create());
        // The value text is null when no most-wrong answer applies; the pair is then hidden.
        boolean hasFallibility = hasFallibility(questionMeta, questionType);
        viewHelper.setVisible(R.id.answer_statistics_fallibility_label, hasFallibility)
                .setVisible(R.id.answer_statistics_fallibility, hasFallibility)
                .setText(R.id.answer_statistics_fallibility, buildMostWrongText(questionMeta, questionType));

        updateDividers(hasTime, hasAccuracy, hasFallibility);
    }

    /**
     * Three visible pairs show both dividers, two show only the first, and one or none shows
     * neither. The Flow wraps after as many elements as there are visible pairs.
     */
    public void updateDividers(boolean hasTime, boolean hasAccuracy, boolean hasFallibility) {
        int count = 0;
        if (hasTime) {
            count++;
        }
        if (hasAccuracy) {
            count++;
        }
        if (hasFallibility) {
            count++;
        }
        if (count > 2) {
            viewHelper.setVisibility(R.id.divider_1, View.VISIBLE)
                    .setVisibility(R.id.divider_2, View.VISIBLE);
        } else if (count > 1) {
            viewHelper.setVisibility(R.id.divider_1, View.VISIBLE)
                    .setVisibility(R.id.divider_2, View.GONE);
        } else {
            viewHelper.setVisibility(R.id.divider_1, View.GONE)
                    .setVisibility(R.id.divider_2, View.GONE);
        }
        ((Flow) viewHelper.getView(R.id.answer_statistics_label_group)).setMaxElementsWrap(count);
    }

    /**
     * Runs the given action with this view as its argument.
     */
    public void apply(Consumer<View> action) {
        action.accept(this);
    }
}

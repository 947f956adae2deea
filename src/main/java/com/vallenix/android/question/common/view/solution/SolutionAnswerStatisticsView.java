/*
 * Builds a statistics bar for a solved question with up to three items: time spent, accuracy, and
 * the most often chosen wrong answer. The static has*Info checks decide which items apply from the
 * question type, the user's answer and the question meta, and shouldShowStatistics lets callers
 * skip the bar when none apply. bindStatistics toggles each label and value pair through
 * ViewHelper2 and formats numbers with bold digits and smaller unit text. It ends with
 * updateDividers, which sets the dividers and the Flow wrap limit from the number of visible
 * items.
 */
package com.vallenix.android.question.common.view.solution;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.question.common.R;

import unnamed.AnswerStateUtils;
import androidx.core.util.Consumer;
import unnamed.QuestionTextUtils;
import unnamed.TimeUtils;
import unnamed.ViewHelper2;

/**
 * 答案统计栏视图（用时，正确率，易错点）
 */
public class SolutionAnswerStatisticsView extends ConstraintLayout {

    public ViewHelper2 viewHelper;

    public SolutionAnswerStatisticsView(Context context) {
        super(context);
        initViews();
    }

    public SolutionAnswerStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SolutionAnswerStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_solution_answer_statistics, this);
        // ViewHelper2 wraps this view after inflation, so later lookups by id resolve within the
        // inflated layout.
        viewHelper = new ViewHelper2(this);
    }

    /**
     * Hands this view to the consumer so a caller can configure it inline.
     */
    public void applyTo(Consumer<View> consumer3) {
        consumer3.accept(this);
    }

    public void bindStatistics(QuestionMeta meta, int questionType, UserAnswer userAnswer, String accuracyLabel) {
        boolean hasTime = hasTimeInfo(userAnswer, questionType);
        viewHelper.setVisible(R.id.answer_statistics_time_label, hasTime)
                .setVisible(R.id.answer_statistics_time, hasTime);
        if (hasTime && userAnswer != null) {
            SpanUtils spanUtils = new SpanUtils();
            int [] times = TimeUtils.splitTime(userAnswer.getTime());
            int minutes = times[0];
            int seconds = times[1];
            // Minutes appear only when positive, and seconds appear when positive or when there
            // are no minutes. For example, [2, 0] shows 2分, [1, 5] shows 1分5秒, and [0, 0] shows
            // 0秒.
            if (minutes > 0) {
                spanUtils.append(String.valueOf(minutes)).setBold().append("分").setFontProportion(0.54166667f);
            }
            if (seconds > 0 || minutes <= 0) {
                spanUtils.append(String.valueOf(seconds)).setBold().append("秒").setFontProportion(0.54166667f);
            }
            viewHelper.setText(R.id.answer_statistics_time, spanUtils.create());
        }

        boolean hasAccuracy = hasAccuracyInfo(meta, questionType);
        viewHelper.setVisible(R.id.answer_statistics_accuracy_label, hasAccuracy)
                .setVisible(R.id.answer_statistics_accuracy, hasAccuracy)
                .setText(R.id.answer_statistics_accuracy_label, accuracyLabel);
        // The correct ratio is rounded and floored at 0, so 72.6 becomes 73% and a negative ratio
        // becomes 0%. A null meta gives 0, and the text is set even when the accuracy item is
        // hidden.
        int rightRatio = meta != null ? Math.max(0, (int) Math.round(meta.getCorrectRatio())) : 0;
        viewHelper.setText(R.id.answer_statistics_accuracy, new SpanUtils()
                .append(String.valueOf(rightRatio)).setBold().append("%").setFontProportion(0.54166667f).create());

        boolean hasFallibility = hasFallibilityInfo(meta, questionType);
        viewHelper.setVisible(R.id.answer_statistics_fallibility_label, hasFallibility)
                .setVisible(R.id.answer_statistics_fallibility, hasFallibility)
                .setText(R.id.answer_statistics_fallibility, getMostWrongAnswerText(meta, questionType));

        updateDividers(hasTime, hasAccuracy, hasFallibility);
    }

    /**
     * Dividers sit between visible items: three items show both dividers, two show only divider_1,
     * and one or none show neither. The Flow wrap limit equals the item count, for example 2 when
     * time is hidden.
     */
    public void updateDividers(boolean hasTimeInfo, boolean hasAccuracyInfo, boolean hasFallibilityInfo) {
        int countOfInfo = 0;
        if (hasTimeInfo) {
            countOfInfo++;
        }
        if (hasAccuracyInfo) {
            countOfInfo++;
        }
        if (hasFallibilityInfo) {
            countOfInfo++;
        }

        if (countOfInfo > 2) {
            viewHelper.setVisibility(R.id.divider_1, View.VISIBLE)
                    .setVisibility(R.id.divider_2, View.VISIBLE);
        } else if (countOfInfo > 1) {
            viewHelper.setVisibility(R.id.divider_1, View.VISIBLE)
                    .setVisibility(R.id.divider_2, View.GONE);
        } else {
            viewHelper.setVisibility(R.id.divider_1, View.GONE)
                    .setVisibility(R.id.divider_2, View.GONE);
        }

        Flow flow = (Flow) viewHelper.findView(R.id.answer_statistics_label_group);
        flow.setMaxElementsWrap(countOfInfo);
    }

    public static boolean shouldShowStatistics(QuestionMeta meta, int questionType, UserAnswer userAnswer) {
        return hasTimeInfo(userAnswer, questionType)
                || hasAccuracyInfo(meta, questionType)
                || hasFallibilityInfo(meta, questionType);
    }

    // some question types never show the time spent
    public static boolean hasTimeInfo(UserAnswer userAnswer, int questionType) {
        // A time of 0 still counts as present; only a negative time or a null answer hides it. For
        // example, type 22 returns false whatever the answer.
        return questionType != 88
                && questionType != 90
                && questionType != 1042
                && !(questionType >= 101 && questionType <= 104)
                && !(questionType >= 21 && questionType <= 26)
                && userAnswer != null
                && userAnswer.getTime() >= 0;
    }

    // some question types never show the accuracy
    public static boolean hasAccuracyInfo(QuestionMeta meta, int questionType) {
        // Excludes the same types as hasTimeInfo except 1042, and requires meta's total count to
        // be positive.
        return questionType != 88
                && (questionType < 101 || questionType > 104)
                && (questionType < 21 || questionType > 26)
                && questionType != 90
                && meta != null
                && meta.getTotalCount() > 0;
    }

    public static boolean hasFallibilityInfo(QuestionMeta meta, int questionType) {
        // Uses the same text that bindStatistics displays, so this item is visible exactly when
        // that text is non-empty.
        String text = getMostWrongAnswerText(meta, questionType);
        return !TextUtils.isEmpty(text);
    }

    public static String getMostWrongAnswerText(QuestionMeta meta, int questionType) {
        if (meta == null) {
            return null;
        }
        // Types 76 and 79 never get this text. Otherwise text exists only when the meta's most
        // wrong answer is a ChoiceAnswer and QuestionTextUtils treats the type as a choice type;
        // anything else returns null.
        if (questionType == 76 || questionType == 79) {
            return null;
        }
        Answer mostWrongAnswer = meta.getMostWrongAnswer();
        if (mostWrongAnswer instanceof ChoiceAnswer && QuestionTextUtils.isChoiceType(questionType)) {
            ChoiceAnswer choiceAnswer = (ChoiceAnswer) mostWrongAnswer;
            return AnswerStateUtils.formatChoiceAnswer(questionType, choiceAnswer, "");
        }
        return null;
    }
}

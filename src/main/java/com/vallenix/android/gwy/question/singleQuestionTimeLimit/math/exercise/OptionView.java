/*
 * A vertical list of tappable answer rows for one question. setOptions rebuilds the rows in
 * question mode: each tap logs its index and text and reports the zero-based index to an
 * OptionSelectListener. showSolution rebuilds the rows without click handlers and styles them from
 * the user's choice and the correct choice. Both methods remove the existing rows first, so
 * calling either replaces whatever the other drew. OptionItemView is the single row, which
 * switches between a plain look and a correct or wrong look with an icon.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.Answer;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.Analytics;
import unnamed.DebugLogs;
import unnamed.LogDelegate;
import unnamed.ViewUtils5;

public class OptionView extends LinearLayout {
    public OptionView(Context context) {
        this(context, null);
    }

    public OptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setDividerDrawable(getResources().getDrawable(R.drawable.exercise_math_option_divider));
        // Dividers are drawn between rows only, not above the first row or below the last.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    /**
     * optionList must be non-null, and an empty list leaves no rows. The listener may be null, in
     * which case taps are only logged.
     */
    public void setOptions(List<Report.QuestionsBean.OptionBean> optionList, OptionSelectListener listener) {
        removeAllViews();
        for (int i = 0; i < optionList.size(); i++) {
            OptionItemView itemView = new OptionItemView(getContext());
            itemView.showNormal(optionList.get(i).name);
            ViewUtils5.addView(this, itemView);

            // Each lambda captures its own row position through this final copy, because Java
            // lambdas cannot capture the changing loop variable.
            final int index = i;
            itemView.setOnClickListener(view -> {
                // The logged text is read from the row at tap time, which is the option name set
                // by showNormal.
                Analytics.getInstance().log("exercise_math", null,
                        String.format("option select index:%s, content:%s", index, itemView.valueView.getText()));
                if (listener != null) {
                    listener.onSelect(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public void showSolution(List<Report.QuestionsBean.OptionBean> optionList, Answer answer, Answer correctAnswer) {
        removeAllViews();

        // An Answer that is null or reports isEmpty counts as no answer, and then every row is
        // drawn normally. When an answer is present, correctAnswer must be non-null because its
        // choiceAnswer is read.
        boolean hasAnswer = answer != null && !answer.isEmpty();
        if (optionList.size() == 2) {
            // With two options only the chosen one is marked
            for (int i = 0; i < 2; i++) {
                String option = optionList.get(i).name;
                OptionItemView itemView = new OptionItemView(getContext());
                ViewUtils5.addView(this, itemView);

                if (!hasAnswer) {
                    itemView.showNormal(option);
                } else if (answer.choiceAnswer == i) {
                    itemView.showResult(option, correctAnswer.choiceAnswer == i);
                } else {
                    itemView.showNormal(option);
                }
            }
        } else {
            // With any other count, an answered question marks the correct row as correct and a
            // different chosen row as wrong. For example, choice 0 against correct 2 out of four
            // gives row 2 correct, row 0 wrong, and rows 1 and 3 normal.
            for (int i = 0; i < optionList.size(); i++) {
                String option = optionList.get(i).name;
                OptionItemView itemView = new OptionItemView(getContext());
                ViewUtils5.addView(this, itemView);

                if (!hasAnswer) {
                    itemView.showNormal(option);
                } else if (correctAnswer.choiceAnswer == i) {
                    itemView.showResult(option, true);
                } else if (answer.choiceAnswer == i) {
                    itemView.showResult(option, false);
                } else {
                    itemView.showNormal(option);
                }
            }
        }
    }

    /**
     * Inflates its own layout into itself and looks up the three child views once in the
     * constructor; both show methods reuse them.
     */
    public static class OptionItemView extends RelativeLayout implements LogDelegate {
        public OptionItemView(Context context) {
            this(context, null);
        }

        public OptionItemView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public OptionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            ViewUtils5.inflateInto(this, R.layout.exercise_math_option_item);
            contentView = findViewById(R.id.option_item_content);
            valueView = findViewById(R.id.option_value);
            solutionImageView = findViewById(R.id.option_solution_image);
        }

        /**
         * Resets the background, the text colour and the icon visibility, so the row shows no
         * trace of a result style.
         */
        public void showNormal(String option) {
            contentView.setBackgroundResource(R.drawable.exercise_math_option_bg_normal);
            valueView.setText(option);
            valueView.setTextColor(getResources().getColor(R.color.exercise_math_option_text_normal));
            solutionImageView.setVisibility(View.GONE);
        }

        /**
         * correct selects both the background and the icon, while the text colour is the same for
         * either outcome.
         */
        public void showResult(String option, boolean correct) {
            contentView.setBackgroundResource(correct ? R.drawable.exercise_math_option_bg_correct
                    : R.drawable.exercise_math_option_bg_wrong);
            valueView.setText(option);
            valueView.setTextColor(getResources().getColor(R.color.exercise_math_option_text_solution));
            solutionImageView.setImageResource(correct ? R.drawable.exercise_math_correct
                    : R.drawable.exercise_math_wrong);
            solutionImageView.setVisibility(View.VISIBLE);
        }

        /**
         * Both log methods and getDebugTag forward to DebugLogs with this row as the source.
         */
        public void logInfo(String name, String message) {
            DebugLogs.logRaw(this, name, message);
        }

        public void logDebug(String name, String message) {
            DebugLogs.logDebugTagged(this, name, message);
        }

        @Override
        public String getDebugTag() {
            return DebugLogs.debugTagOf(this);
        }

        /**
         * Public so that setOptions can read valueView's text when it logs a tap.
         */
        public View contentView;
        public TextView valueView;
        public ImageView solutionImageView;
    }

    /**
     * Receives the zero-based position of the tapped row in the list given to setOptions.
     */
    public interface OptionSelectListener {
        void onSelect(int index);
    }
}

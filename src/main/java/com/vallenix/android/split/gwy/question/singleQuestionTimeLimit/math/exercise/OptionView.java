/*
 * Builds a vertical list of option rows for a math question and redraws them either as selectable
 * choices or as a marked solution. Both render methods clear the container and create fresh
 * OptionItemView rows, one for each option, in list order, so a row's position is the option
 * index. In choice mode each row reports its index through OptionSelectListener and logs an
 * analytics event. In solution mode the user's and the correct choiceAnswer indexes decide which
 * rows get a right or wrong mark.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Answer;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.Analytics;
import unnamed.DebugLogs;
import unnamed.LogDelegate;
import unnamed.ViewUtils5;

public class OptionView extends LinearLayout {

    /**
     * Called with the zero-based position of the tapped row in the options list.
     */
    public interface OptionSelectListener {
        void onSelect(int i);
    }

    public OptionView(Context context) {
        this(context, null);
    }

    public OptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The divider drawable is shown only between rows, not before the first or after the last.
        setOrientation(VERTICAL);
        setDividerDrawable(getResources().getDrawable(R.drawable.exercise_math_option_divider));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    /**
     * The list must be non-null. An empty list leaves the view with no rows. Each call drops the
     * previous rows and their click listeners.
     */
    public void renderOptions(List<Report.QuestionsBean.OptionBean> options, OptionSelectListener selectListener) {
        removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            Report.QuestionsBean.OptionBean bean = options.get(i);
            OptionItemView itemView = new OptionItemView(getContext());
            itemView.renderNormal(bean.name);
            ViewUtils5.addChild(this, itemView);
            // Copied into a final local so each click lambda keeps its own row position, not the
            // loop variable.
            final int index = i;
            itemView.setOnClickListener(v -> {
                // The event text is taken from the clicked row's label at click time.
                Analytics.getInstance().trackEvent("exercise_math", null,
                        String.format("option select index:%s, content:%s", index, ((OptionItemView) v).valueView.getText()));
                if (selectListener != null) {
                    selectListener.onSelect(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Treats a null or empty answer as unanswered and draws every row plain. When answer is
     * non-empty, correctAnswer must be non-null, because its choiceAnswer is read.
     */
    public void renderSolutionOptions(List<Report.QuestionsBean.OptionBean> options, Answer answer, Answer correctAnswer) {
        removeAllViews();
        boolean isAnswered = answer != null && !answer.isEmpty();
        if (options.size() == 2) {
            // With two options only the chosen one is marked
            for (int i = 0; i < 2; i++) {
                String content = options.get(i).name;
                OptionItemView itemView = new OptionItemView(getContext());
                ViewUtils5.addChild(this, itemView);
                if (!isAnswered) {
                    itemView.renderNormal(content);
                } else  {
                    if (answer.choiceAnswer == i) {
                        itemView.renderResult(content, correctAnswer.choiceAnswer == i);
                    } else {
                        itemView.renderNormal(content);
                    }

                }
            }
        } else {
            for (int i = 0; i < options.size(); i++) {
                String content = options.get(i).name;
                OptionItemView itemView = new OptionItemView(getContext());
                ViewUtils5.addChild(this, itemView);
                if (!isAnswered) {
                    itemView.renderNormal(content);
                } else if (correctAnswer.choiceAnswer == i) {
                    itemView.renderResult(content, true);
                } else if (answer.choiceAnswer == i) {
                    itemView.renderResult(content, false);
                } else {
                    itemView.renderNormal(content);
                }
            }
        }
    }


    /**
     * One option row inflated from its own layout. Its three child views are looked up once in the
     * constructor and reused by both render modes.
     */
    public static class OptionItemView extends RelativeLayout implements LogDelegate {

        public View contentView;
        public TextView valueView;
        public ImageView solutionImageView;

        public OptionItemView(Context context) {
            this(context, null);
        }

        public OptionItemView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public OptionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            ViewUtils5.inflateInto(this, R.layout.split_exercise_math_option_item);

            contentView = findViewById(R.id.option_item_content);

            valueView = findViewById(R.id.option_value);
            solutionImageView = findViewById(R.id.option_solution_image);
        }

        /**
         * Also hides the result icon, so a row reused after renderResult loses its mark.
         */
        public void renderNormal(String content) {
            contentView.setBackgroundResource(R.drawable.exercise_math_option_bg_normal);
            valueView.setText(content);
            valueView.setTextColor(getResources().getColor(R.color.exercise_math_option_text_normal));
            solutionImageView.setVisibility(View.GONE);
        }

        /**
         * The background and icon both follow isCorrect. The text colour is the same for right and
         * wrong rows.
         */
        public void renderResult(String content, boolean isCorrect) {
            contentView.setBackgroundResource(isCorrect ? R.drawable.exercise_math_option_bg_correct : R.drawable.exercise_math_option_bg_wrong);
            valueView.setText(content);
            valueView.setTextColor(getResources().getColor(R.color.exercise_math_option_text_solution));
            solutionImageView.setImageResource(isCorrect ? R.drawable.exercise_math_correct : R.drawable.exercise_math_wrong);
            solutionImageView.setVisibility(View.VISIBLE);
        }

        /**
         * Both logging helpers pass this row as the source to DebugLogs, and getDebugTag derives
         * the tag from it.
         */
        public void debugLog(String message, String detail) {
            DebugLogs.logDebugTagged(this, message, detail);
        }

        public void traceLog(String message, String detail) {
            DebugLogs.logRaw(this, message, detail);
        }

        @Override
        public String getDebugTag() {
            return DebugLogs.debugTagOf(this);
        }
    }
}

/*
 * Renders the statistics for one question. It shows whether the user's answer matched the correct
 * one, the question number, one row per option with that option's share as a progress bar and a
 * percent, both answers as letters, and the participant count. initView inflates the layout and
 * sets up the option RecyclerView with OptionAdapter2. bind then fills the views from a
 * QuestionStatistics and swaps in its option list. Answers are int arrays of option indices, which
 * toOptionLetter turns into letters.
 */
package com.vallenix.android.module.video.live.play.components.classroom.exercise.statistics.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.common.components.question.QuestionComponent;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseStatisticsQuestionItemViewBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.ViewUtils5;
import unnamed.ListDividerDecoration;
import unnamed.ViewHelper2;

public class StatisticsQuestionItemView extends FbLinearLayout {

    public StatisticsQuestionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StatisticsQuestionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatisticsQuestionItemView(Context context) {
        super(context);
    }

    /**
     * Offsets from 'A' by the index: 0 gives "A" and 2 gives "C".
     */
    public static String toOptionLetter(int value) {
        return "" + (char)('A' + value);
    }

    /**
     * Adds one letter per entry in array order, so {0, 2} gives "AC" and an empty array gives an
     * empty string.
     */
    public static String toLetters(int[] values) {
        String content = "";
        for (int i = 0; i < values.length; i++) {
            content += toOptionLetter(values[i]);
        }
        return content;
    }

    // Sorts both arrays in place before comparing them
    public boolean isSameAnswer(final int[] answers1, final int[] answers2) {
        // An empty answers2 counts as a mismatch. Arrays of different lengths differ, and arrays
        // of equal length are compared after sorting, so {2, 0} and {0, 2} match.
        if (CollectionUtils.isEmpty(answers2)) {
            return false;
        }
        if (answers1.length != answers2.length) {
            return false;
        }
        Arrays.sort(answers1);
        Arrays.sort(answers2);
        for (int i = 0; i < answers1.length; i++) {
            if (answers1[i] != answers2[i]) {
                return false;
            }
        }
        return true;
    }

    public VideoClassroomExerciseStatisticsQuestionItemViewBinding binding;
    public OptionAdapter2 optionAdapter;

    @Override
    public void initView(Context context,
            LayoutInflater layoutInflater, AttributeSet attrs) {
        super.initView(context, layoutInflater, attrs);
        binding = VideoClassroomExerciseStatisticsQuestionItemViewBinding.inflate(layoutInflater, this, true);
        binding.questionOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.questionOptions.addItemDecoration(new ListDividerDecoration(getContext(), R.drawable.video_classroom_exercise_question_option_divider, true));
        optionAdapter = new OptionAdapter2();
        binding.questionOptions.setAdapter(optionAdapter);
    }

    public void bind(final QuestionStatistics questionStatistics) {
        if (questionStatistics == null) {
            return;
        }
        // This first call sorts both arrays in place, so the letters shown below come out in
        // ascending order: correct answers {2, 0} display as "AC".
        final boolean isCorrect = isSameAnswer(questionStatistics.correctAnswers, questionStatistics.myAnswers);
        binding.answerResult.setImageResource(isCorrect ? R.drawable.video_classroom_exercise_question_result_correct : R.drawable.video_classroom_exercise_question_result_wrong);
        // index is zero-based, so index 0 is shown as 第1题; the label is visible only when count is
        // above 1.
        binding.questionIndex.setText(String.format(Locale.getDefault(), "第%d题", questionStatistics.index + 1));
        binding.questionIndex.setVisibility(questionStatistics.count > 1 ? VISIBLE : GONE);
        // The option list is replaced and fully refreshed because the same view can be rebound to
        // a different question.
        optionAdapter.setOptions(questionStatistics.options);
        optionAdapter.notifyDataSetChanged();
        binding.correctAnswer.setText(SpanUtils
                .with(binding.correctAnswer)
                .append("正确答案: ")
                .append(toLetters(questionStatistics.correctAnswers))
                .setForegroundColor(Color.parseColor("#32CE36"))
                .setFontSize(14, true)
                .create());
        // The user's answer line is hidden when it matches the correct answer and shown in red
        // otherwise.
        if (isSameAnswer(questionStatistics.correctAnswers, questionStatistics.myAnswers)) {
            binding.myAnswer.setVisibility(GONE);
        } else {
            binding.myAnswer.setVisibility(VISIBLE);
            binding.myAnswer.setText(SpanUtils
                    .with(binding.myAnswer)
                    .append(" 我的答案: ")
                    .append(toLetters(questionStatistics.myAnswers))
                    .setForegroundColor(Color.parseColor("#FF5654"))
                    .setFontSize(14, true)
                    .create());
        }
        binding.questionUserCount.setText(String.format("参与人数: %s人", questionStatistics.participantCount));
    }


    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        public OptionViewHolder(@NonNull ViewGroup parent) {
            super(ViewUtils5.inflate(parent, R.layout.video_classroom_exercise_statistics_option_item_view, false));
        }

        /**
         * percent is a fraction scaled by 100. For 0.4567, the int cast sets the progress to 45
         * and the text reads "45.67%". The "#.##" pattern drops trailing zeros, so 0.5 shows
         * "50%". isCorrect picks the progress drawable, the text color and whether the correct
         * marker is visible.
         */
        public final void bindOption(int index, boolean isCorrect, float percent) {
            ViewHelper2 helper = new ViewHelper2(itemView);
            float value = percent * 100;
            ProgressBar statisticProgressView = (ProgressBar) helper.getView(R.id.summary_option_progress);
            statisticProgressView.setProgress((int) value);
            statisticProgressView.setProgressDrawable(itemView.getResources().getDrawable(isCorrect ? R.drawable.video_classroom_exercise_question_progress_bar_correct : R.drawable.video_classroom_exercise_question_progress_bar_wrong));
            helper.setVisible(R.id.summary_option_correct, isCorrect).setText(R.id.summary_option_text, QuestionComponent.optionLetter(index)).setText(R.id.summary_option_percent, new DecimalFormat("#.##").format(value) + "%").setTextColor(R.id.summary_option_percent, itemView.getResources().getColor(isCorrect ? R.color.video_question_summary_option_correct : R.color.video_question_summary_option_wrong));

        }

        public void bind(final OptionStat optionStat) {
            bindOption(optionStat.index, optionStat.correct, optionStat.percent);
        }
    }

    public static class OptionAdapter2 extends RecyclerView.Adapter<OptionViewHolder> {
        /**
         * The list starts empty so getItemCount works before the first setOptions; for the same
         * reason, setOptions must be given a non-null list.
         */
        public List<OptionStat> options = new ArrayList<>();

        public void setOptions(List<OptionStat> options) {
            this.options = options;
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        @Override
        public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
            holder.bind(options.get(position));
        }

        @NonNull
        @Override
        public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionViewHolder(parent);
        }
    }

    /**
     * Holds one option row: index picks the letter, correct selects the correct styling, and
     * percent is the share as a fraction that bindOption multiplies by 100.
     */
    public static class OptionStat {
        public int index;
        public boolean correct;
        public float percent;

        public OptionStat(int index, boolean correct, float percent) {
            this.index = index;
            this.correct = correct;
            this.percent = percent;
        }
    }

    /**
     * index is zero-based, and count decides whether the number label appears. The answer arrays
     * hold option indices, and isSameAnswer sorts them in place when bind runs.
     */
    public static class QuestionStatistics {
        public int index;
        public int count;
        public int participantCount;
        public int[] correctAnswers;
        public int[] myAnswers;
        public List<OptionStat> options;

        public QuestionStatistics(int index, int count, int participantCount, int[] correctAnswers, int[] myAnswers, List<OptionStat> options) {
            this.index = index;
            this.count = count;
            this.participantCount = participantCount;
            this.correctAnswers = correctAnswers;
            this.myAnswers = myAnswers;
            this.options = options;
        }
    }

}

/*
 * Dialog showing answer statistics for one question: a title that depends on whether answering is
 * still open, the answer text, the participant count and one row per option. onCreate must run
 * before showSummary, which does nothing while the binding is null. showSummary turns the summary
 * into OptionStat entries through buildOptions and hands them to OptionAdapter2. Each
 * OptionViewHolder then renders a progress bar, a correct marker, the option letter and a whole
 * percentage.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.question.QuestionComponent;
import com.vallenix.android.module.video.live.common.databinding.VideoQuestionSummaryDialogBinding;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.common.data.QuestionSummary;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class QuestionSummaryDialog
        extends BaseDialog {
    public VideoQuestionSummaryDialogBinding binding;
    public OptionAdapter2 optionAdapter;

    /**
     * The share is the option's pick count over attending students as a 0..1 float, e.g. 3 of 8
     * gives 0.375; with zero attendees the float division yields NaN or Infinity. getOptionStats
     * must hold at least optionNum entries, indexed by option.
     */
    public static List<OptionStat> buildOptions(Question question, QuestionSummary.AnswerSummary summary) {
        List<OptionStat> list = new ArrayList<>();
        for (int i = 0; i < question.optionNum; i++) {
            list.add(new OptionStat(i, question.isCorrectOption(i), (1.0f * summary.getOptionStats().get(i).getNum()) / summary.getAttendStudents()));
        }
        return list;
    }

    public QuestionSummaryDialog(FbActivity activity, BaseDialog.Listener listener) {
        super(activity, activity.getDialogManager3(), listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils5.setupWindow(getWindow());
        this.binding = VideoQuestionSummaryDialogBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setCancelable(true);
        // summaryBg's own listener only tracks the click and consumes it, so taps on it never
        // reach the root, whose listener dismisses the dialog.
        this.binding.summaryBg.setOnClickListener(v -> onCloseClick(v));
        this.binding.getRoot().setOnClickListener(v -> onRootClick(v));
        this.binding.summaryOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.summaryOptions.addItemDecoration(new ListDividerDecoration(getContext(), R.drawable.video_question_summary_option_divider, true));
        this.optionAdapter = new OptionAdapter2();
        this.binding.summaryOptions.setAdapter(this.optionAdapter);
    }

    public void showSummary(Question question, QuestionSummary.AnswerSummary answerSummary, int[] answers) {
        if (this.binding != null) {
            this.binding.summaryTitle.setText(question.isAnswering() ? "答题中..." : "答题结果");
            this.binding.summaryAnswer.setText(QuestionComponent.buildAnswerText(this.binding.summaryAnswer, question, answers));
            this.binding.summaryCount.setText(String.format("参与人数: %s人", new Object[]{Integer.valueOf(answerSummary.getAttendStudents())}));
            // setOptions does not notify, hence the explicit full refresh that follows.
            this.optionAdapter.setOptions(buildOptions(question, answerSummary));
            this.optionAdapter.notifyDataSetChanged();
        }
    }

    @SensorsDataInstrumented
    public static void onCloseClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRootClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        public OptionViewHolder(ViewGroup parent) {
            super(ViewUtils5.inflate(parent, R.layout.video_question_summary_item, false));
        }

        public final void renderOption(int option, boolean correct, float percent) {
            ViewHelper2 viewHelper = new ViewHelper2(this.itemView);
            // The share is floored to a whole percent, e.g. 0.375 becomes 37 and shows 37%; the
            // int cast turns NaN into 0 and Infinity into Integer.MAX_VALUE.
            int scaledPercent = (int) Math.floor((double) (100.0f * percent));
            ProgressBar progressBar = (ProgressBar) viewHelper.getView(R.id.summary_option_progress);
            progressBar.setProgress(scaledPercent);
            progressBar.setProgressDrawable(this.itemView.getResources().getDrawable(correct ? R.drawable.video_question_progress_bar_correct : R.drawable.video_question_progress_bar_wrong));
            // Below 5 percent the option letter uses video_pk_subtitle instead of fb_white; the
            // percentage color and the progress drawable follow whether the option is correct.
            viewHelper.setVisible(R.id.summary_option_correct, correct).setText(R.id.summary_option_text, QuestionComponent.optionLetter(option)).setTextColor(R.id.summary_option_text, ResourcesCompat.getColor(this.itemView.getResources(), scaledPercent < 5 ? R.color.video_pk_subtitle : R.color.fb_white, null)).setText(R.id.summary_option_percent, scaledPercent + "%").setTextColor(R.id.summary_option_percent, this.itemView.getResources().getColor(correct ? R.color.video_question_summary_option_correct : R.color.video_question_summary_option_wrong));
        }

        public void bind(OptionStat option) {
            renderOption(option.optionIndex, option.correct, option.percent);
        }
    }

    public static class OptionAdapter2
            extends RecyclerView.Adapter {
        public List<OptionStat> options = new ArrayList<>();

        /**
         * Copies the entries into the adapter's own list, so later changes to the caller's list
         * are not seen; null just empties it.
         */
        public void setOptions(List<OptionStat> options2) {
            this.options.clear();
            if (options2 != null) {
                this.options.addAll(options2);
            }
        }

        @Override
        public int getItemCount() {
            return this.options.size();
        }

        /**
         * The cast holds because onCreateViewHolder only creates OptionViewHolder instances.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((OptionViewHolder) holder).bind(this.options.get(position));
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionViewHolder(parent);
        }
    }

    /**
     * Holds one row's data: option index, whether it is correct, and its 0..1 share.
     */
    public static class OptionStat {
        public int optionIndex;
        public boolean correct;
        public float percent;

        public OptionStat(int optionIndex2, boolean correct2, float percent2) {
            this.optionIndex = optionIndex2;
            this.correct = correct2;
            this.percent = percent2;
        }
    }
}

/*
 * Fills an answer-card RecyclerView with an optional report header row followed by the answer
 * items built from an ExerciseReport. loadReportWithExplains rebuilds the whole item list and
 * attaches explanation video URLs to answer items by question id. The header uses view type 11.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all check that type, so the header gets
 * its own holder while other rows fall through to AnswerCardAdapter. showVideo and clickListener2
 * are read at bind time, so they must be set before the header is bound.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.exercise.explain.data.TarzanQuestionExplainData;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.common.AnswerCardAdapter;
import com.vallenix.android.cet.exercise.common.AnswerCardHelper;
import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.cet.exercise.databinding.CetReportHeaderViewBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExerciseReportAdapter extends AnswerCardAdapter {
    /**
     * Controls whether the header's listen-material icon is visible. It is read only when the
     * header row binds.
     */
    public boolean showVideo;
    public View.OnClickListener clickListener2;

    public static class ReportHeaderItem extends AnswerCardAdapter.BaseItem {
        public ExerciseReport report;

        public ReportHeaderItem(ExerciseReport report) {
            this.report = report;
        }
    }

    public ExerciseReportAdapter(Acceptor<Integer> listener) {
        super(listener);
    }

    /**
     * Same as loadReportWithExplains with no explanations, so no answer item gets a video URL from
     * this call.
     */
    public void loadReport(ExerciseReport report, int questionStartIndex, boolean showHeader, boolean isAbstract) {
        loadReportWithExplains(report, questionStartIndex, showHeader, isAbstract, null);
    }

    /**
     * Linear search that returns the first non-null explanation whose question id matches, or null
     * when the list is null or nothing matches.
     */
    public static TarzanQuestionExplainData findExplainByQuestionId(List<TarzanQuestionExplainData> explains, long questionId) {
        if (explains == null) {
            return null;
        }
        for (TarzanQuestionExplainData explain : explains) {
            if (explain != null && explain.getQuestionId() == questionId) {
                return explain;
            }
        }
        return null;
    }

    public void loadReportWithExplains(ExerciseReport report, int questionStartIndex, boolean showHeader, boolean isAbstract, List<TarzanQuestionExplainData> explains) {
        // Clearing first makes each call a full replacement rather than an append. When requested,
        // the header always sits at position 0.
        getItems().clear();
        if (showHeader) {
            getItems().add(new ReportHeaderItem(report));
        }
        // AnswerCardHelper receives the inverse of isAbstract as its second argument.
        getItems().addAll(AnswerCardHelper.buildItems(report, !isAbstract, questionStartIndex));
        if (explains == null) {
            // Replacing null with an empty list lets the loop below run unchanged. Every lookup
            // then returns null and no URL is set.
            explains = new ArrayList<>();
        }
        List<BaseItem> items = getItems();
        for (BaseItem item : items) {
            if (item instanceof AnswerItem) {
                AnswerItem answerItem = (AnswerItem) item;
                TarzanQuestionExplainData explain = findExplainByQuestionId(explains, answerItem.questionId);
                // Items with no matching explanation keep whatever videoUrl they already had.
                if (explain != null) {
                    answerItem.videoUrl = explain.getVideoUrl();
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position) instanceof ReportHeaderItem) {
            return 11;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseViewHolder, int i) {
        // The header row is recognized by its view type and bound with the adapter's current
        // showVideo and clickListener2. All other rows use the base binding.
        if (getItemViewType(i) == 11) {
            ((ReportHeaderViewHolder) baseViewHolder).bind((ReportHeaderItem) getItem(i), this.showVideo, this.clickListener2);
        } else {
            super.onBindViewHolder(baseViewHolder, i);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 11) {
            return new ReportHeaderViewHolder(viewGroup);
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    public static class ReportHeaderViewHolder extends RecyclerView.ViewHolder {
        @ViewBinding
        public CetReportHeaderViewBinding binding;

        public ReportHeaderViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cet_report_header_view, parent, false));
            this.binding = CetReportHeaderViewBinding.bind(this.itemView);
        }

        /**
         * Builds score + suffix with the score part at 18sp in one color and the suffix at 12sp in
         * another. For score "85.50" and a four-character suffix, the spans cover 0 to 5 and 5 to
         * 9.
         */
        public final SpannableString buildTitleSpan(Context context, String score, String suffix) {
            int scoreLength = score.length();
            SpannableString str = new SpannableString(score + suffix);

            AbsoluteSizeSpan scoreSpan = new AbsoluteSizeSpan(DimenUtils2.sp(18));
            AbsoluteSizeSpan suffixSpan = new AbsoluteSizeSpan(DimenUtils2.sp(12));
            str.setSpan(scoreSpan, 0, score.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            str.setSpan(suffixSpan, scoreLength, scoreLength + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan scoreColor = new ForegroundColorSpan(context.getResources().getColor(R.color.cet_exercise_question));
            ForegroundColorSpan suffixColor = new ForegroundColorSpan(context.getResources().getColor(R.color.cet_exercise_report_source));
            str.setSpan(scoreColor, 0, score.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            str.setSpan(suffixColor, scoreLength, scoreLength + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return str;
        }

        public void bind(ReportHeaderItem item, boolean showVideo, View.OnClickListener clickListener2) {
            ExerciseReport report = item.report;
            ViewUtils3.setVisibleOrGone(this.binding.listenMaterialIcon, showVideo);
            this.binding.listenMaterialIcon.setOnClickListener(clickListener2);
            this.binding.exerciseTypeTv.setText("练习类型：" + report.getName());
            this.binding.exerciseDifficultyTv.setText("难度：" + report.getDifficulty());
            this.binding.exerciseFinishTimeTv.setText("交卷时间：" + DateFormatter.DATE_FORMAT.format(report.getCreatedTime()));
            this.binding.scoreCircleBg.setStrokeWidth(DimenUtils2.dp(6));
            this.binding.scoreCircleBg.setColor(this.binding.scoreCircleBg.getContext().getResources().getColor(R.color.cet_report_header_progress_bg));
            // The background circle is always drawn full, at 100, as a track behind the progress
            // circle that is set at the end.
            this.binding.scoreCircleBg.setProgress(100, "");
            // The solution video group shows only when both the video and its media meta are
            // present. Otherwise it is hidden entirely.
            if (report.getVideo() != null && report.getMediaMeta() != null) {
                this.binding.solutionVideoGroups.setVisibility(View.VISIBLE);
                this.binding.solutionVideo.setData(report.getMediaMeta().getUrl(), true);
                this.binding.solutionVideoScore.setData(report.getVideo());
            } else {
                this.binding.solutionVideoGroups.setVisibility(View.GONE);
            }
            int percentage;
            // Type 1 shows the statistics block: the score to two decimals, the full mark,
            // highest, average and rank. Other types hide that block and show counts summed from
            // the keypoints.
            if (report.getType() == 1) {
                this.binding.statLine.setVisibility(View.VISIBLE);
                this.binding.reportStatGroup.setVisibility(View.VISIBLE);
                this.binding.historyDescriptionLabel.setVisibility(View.GONE);
                this.binding.reportMyScore.setText(String.format(Locale.getDefault(), "%.2f", report.getScore()));
                this.binding.reportTotalScore.setText("总分 " + report.getFullMark());
                TextView textView = this.binding.highScoreTv;
                textView.setText(buildTitleSpan(this.binding.highScoreTv.getContext(),
                        String.format(Locale.getDefault(), "%.2f", report.getPaperHighestScore()), "\n最高分"));
                TextView averageScoreView = this.binding.averageScoreTv;
                averageScoreView.setText(buildTitleSpan(this.binding.averageScoreTv.getContext(),
                        String.format(Locale.getDefault(), "%.2f", report.getPaperAverageScore()), "\n平均得分"));
                TextView beatPersonsView = this.binding.beatPersonsTv;
                beatPersonsView.setText(buildTitleSpan(this.binding.beatPersonsTv.getContext(),
                        String.format(Locale.getDefault(), "%.2f%%", report.getPaperScoreRank()), "\n已击败考生"));
                // Percentage of the full mark, truncated to int. For example, score 85.5 of 100
                // gives 85.
                percentage = (int) ((100.0f * report.getScore()) / report.getFullMark());
            } else {
                this.binding.statLine.setVisibility(View.INVISIBLE);
                this.binding.reportStatGroup.setVisibility(View.GONE);
                this.binding.historyDescriptionLabel.setVisibility(View.VISIBLE);
                int correct = 0;
                int total = 0;
                // correct accumulates each keypoint's question count, and total accumulates
                // correct count plus subject count. total becomes the big number and correct the
                // "题" figure.
                for (ExerciseReport.Keypoint keypoint : report.getKeypoints()) {
                    correct += keypoint.getQuestionCount();
                    total += keypoint.getCorrectCount() + keypoint.getSubjectCount();
                }
                this.binding.reportMyScore.setText(String.valueOf(total));
                this.binding.reportTotalScore.setText(correct + "题");
                // The zero check avoids dividing by zero when there are no questions. For example,
                // 20 questions with 12 correct and 3 subject counts gives 15 * 100 / 20 = 75.
                percentage = correct == 0 ? 0 : (total * 100) / correct;
            }
            this.binding.scoreCircleProgressbar.setStrokeWidth(DimenUtils2.dp(6));
            this.binding.scoreCircleProgressbar.setColor(-9956);
            // Both branches end here, so the progress ring always reflects the percentage computed
            // for the report type.
            this.binding.scoreCircleProgressbar.setProgress(percentage, "");
        }
    }
}

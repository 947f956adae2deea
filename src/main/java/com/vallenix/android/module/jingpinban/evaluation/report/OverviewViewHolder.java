/*
 * Renders the overall-assessment card of an evaluation report. The card holds a title, a subtitle
 * with the learner's level, up to three circular correct-ratio gauges for subject sets, and a
 * vertical list of conclusion strings. bind fills all of it from one Overview. Each gauge goes
 * through bindSubjectRatio, and the conclusions go to a nested ConclusionAdapter on the inner
 * RecyclerView. Every bind replaces that list's adapter and layout manager, but its item
 * decoration is added only once per view.
 */
package com.vallenix.android.module.jingpinban.evaluation.report;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.CircleProgressBar;

import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.DensityUtils;
import unnamed.ViewHelper2;

public class OverviewViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shows each conclusion string as one inflated row. The list is held by reference, so its size
     * at each getItemCount call decides the row count.
     */
    public static class ConclusionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final List<String> conclusions;

        public ConclusionAdapter(List<String> conclusions) {
            this.conclusions = conclusions;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; binding
            // works on itemView directly, so the holder needs no fields.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.jpb_evaluation_report_overall_analysis_item, parent, false)) {};
        }

        @Override
        public int getItemCount() {
            return conclusions.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHelper2 helper = new ViewHelper2(holder.itemView);
            helper.setText(R.id.overall_analysis_text, conclusions.get(position));
        }
    }

    public OverviewViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.jpb_evaluation_report_overall, parent, false));
    }

    // With oneline set, the title and the ratio go on separate lines in a larger font
    public static void bindSubjectRatio(EvaluationReportDetail.OverviewSubject subject,
                                        CircleProgressBar bar,
                                        TextView text,
                                        boolean oneline) {
        // The bar gets the raw ratio, while the text scales it by 100 and rounds, so 0.856 shows
        // as 86%. In the single-line branch there is no separator: title "A" with ratio 0.5 reads
        // "A50%".
        bar.setProgress(subject.getCorrectRatio());
        if (oneline) {
            text.setTextSize(15);
            text.setText(subject.getTitle() + "\n" + Math.round(subject.getCorrectRatio() * 100) + "%");
        } else {
            text.setTextSize(13);
            text.setText(subject.getTitle() + Math.round(subject.getCorrectRatio() * 100) + "%");
        }
    }

    public void bind(EvaluationReportDetail.Overview overview) {
        ViewHelper2 helper = new ViewHelper2(itemView);
        // The subtitle span draws the fixed prefix in a lighter grey and the level in a darker
        // one, with a 4dp gap between them.
        helper.setText(R.id.item_title, "整体评估")
                .setText(R.id.item_subtitle, new SpanUtils()
                        .append("你的当前水平为")
                        .setForegroundColor(0xFFA4A8B4)
                        .appendSpace(DensityUtils.dp2px(4f))
                        .append(overview.getLevel())
                        .setForegroundColor(0xFF636E92)
                        .create());

        List<EvaluationReportDetail.OverviewSubject> overviewSubjects = overview.getSubjectSetEvaluations();
        // With an empty subject list the whole block is skipped, so the gauges keep whatever
        // visibility and values the view already had.
        if (CollectionUtils3.isNotEmpty(overviewSubjects)) {
            // oneline is true only for exactly one subject, so that lone gauge gets the two-line
            // layout, while gauges 2 and 3 always use one line. Visibility is reset on every bind
            // so a reused view that showed three gauges hides the extras. With two subjects, bar
            // and text 2 show and bar and text 3 hide.
            boolean oneline = overviewSubjects.size() < 2;
            helper.setVisible(R.id.ratio_text2, overviewSubjects.size() >= 2);
            helper.setVisible(R.id.circle_bar2, overviewSubjects.size() >= 2);
            helper.setVisible(R.id.ratio_text3, overviewSubjects.size() >= 3);
            helper.setVisible(R.id.circle_bar3, overviewSubjects.size() >= 3);

            bindSubjectRatio(
                    overviewSubjects.get(0),
                    helper.getView(R.id.circle_bar1),
                    helper.getView(R.id.ratio_text1),
                    oneline);

            if (overviewSubjects.size() >= 2) {
                bindSubjectRatio(
                        overviewSubjects.get(1),
                        helper.getView(R.id.circle_bar2),
                        helper.getView(R.id.ratio_text2),
                        false);
            }
            if (overviewSubjects.size() >= 3) {
                bindSubjectRatio(
                        overviewSubjects.get(2),
                        helper.getView(R.id.circle_bar3),
                        helper.getView(R.id.ratio_text3),
                        false);
            }
        }

        RecyclerView overallAnalysisList = helper.getView(R.id.overall_analysis_list);
        overallAnalysisList.setAdapter(new ConclusionAdapter(overview.getConclusions()));
        overallAnalysisList.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                RecyclerView.VERTICAL,
                false));
        // bind runs again on every rebind, so the decoration is added only when none exists;
        // stacked decorations would add the offsets repeatedly.
        if (overallAnalysisList.getItemDecorationCount() == 0) overallAnalysisList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DensityUtils.dp2px(25f);
                outRect.right = DensityUtils.dp2px(30f);
                // The count comes from whichever adapter is current at layout time, so after a
                // rebind the last-row check follows the new conclusion list.
                int count = parent.getAdapter().getItemCount();
                if (parent.getChildAdapterPosition(view) == count - 1) {
                    outRect.bottom = DensityUtils.dp2px(30f);
                } else {
                    outRect.bottom = DensityUtils.dp2px(15f);
                }
            }
        });
    }
}

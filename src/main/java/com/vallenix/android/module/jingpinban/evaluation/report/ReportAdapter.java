/*
 * Lays out an evaluation report as a RecyclerView of exactly four sections in fixed order: the
 * overall assessment, per-subject reports, improvement suggestions, and a bottom button that
 * leaves the screen. getItemViewType returns the position, so positions 0 to 3 map one-to-one onto
 * view types. onBindViewHolder casts each holder to the class onCreateViewHolder built for that
 * type. The report and host activity are held for the adapter's life and handed to each holder on
 * bind.
 */
package com.vallenix.android.module.jingpinban.evaluation.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jingpinban.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class BottomButtonViewHolder extends RecyclerView.ViewHolder {

        public BottomButtonViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.jpb_evaluation_report_bottom_button, parent, false));
        }

        public void bind(FbActivity activity) {
            itemView.setOnClickListener(view -> onBackClick(activity, view));
        }

        @SensorsDataInstrumented
        public static void onBackClick(FbActivity activity, View view) {
            activity.onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public final EvaluationReportDetail report;
    public final FbActivity activity;

    public ReportAdapter(EvaluationReportDetail report, FbActivity activity) {
        this.report = report;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new OverviewViewHolder(parent);
            case 1:
                return new SubjectReportViewHolder(parent);
            case 2:
                return new SuggestViewHolder(parent);
            case 3:
                return new BottomButtonViewHolder(parent);
        }
        // Any view type outside 0 to 3 gets an empty placeholder view, since onCreateViewHolder
        // must return a non-null holder.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    // Each of the four fixed sections has its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Deriving the type from the position again keeps these casts in step with
        // onCreateViewHolder; changing one mapping without the other would throw
        // ClassCastException.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                ((OverviewViewHolder) holder).bind(report.getOverview());
                break;
            case 1:
                ((SubjectReportViewHolder) holder).bindSubjects(report.getSubjectReports(), activity);
                break;
            case 2:
                ((SuggestViewHolder) holder).bind(report.getEvaluationSuggests(), activity);
                break;
            case 3:
                ((BottomButtonViewHolder) holder).bind(activity);
                break;
        }
    }
}

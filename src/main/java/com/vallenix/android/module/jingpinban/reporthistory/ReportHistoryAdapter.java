/*
 * Adapter for the report history list built on LoadMoreAdapter. Its inner holder renders one
 * UserDailyReport as a date, a rank line and a study time. Row colour and rank string depend on
 * the rank bucket. Tapping a row opens the task rank page for that day, and every bind and click
 * is reported to analytics.
 */
package com.vallenix.android.module.jingpinban.reporthistory;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.rank.model.UserDailyReport;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.DateTimeUtils;
import unnamed.LoadMoreAdapter;
import unnamed.Router;
import unnamed.RankAdapter;
import unnamed.ApiRequest;

public class ReportHistoryAdapter extends LoadMoreAdapter<UserDailyReport, ReportHistoryAdapter.ReportHistoryItemViewHolder> {

    /**
     * Read by the inner holder when building the task rank route, which is why the holder is a
     * non-static inner class.
     */
    public final long userLectureId;

    /**
     * The listener is handed to LoadMoreAdapter, which decides when more items are requested.
     */
    public ReportHistoryAdapter(long userLectureId, LoadMoreAdapter.OnLoadMoreListener callback) {
        super(callback);
        this.userLectureId = userLectureId;
    }

    @Override
    public ReportHistoryItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReportHistoryItemViewHolder(parent);
    }

    @Override
    public void bindItem(@NonNull ReportHistoryItemViewHolder holder, int position) {
        // getItem may return null; bindReport then leaves the row as it was.
        holder.bindReport(getItem(position));
    }

    public class ReportHistoryItemViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public TextView titleView;
        public TextView orderView;
        public TextView studyTimeView;

        public ReportHistoryItemViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_daly_report_history_list_item, parent, false));
            container = itemView.findViewById(R.id.daily_report_history_item_container);
            titleView = itemView.findViewById(R.id.daily_report_history_item_title);
            orderView = itemView.findViewById(R.id.daily_report_history_item_order);
            studyTimeView = itemView.findViewById(R.id.daily_report_history_item_study_time);
        }

        @SensorsDataInstrumented
        private void onItemClick(UserDailyReport report, View view) {
            Router.getInstance().open(view.getContext(), new ApiRequest.Builder()
                    .setUrl("/jingpinban/taskRank")
                    .putParam("userLectureId", userLectureId)
                    .putParam("dayTime", report.getDayTime())
                    .build());
            AnalyticsTracker.trackById(60010048, "content", report.getRank() <= 0 ? "未上榜" : "上榜");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void bindReport(UserDailyReport report) {
            if (report == null) {
                return;
            }
            // Background and rank text depend on whether the user made the list and on the top 100
            if (report.getRank() <= 0) {
                container.setBackgroundResource(R.drawable.jpb_deaily_report_history_item_gray_bg);
                orderView.setText(R.string.jpb_report_history_no_in_order);
            } else if (report.getRank() <= 100) {
                container.setBackgroundResource(R.drawable.jpb_deaily_report_history_item_red_bg);
                orderView.setText(Html.fromHtml(itemView.getContext().getString(R.string.jpb_report_history_rank, report.getRank())));
            } else {
                container.setBackgroundResource(R.drawable.jpb_deaily_report_history_item_rellow_bg);
                orderView.setText(Html.fromHtml(itemView.getContext().getString(R.string.jpb_report_history_rank_100, report.getRank())));
            }
            titleView.setText(DateTimeUtils.formatDateDots(report.getDayTime()));
            studyTimeView.setText(itemView.getContext().getString(R.string.jpb_report_history_study_time, RankAdapter.RankFormatter.INSTANCE.formatStudyTime(report.getStudyTime())));

            // The listener is replaced on every bind so a recycled row opens the report it
            // currently shows.
            itemView.setOnClickListener(v -> {
                onItemClick(report, v);
            });
            // This exposure event fires on each bind, so a row that is rebound while scrolling is
            // counted again.
            AnalyticsTracker.trackById(60010019, "content", report.getRank() <= 0 ? "未上榜" : "上榜");
        }
    }
}

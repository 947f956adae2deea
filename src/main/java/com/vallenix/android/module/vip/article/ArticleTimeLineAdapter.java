/*
 * Lists timeline entries and marks the one whose year and month match the current selection.
 * Tapping a row stores its year and month, redraws every row so the old mark disappears and the
 * new one appears, and then reports the entry to the listener. setTimeLines and
 * setSelectedYearMonth only store values, so callers must notify the adapter themselves, as
 * ArticleTimeLineView does after loading.
 */
package com.vallenix.android.module.vip.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.article.data.ArticleTimeLine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ArticleTimeLineAdapter extends RecyclerView.Adapter<ArticleTimeLineAdapter.ViewHolder> {
    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    public List<ArticleTimeLine> timeLines;
    /**
     * A row is selected only when both year and month match; both fields start at 0.
     */
    public int selectedYear;
    public int selectedMonth;
    public OnTimeLineSelectListener listener;

    public ArticleTimeLineAdapter(List<ArticleTimeLine> timeLines) {
        this.timeLines = timeLines;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bind(position, timeLines.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_article_time_line_item, parent, false);
        return new ViewHolder(view);
    }

    public void setSelectedYearMonth(int selectedYear, int selectedMonth) {
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
    }

    public void setTimeLines(List<ArticleTimeLine> timeLines) {
        this.timeLines = timeLines;
    }

    public void setListener(OnTimeLineSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return timeLines.size();
    }

    public interface OnTimeLineSelectListener {
        void onSelect(ArticleTimeLine timeLine);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.divider)
        public View divider;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.is_select)
        public View isSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SensorsDataInstrumented
        private void onItemClick(ArticleTimeLine data, View v) {
            ArticleTimeLineAdapter.this.setSelectedYearMonth(data.year, data.month);
            // A full refresh is needed because the previously selected row's position is not
            // tracked.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onSelect(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bind(int position, ArticleTimeLine data) {
            divider.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            title.setText(data.name);
            // A matching year with a different month leaves the mark hidden.
            boolean selected = selectedYear == data.year && selectedMonth == data.month;
            isSelect.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // Reset on every bind so the lambda captures this row's entry and not one from an
            // earlier bind.
            itemView.setOnClickListener(v -> onItemClick(data, v));
        }
    }
}

/*
 * Shows a position ranking panel for a report. createView builds a ReportPositionDetailPanel from
 * the parent's context and fills it from Data, which carries the title, position text, rank, user
 * count and score figures.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.question.view.report.ReportPositionDetailPanel;
import com.vallenix.android.common.data.BaseData;

import androidx.lifecycle.LifecycleOwner;

public class PositionStatisticsRender extends ReportRender<PositionStatisticsRender.Data> {

    public PositionStatisticsRender(Context context, LifecycleOwner lifecycleOwner, ViewGroup parent) {
        super(context, lifecycleOwner, parent);
    }

    @Override
    public View createView(Data data) {

        ReportPositionDetailPanel panel = new ReportPositionDetailPanel(parent.getContext());
        // Until statistics are finished, setStats gets a placeholder text in place of the highest
        // and average scores, so those two fields are ignored while statisticsEnd is false.
        if (data.statisticsEnd) {
            panel.setScores(data.title, data.positionText, data.rank, data.totalUser, data.highestScore, data.avgScore);
        } else {
            panel.setStats(data.title, data.positionText, data.rank, data.totalUser, "统计中", "统计中");
        }

        return panel;
    }

    public static class Data extends BaseData {
        public boolean statisticsEnd;
        public String title;
        public String positionText;
        public int rank;
        public int totalUser;
        public double highestScore;
        public double avgScore;

        /**
         * All fields are set once here; statisticsEnd decides which panel setter createView calls.
         */
        public Data(boolean statisticsEnd, String title,
                    String positionText, int rank, int totalUser,
                    double highestScore, double avgScore) {
            this.statisticsEnd = statisticsEnd;
            this.title = title;
            this.positionText = positionText;
            this.rank = rank;
            this.totalUser = totalUser;
            this.highestScore = highestScore;
            this.avgScore = avgScore;
        }
    }
}

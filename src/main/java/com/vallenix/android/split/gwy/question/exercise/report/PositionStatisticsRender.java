/*
 * Wraps position-ranking figures into a ReportPositionDetailPanel built from the parent's context.
 * When statistics are finished the panel shows the highest and average scores; otherwise it shows
 * the rank with "统计中" in place of both scores.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.split.question.view.report.ReportPositionDetailPanel;
import com.vallenix.android.common.data.BaseData;

import androidx.lifecycle.LifecycleOwner;

public class PositionStatisticsRender extends ReportRender<PositionStatisticsRender.Data> {
    public PositionStatisticsRender(Context context, LifecycleOwner parent, ViewGroup container) {
        super(context, parent, container);
    }

    /**
     * Holds the values passed to the panel unchanged; highestScore and avgScore are ignored while
     * statisticsEnd is false.
     */
    public static class Data extends BaseData {

        public boolean statisticsEnd;

        public String title;

        public String positionText;

        public int rank;

        public int totalUser;

        public double highestScore;

        public double avgScore;


        public Data(boolean statisticsEnd, String title, String positionText, int rank, int totalUser, double highestScore, double avgScore) {
            this.statisticsEnd = statisticsEnd;
            this.title = title;
            this.positionText = positionText;
            this.rank = rank;
            this.totalUser = totalUser;
            this.highestScore = highestScore;
            this.avgScore = avgScore;
        }
    }

    @Override
    public View createView(Data data) {
        ReportPositionDetailPanel panel = new ReportPositionDetailPanel(parent.getContext());
        // The flag picks the panel method: setScores with the real numbers, or setRankInfo with
        // placeholder text for the two scores.
        if (data.statisticsEnd) {
            panel.setScores(
                    data.title,
                    data.positionText,
                    data.rank,
                    data.totalUser,
                    data.highestScore,
                    data.avgScore
            );
        } else {
            panel.setRankInfo(data.title, data.positionText, data.rank, data.totalUser, "统计中", "统计中");
        }

        return panel;
    }
}

/*
 * Builds a three-row panel of mock exam statistics: highest score, average score and the
 * percentage of candidates beaten. Each row is a pair of a label and a coloured value, formatted
 * to one decimal place. The forecast flag only changes the labels of the first two rows, from mock
 * exam wording to estimated score wording. When the report has no jam statistics, no view is
 * created.
 */
package com.vallenix.android.gwy.mkds.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.business.question.view.report.ReportDetailPanel;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;

import unnamed.ChineseNumberFormatter;
import androidx.lifecycle.LifecycleOwner;

@Deprecated
public class ScoreStatisticsRender extends ReportRender<ScoreStatisticsRender.Data> {

    public static class Data extends BaseData {
        public final ExerciseReport report;
        /**
         * False when the one-argument constructor is used, which gives the mock exam labels.
         */
        public final boolean forecast;

        public Data(ExerciseReport report) {
            this(report, false);
        }

        public Data(ExerciseReport report, boolean forecast) {
            this.report = report;
            this.forecast = forecast;
        }
    }

    public ScoreStatisticsRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup container) {
        super(context, lifecycleProvider, container);
    }

    @Override
    public View createView(Data data) {
        // Returning null means no panel is built when the report lacks these statistics.
        if (data.report.getJamStat() == null) {
            return null;
        }

        // Three rows indexed 0 to 2; column 0 holds the label and column 1 holds the styled value
        // shown by ReportDetailPanel.
        CharSequence[][] jamStats = new CharSequence[3][2];

        jamStats[0][0] = data.forecast ? "估分最高分" : "模考最高分";
        jamStats[0][1] = new SpanUtils()
                .append(ChineseNumberFormatter.formatFloat((float) data.report.getJamStat().getHighestScore(), 1) + "分")
                .setForegroundColor(context.getResources().getColor(R.color.fb_yellow))
                .create();

        jamStats[1][0] = data.forecast ? "估分平均得分" : "模考平均得分";
        jamStats[1][1] = new SpanUtils()
                .append(ChineseNumberFormatter.formatFloat((float) data.report.getJamStat().getAvgScore(), 1) + "分")
                .setForegroundColor(context.getResources().getColor(R.color.fb_blue))
                .create();

        jamStats[2][0] = "已击败考生";
        jamStats[2][1] = new SpanUtils()
                .append(ChineseNumberFormatter.formatFloat((float) data.report.getScoreRank(), 1))
                .setForegroundColor(context.getResources().getColor(R.color.option_solution_bg_correct))
                .append("%")
                .setFontProportion(0.5416667f)
                .setForegroundColor(context.getResources().getColor(R.color.option_solution_bg_correct))
                .create();

        // A new panel is built on every call; unlike the banner renderer, no view is reused.
        ReportDetailPanel panel = new ReportDetailPanel(context);
        panel.setDetails(jamStats);

        return panel;
    }
}

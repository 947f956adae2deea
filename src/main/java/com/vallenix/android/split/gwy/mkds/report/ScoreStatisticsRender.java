/*
 * Builds a three-row detail panel of mock-exam statistics from an ExerciseReport. The first two
 * rows show the highest and average score from the jam stats. The third shows the percentage of
 * candidates beaten, taken from the score rank. Each value goes through formatFloat with 1 as its
 * second argument and gets its own color resource. When the report has no jam stats, createView
 * returns null instead of a panel.
 */
package com.vallenix.android.split.gwy.mkds.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.business.split.question.view.report.ReportDetailPanel;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;

import unnamed.ChineseNumberFormatter;
import androidx.lifecycle.LifecycleOwner;

public class ScoreStatisticsRender extends ReportRender<ScoreStatisticsRender.Data>{

    public ScoreStatisticsRender(Context context, LifecycleOwner owner, ViewGroup container) {
        super(context, owner, container);
    }

    @Override
    public View createView(Data data) {
        // Both score rows read from getJamStat(), so without it no panel is built at all.
        if (data.report.getJamStat() == null) {
            return null;
        }
        // Each row is a label/value pair: details[i][0] holds the plain label and details[i][1]
        // the styled value. A highest score of 87.5 gives "87.5分" in the yellow color.
        CharSequence[][] details = new CharSequence[3][2];
        details[0][0] = "模考最高分";
        details[0][1] = new SpanUtils()
                .append(ChineseNumberFormatter.formatFloat((float) data.report.getJamStat().getHighestScore(), 1) + "分")
                .setForegroundColor(context.getResources().getColor(R.color.fb_yellow))
                .create();

        details[1][0] = "模考平均得分";
        details[1][1] = new SpanUtils()
                .append(ChineseNumberFormatter.formatFloat((float) data.report.getJamStat().getAvgScore(), 1) + "分")
                .setForegroundColor(context.getResources().getColor(R.color.fb_blue))
                .create();

        details[2][0] = "已击败考生";
        // The rank and the percent sign are separate spans of the same color, but the "%" is drawn
        // at about 0.54 of the normal font size.
        details[2][1] = new SpanUtils()
                .append(ChineseNumberFormatter.formatFloat((float) data.report.getScoreRank(), 1))
                .setForegroundColor(context.getResources().getColor(R.color.option_solution_bg_correct))
                .append("%")
                .setFontProportion(0.5416667f)
                .setForegroundColor(context.getResources().getColor(R.color.option_solution_bg_correct))
                .create();
        ReportDetailPanel panel = new ReportDetailPanel(context);
        panel.setDetails(details);
        return panel;
    }

    public static class Data extends BaseData {
        public final ExerciseReport report;

        public Data(ExerciseReport report) {
            this.report = report;
        }
    }
}

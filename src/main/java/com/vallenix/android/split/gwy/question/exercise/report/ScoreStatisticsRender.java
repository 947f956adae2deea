/*
 * Turns a two-dimensional array of statistics texts into a ReportDetailPanel section, handing the
 * array to the panel as built by the caller.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.split.question.view.report.ReportDetailPanel;
import com.vallenix.android.common.data.BaseData;

import androidx.lifecycle.LifecycleOwner;

public class ScoreStatisticsRender extends ReportRender<ScoreStatisticsRender.Data> {
    public static class Data extends BaseData {
        public CharSequence[][] statisticsInfo;

        public Data(CharSequence[][] statisticsInfo) {
            this.statisticsInfo = statisticsInfo;
        }
    }

    public ScoreStatisticsRender(Context context, LifecycleOwner lifecycleOwner, ViewGroup parent) {
        super(context, lifecycleOwner, parent);
    }

    @Override
    public View createView(Data data) {
        // A null array produces no view at all rather than an empty panel.
        if (data.statisticsInfo == null) {
            return null;
        }

        ReportDetailPanel reportDetailPanel = new ReportDetailPanel(context);
        reportDetailPanel.setDetails(data.statisticsInfo);

        return reportDetailPanel;
    }
}

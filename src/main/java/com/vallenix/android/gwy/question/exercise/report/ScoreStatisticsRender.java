/*
 * Renders a report's statistics table. createView passes the Data's two-dimensional CharSequence
 * array unchanged to a ReportDetailPanel, and returns null instead of a panel when no array was
 * supplied.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.question.view.report.ReportDetailPanel;
import com.vallenix.android.common.data.BaseData;

import androidx.lifecycle.LifecycleOwner;

public class ScoreStatisticsRender extends ReportRender<ScoreStatisticsRender.Data> {

    public ScoreStatisticsRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup container) {
        super(context, lifecycleProvider, container);
    }

    @Override
    public View createView(final Data data) {
        // Returns no view at all, rather than an empty panel, when statisticsInfo is null.
        if (data.statisticsInfo == null) {
            return null;
        }
        ReportDetailPanel detailPanel = new ReportDetailPanel(context);
        detailPanel.setDetails(data.statisticsInfo);
        return detailPanel;
    }

    public static class Data extends BaseData {

        /**
         * Handed as-is to ReportDetailPanel.setDetails, so its shape is whatever that panel
         * expects.
         */
        public CharSequence[][] statisticsInfo;

        public Data(CharSequence[][] statisticsInfo) {
            this.statisticsInfo = statisticsInfo;
        }
    }
}

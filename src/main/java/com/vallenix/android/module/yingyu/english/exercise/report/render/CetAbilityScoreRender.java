/*
 * Builds a report section that shows a CET ability score. createView takes a Data holding a course
 * string and a CetAbilityReport, passes both to a new CetAbilityScorePanel, and returns that panel
 * as the section's view.
 */
package com.vallenix.android.module.yingyu.english.exercise.report.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.yingyu.english.exercise.api.CetAbilityReport;
import com.vallenix.android.module.yingyu.english.exercise.report.view.CetAbilityScorePanel;
import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;

import androidx.lifecycle.LifecycleOwner;

public class CetAbilityScoreRender extends ReportRender<CetAbilityScoreRender.Data> {
    public CetAbilityScoreRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup container) {
        super(context, lifecycleProvider, container);
    }

    @Override
    public View createView(Data d) {
        // A new panel is made on each createView call, so no panel state carries over between
        // reports.
        CetAbilityScorePanel panel = new CetAbilityScorePanel(context);
        panel.updateReport(d.tiCourse, d.report);
        return panel;
    }

    /**
     * Plain holder for the values createView needs. Both fields are public and can be changed
     * after construction.
     */
    public static class Data extends BaseData {
        public String tiCourse;
        public CetAbilityReport report;

        public Data(String tiCourse, CetAbilityReport report) {
            this.tiCourse = tiCourse;
            this.report = report;
        }
    }
}

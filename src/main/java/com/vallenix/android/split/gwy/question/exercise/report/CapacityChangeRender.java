/*
 * Report section that shows an exercise's keypoint capacity reports in a CapacityPanel, created
 * through the ReportRender createView hook.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.split.question.data.report.ExerciseKeypointReport;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.split.question.common.report.CapacityPanel;

import androidx.lifecycle.LifecycleOwner;

public class CapacityChangeRender extends ReportRender<CapacityChangeRender.Data> {

    public CapacityChangeRender(Context context, LifecycleOwner lifecycleOwner, ViewGroup parent) {
        super(context, lifecycleOwner, parent);
    }

    /**
     * Each call creates a new panel and hands it the keypoint array as given.
     */
    @Override
    public View createView(Data data) {
        CapacityPanel view = new CapacityPanel(context);
        view.setReports(data.keypoints);
        return view;
    }

    /**
     * Holds the keypoint reports for the panel, in the order it receives them.
     */
    public static class Data extends BaseData {
        public ExerciseKeypointReport[] keypoints;

        public Data(ExerciseKeypointReport[] keypoints) {
            this.keypoints = keypoints;
        }
    }
}

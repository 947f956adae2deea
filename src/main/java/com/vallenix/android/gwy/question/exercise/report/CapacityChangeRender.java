/*
 * Report section for keypoint capacity data: createView builds a new CapacityPanel on each call
 * and gives it the keypoints array from Data. Binding is not overridden, so the panel shows the
 * data it was created with.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.question.data.report.ExerciseKeypointReport;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.question.common.report.CapacityPanel;

import androidx.lifecycle.LifecycleOwner;

public class CapacityChangeRender extends ReportRender<CapacityChangeRender.Data> {

    public static class Data extends BaseData {
        /**
         * Stored as passed in and handed unchanged to the panel.
         */
        public ExerciseKeypointReport[] keypoints;

        public Data(ExerciseKeypointReport[] keypoints) {
            this.keypoints = keypoints;
        }
    }

    public CapacityChangeRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup container) {
        super(context, lifecycleProvider, container);
    }

    @Override
    public View createView(Data data) {
        CapacityPanel panel = new CapacityPanel(context);
        panel.updateReports(data.keypoints);

        return panel;
    }

}

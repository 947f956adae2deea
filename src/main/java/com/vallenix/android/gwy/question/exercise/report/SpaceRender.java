/*
 * Produces blank vertical space in a report. createView returns a plain View that fills the
 * parent's width and is exactly Data.height tall.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.data.BaseData;

import androidx.lifecycle.LifecycleOwner;

public class SpaceRender extends ReportRender<SpaceRender.Data> {

    public SpaceRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup container) {
        super(context, lifecycleProvider, container);
    }

    @Override
    public View createView(Data data) {
        View view = new View(parent.getContext());
        // LayoutParams take pixels, so a height of 24 gives a 24 px gap, not 24 dp; callers must
        // convert density units themselves.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                data.height));
        return view;
    }

    public static class Data extends BaseData {

        public int height;

        public Data(int height) {
            this.height = height;
        }
    }
}

/*
 * Produces a blank vertical gap in the report: an empty View that fills the parent's width and has
 * exactly the requested height.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.data.BaseData;

import androidx.lifecycle.LifecycleOwner;

public class SpaceRender extends ReportRender<SpaceRender.Data> {
    public static class Data extends BaseData {
        public int height;

        public Data(int height) {
            this.height = height;
        }
    }

    public SpaceRender(Context context, LifecycleOwner lifecycleOwner, ViewGroup parent) {
        super(context, lifecycleOwner, parent);
    }

    @Override
    public View createView(Data data) {
        // Layout params are in pixels, so data.height is a pixel value; 0 gives a zero-height
        // view.
        View spaceView = new View(parent.getContext());
        spaceView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                data.height));
        return spaceView;
    }
}

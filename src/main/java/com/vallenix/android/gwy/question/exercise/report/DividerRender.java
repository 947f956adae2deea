/*
 * Blank spacer section: createView makes an empty View, and onBindView sets its height from
 * Config2.size.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils5;

public class DividerRender extends ReportRender<DividerRender.Config2> {

    public static class Config2 {
        /**
         * Passed unchanged to ViewUtils5.setHeight when the view is bound.
         */
        public int size;
    }

    public DividerRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup container) {
        super(context, lifecycleProvider, container);
    }

    @Override
    public View createView(Config2 config) {
        // The config is ignored here; the height is applied only in onBindView.
        return new View(context);
    }

    @Override
    public void onBindView(View view, Config2 data) {
        super.onBindView(view, data);
        // Runs after the base class binding, so the height set here is the last one applied in
        // this method.
        ViewUtils5.setHeight(view, data.size);
    }
}

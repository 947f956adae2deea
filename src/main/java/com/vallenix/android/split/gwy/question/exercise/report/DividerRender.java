/*
 * Report section that adds blank vertical spacing: createView makes an empty View, and onBindView
 * sets its height from the data.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils5;

public class DividerRender extends ReportRender<DividerRender.DividerData> {

    public DividerRender(Context context, LifecycleOwner owner, ViewGroup parent) {
        super(context, owner, parent);
    }


    @Override
    public View createView(DividerData data) {
        return new View(context);
    }

    @Override
    public void onBindView(View view, DividerData data) {
        // The base binding runs first, so the height applied afterwards is the one the view keeps.
        super.onBindView(view, data);
        ViewUtils5.setHeight(view, data.size);
    }

    /**
     * size is the height passed to ViewUtils5.setHeight; left unset, it is 0.
     */
    public static class DividerData {
        public int size;
    }
}

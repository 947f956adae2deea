/*
 * Base for a report section renderer: it keeps the context, lifecycle owner and parent group, and
 * subclasses build a view from their data in createView and may fill it later in onBindView, which
 * does nothing here.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ReportRender<T> {
    public Context context;
    public LifecycleOwner lifecycleOwner;
    public ViewGroup parent;

    public ReportRender(Context context, LifecycleOwner lifecycleOwner, ViewGroup parent) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.parent = parent;
    }

    public abstract View createView(T t);

    public void onBindView(View summaryView, T translation) {
    }
}

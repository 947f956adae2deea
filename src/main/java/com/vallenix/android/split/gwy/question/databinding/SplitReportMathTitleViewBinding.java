/*
 * Binds the math report title layout, exposing two TextViews, for the report name and the report
 * time, under a ConstraintLayout root. Both inflate overloads build the view tree and route it
 * through bind. bind requires both ids and throws naming the first one it cannot find.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitReportMathTitleViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView reportTitleName;
    @NonNull
    public final TextView reportTitleTime;

    public SplitReportMathTitleViewBinding(@NonNull ConstraintLayout rootLayout,
                                            @NonNull TextView reportTitleName,
                                            @NonNull TextView reportTitleTime) {
        this.rootLayout = rootLayout;
        this.reportTitleName = reportTitleName;
        this.reportTitleTime = reportTitleTime;
    }

    /**
     * Returns the ConstraintLayout root stored at construction, narrowing the interface's return
     * type.
     */
    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SplitReportMathTitleViewBinding bind(@NonNull View rootView) {
        // Lookups run name first, then time. If report_title_name is missing, the time lookup
        // never happens and the message names report_title_name, even when report_title_time is
        // also absent.
        int id;
        missingId: {
            id = R.id.report_title_name;
            TextView reportTitleName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reportTitleName == null) {
                break missingId;
            }

            id = R.id.report_title_time;
            TextView reportTitleTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reportTitleTime == null) {
                break missingId;
            }

            // The root is cast after both lookups succeed, so a wrong root type surfaces as
            // ClassCastException here.
            return new SplitReportMathTitleViewBinding((ConstraintLayout) rootView, reportTitleName, reportTitleTime);
        }
        // id holds the failing lookup, which is turned into a readable resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitReportMathTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitReportMathTitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it yet.
        View root = inflater.inflate(R.layout.split_report_math_title_view, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

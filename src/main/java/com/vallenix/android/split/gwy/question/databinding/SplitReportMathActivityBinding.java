/*
 * Binds the math report screen layout, whose LinearLayout root holds a report container and a
 * solution bar. Both inflate overloads create the tree and pass it to bind. bind looks up
 * report_container and then solution_bar. It either returns both views together with the root, or
 * throws naming the first one it could not find.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.report.view.SolutionBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitReportMathActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout reportContainer;
    @NonNull
    public final SolutionBar solutionBar;

    public SplitReportMathActivityBinding(@NonNull LinearLayout rootLayout,
                                           @NonNull LinearLayout reportContainer,
                                           @NonNull SolutionBar solutionBar) {
        this.rootLayout = rootLayout;
        this.reportContainer = reportContainer;
        this.solutionBar = solutionBar;
    }

    /**
     * Returns the LinearLayout root set by bind, narrowing the interface's return type.
     */
    @Override
    @NonNull public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SplitReportMathActivityBinding bind(@NonNull View rootView) {
        // If report_container is found but solution_bar is not, id still equals R.id.solution_bar
        // when the break runs, so the message names that view.
        int id;
        missingId: {
            id = R.id.report_container;
            LinearLayout reportContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (reportContainer == null) {
                break missingId;
            }

            id = R.id.solution_bar;
            // The view found under solution_bar must be a SolutionBar; any other type throws
            // ClassCastException instead of the missing-id error.
            SolutionBar solutionBar = (SolutionBar) ViewBindings.findChildViewById(rootView, id);
            if (solutionBar == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a non-LinearLayout root fails only once
            // both children were found.
            return new SplitReportMathActivityBinding((LinearLayout) rootView, reportContainer, solutionBar);
        }
        // Only reached through a break, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitReportMathActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitReportMathActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root gets layout params from parent but stays
        // detached until the check below.
        View root = inflater.inflate(R.layout.split_report_math_activity, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

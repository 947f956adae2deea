/*
 * Binds the weekly report list's empty-state layout: a ConstraintLayout root holding a
 * ShadowButton and a title TextView. Callers either inflate the layout, which then calls bind, or
 * call bind on a view they already inflated. bind looks up the two children and builds the holder
 * from them.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WeeklyReportListEmptyViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShadowButton goExerciseButton;
    @NonNull
    public final TextView title;

    public WeeklyReportListEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowButton goExerciseButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.goExerciseButton = goExerciseButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WeeklyReportListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyReportListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
        // root is then attached by hand, so passing attachToParent true with a null parent fails
        // with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.weekly_report_list_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static WeeklyReportListEmptyViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that failed. The button is checked first, so if both views are absent the error names
        // go_exercise.
        int id = R.id.go_exercise;
        ShadowButton goExerciseButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
        if (goExerciseButton != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new WeeklyReportListEmptyViewBinding((ConstraintLayout)rootView, goExerciseButton, title);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

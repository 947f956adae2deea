/*
 * Binds the exercise-summary layout to typed fields: a ConstraintLayout root holding a
 * LinearLayout status container, a status title and a RecyclerView named keypointView. The layout
 * comes from either inflate overload, which hands the result to bind. bind resolves the three
 * children in a fixed order and throws on the first one it cannot find. getRoot gives back the
 * root for code that handles any RootViewProvider.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionReportExerciseSummaryBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout examStatusContainer;

    @NonNull
    public final TextView examStatusTitle;

    @NonNull
    public final RecyclerView keypointView;

    /**
     * Keeps the views exactly as passed. Nothing checks that they belong to the same layout unless
     * the holder was built by bind.
     */
    public SplitQuestionReportExerciseSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout examStatusContainer, @NonNull TextView examStatusTitle, @NonNull RecyclerView keypointView) {
        this.rootView = rootView;
        this.examStatusContainer = examStatusContainer;
        this.examStatusTitle = examStatusTitle;
        this.keypointView = keypointView;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplitQuestionReportExerciseSummaryBinding bind(@NonNull View rootView) {
        // Lookups stop at the first missing child. id is reassigned before each lookup, so the
        // error after the nested checks always names the view that failed, not the last one in the
        // layout.
        int id = R.id.exam_status_container;
        LinearLayout examStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (examStatusContainer != null) {
            id = R.id.exam_status_title;
            TextView examStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (examStatusTitle != null) {
                id = R.id.keypoint_view;
                RecyclerView keypointView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (keypointView != null) {
                    // The root is cast to ConstraintLayout only here, after every child exists, so
                    // a wrong root type shows up as ClassCastException, not as a missing view.
                    return new SplitQuestionReportExerciseSummaryBinding((ConstraintLayout) rootView, examStatusContainer, examStatusTitle, keypointView);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionReportExerciseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionReportExerciseSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params, and the root is added
        // below only on request. When attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.split_question_report_exercise_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

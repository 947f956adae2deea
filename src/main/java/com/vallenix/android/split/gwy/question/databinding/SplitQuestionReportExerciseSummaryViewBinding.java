/*
 * Binds the exercise-summary-view layout to typed fields: a ConstraintLayout root with a
 * LinearLayout status container, a status title and a RecyclerView named keypointTree. It looks up
 * the same exam_status ids as the exercise-summary binding, but inflates a different layout and
 * looks up keypoint_tree instead of keypoint_view. Either inflate overload calls bind, which
 * resolves the children in a fixed order and throws for the first one it cannot find.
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

public final class SplitQuestionReportExerciseSummaryViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout examStatusContainer;

    @NonNull
    public final TextView examStatusTitle;

    /**
     * Found under the id keypoint_tree, so a layout that names its list keypoint_view cannot be
     * bound here.
     */
    @NonNull
    public final RecyclerView keypointTree;

    /**
     * Assigns the views without checks. Only holders built through bind are known to hold views
     * from a single layout.
     */
    public SplitQuestionReportExerciseSummaryViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout examStatusContainer, @NonNull TextView examStatusTitle, @NonNull RecyclerView keypointTree) {
        this.rootView = rootView;
        this.examStatusContainer = examStatusContainer;
        this.examStatusTitle = examStatusTitle;
        this.keypointTree = keypointTree;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplitQuestionReportExerciseSummaryViewBinding bind(@NonNull View rootView) {
        // Each lookup is nested in the previous one's null check, and id is updated before every
        // lookup. For example, if the container is missing, id is still exam_status_container when
        // the error is built.
        int id = R.id.exam_status_container;
        LinearLayout examStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (examStatusContainer != null) {
            id = R.id.exam_status_title;
            TextView examStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (examStatusTitle != null) {
                id = R.id.keypoint_tree;
                RecyclerView keypointTree = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (keypointTree != null) {
                    // The root cast is deferred until all lookups succeed, so a
                    // non-ConstraintLayout root fails with ClassCastException, not with the
                    // missing-view error.
                    return new SplitQuestionReportExerciseSummaryViewBinding((ConstraintLayout) rootView, examStatusContainer, examStatusTitle, keypointTree);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionReportExerciseSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionReportExerciseSummaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so a non-null parent supplies layout params, then adds the view only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.split_question_report_exercise_summary_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

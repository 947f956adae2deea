/*
 * Binds the split_report_solution_bar_view layout: a ConstraintLayout root with two
 * RoundCornerButton children and a plain View. inflate builds the tree, and bind looks up
 * solution_all, solution_divider and solution_wrong in that order, throwing for the first one
 * absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitReportSolutionBarViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerButton solutionAll;

    /**
     * Typed only as View, so any view class under solution_divider satisfies the lookup, unlike
     * the two button fields.
     */
    @NonNull
    public final View solutionDivider;

    @NonNull
    public final RoundCornerButton solutionWrong;

    public SplitReportSolutionBarViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundCornerButton solutionAll, @NonNull View solutionDivider,
            @NonNull RoundCornerButton solutionWrong) {
        this.rootView = rootView;
        this.solutionAll = solutionAll;
        this.solutionDivider = solutionDivider;
        this.solutionWrong = solutionWrong;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitReportSolutionBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitReportSolutionBarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; addView attaches the root when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.split_report_solution_bar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitReportSolutionBarViewBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        missingId: {
            // Example: if solution_all and solution_divider exist but solution_wrong does not, the
            // third check breaks with id set to solution_wrong's ID and the message names it.
            id = R.id.solution_all;
            RoundCornerButton solutionAll = ViewBindings.findChildViewById(rootView, id);
            if (solutionAll == null) {
                break missingId;
            }

            id = R.id.solution_divider;
            View solutionDivider = ViewBindings.findChildViewById(rootView, id);
            if (solutionDivider == null) {
                break missingId;
            }

            id = R.id.solution_wrong;
            RoundCornerButton solutionWrong = ViewBindings.findChildViewById(rootView, id);
            if (solutionWrong == null) {
                break missingId;
            }

            // Reached only when all three children were found; the root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new SplitReportSolutionBarViewBinding((ConstraintLayout) rootView, solutionAll,
                    solutionDivider, solutionWrong);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the split_solution_member_video_free_trial layout: a ConstraintLayout root
 * with a buy TextView, a free-trial LinearLayout, a trial-number text, a right tip text, two plain
 * Views named for its left and right, and a tip text. inflate builds the tree, and bind resolves
 * the seven children by ID in order, throwing with the name of the first missing one.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionMemberVideoFreeTrialBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView solutionMemberBuy;

    /**
     * This is the same instance as root; bind casts rootView and passes it for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout solutionMemberFreeTrial;

    @NonNull
    public final TextView solutionMemberFreeTrialNumber;

    @NonNull
    public final TextView solutionMemberRightTip;

    /**
     * This is declared as View rather than a subclass, so bind stores the lookup result uncast and
     * any view type in the layout fits.
     */
    @NonNull
    public final View solutionMemberRightTipLeft;

    @NonNull
    public final View solutionMemberRightTipRight;

    @NonNull
    public final TextView solutionMemberTip;

    public SplitSolutionMemberVideoFreeTrialBinding(@NonNull ConstraintLayout root, @NonNull TextView solutionMemberBuy, @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout solutionMemberFreeTrial, @NonNull TextView solutionMemberFreeTrialNumber, @NonNull TextView solutionMemberRightTip, @NonNull View solutionMemberRightTipLeft, @NonNull View solutionMemberRightTipRight, @NonNull TextView solutionMemberTip) {
        this.root = root;
        this.solutionMemberBuy = solutionMemberBuy;
        this.rootLayout = rootLayout;
        this.solutionMemberFreeTrial = solutionMemberFreeTrial;
        this.solutionMemberFreeTrialNumber = solutionMemberFreeTrialNumber;
        this.solutionMemberRightTip = solutionMemberRightTip;
        this.solutionMemberRightTipLeft = solutionMemberRightTipLeft;
        this.solutionMemberRightTipRight = solutionMemberRightTipRight;
        this.solutionMemberTip = solutionMemberTip;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitSolutionMemberVideoFreeTrialBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is buy, free_trial, free_trial_number, right_tip, right_tip_left,
        // right_tip_right, tip, and id is set before each one. For example, a layout missing both
        // right_tip_left and tip reports right_tip_left.
        missingId: {
            id = R.id.solution_member_buy;
            TextView solutionMemberBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (solutionMemberBuy == null) {
                break missingId;
            }

            // The cast sits between the first and second lookups. For a root of the wrong type,
            // the missing-ID error is thrown if solution_member_buy is absent, and a
            // ClassCastException otherwise, before the remaining children are checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.solution_member_free_trial;
            LinearLayout solutionMemberFreeTrial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (solutionMemberFreeTrial == null) {
                break missingId;
            }

            id = R.id.solution_member_free_trial_number;
            TextView solutionMemberFreeTrialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (solutionMemberFreeTrialNumber == null) {
                break missingId;
            }

            id = R.id.solution_member_right_tip;
            TextView solutionMemberRightTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (solutionMemberRightTip == null) {
                break missingId;
            }

            id = R.id.solution_member_right_tip_left;
            View solutionMemberRightTipLeft = ViewBindings.findChildViewById(rootView, id);
            if (solutionMemberRightTipLeft == null) {
                break missingId;
            }

            id = R.id.solution_member_right_tip_right;
            View solutionMemberRightTipRight = ViewBindings.findChildViewById(rootView, id);
            if (solutionMemberRightTipRight == null) {
                break missingId;
            }

            id = R.id.solution_member_tip;
            TextView solutionMemberTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (solutionMemberTip == null) {
                break missingId;
            }

            return new SplitSolutionMemberVideoFreeTrialBinding((ConstraintLayout) rootView,
                    solutionMemberBuy, rootLayout, solutionMemberFreeTrial,
                    solutionMemberFreeTrialNumber, solutionMemberRightTip,
                    solutionMemberRightTipLeft, solutionMemberRightTipRight, solutionMemberTip);
        }
        // getResourceName gives the full package:type/entry name for id, and concat appends it to
        // the fixed message, so the error text identifies the exact view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitSolutionMemberVideoFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionMemberVideoFreeTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only and attachment waits for addView. So attachToParent
        // set to true requires a non-null parent, and false leaves the root detached for the
        // caller.
        View root = inflater.inflate(R.layout.split_solution_member_video_free_trial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the solution_mnms_view layout to eight named children under a ConstraintLayout root.
 * inflate builds the view tree and hands its root to bind. bind looks the children up one by one
 * in a fixed order and stops at the first one missing, throwing with its resource name. Only when
 * all eight are present does it cast the root and construct the binding. The binding therefore
 * either holds every view or is never created.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public final and assigned once, so callers read the views directly and cannot swap
 * them after binding.
 */
public final class SolutionMnmsViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView remarkTip;

    @NonNull
    public final ImageView remarkTipButton;

    @NonNull
    public final ImageView sectionHeadTip;

    @NonNull
    public final TextView sectionHeadTitle;

    @NonNull
    public final ImageView simulateInterviewIcon;

    /**
     * Typed as RoundCornerButton, so the view declared at start_answer_btn must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final RoundCornerButton startAnswerButton;

    /**
     * Bound as a Space, which draws nothing, so this view only takes part in the layout through
     * its position and size.
     */
    @NonNull
    public final Space startAnswerAnchor;

    public SolutionMnmsViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView count,
            @NonNull TextView remarkTip,
            @NonNull ImageView remarkTipButton,
            @NonNull ImageView sectionHeadTip,
            @NonNull TextView sectionHeadTitle,
            @NonNull ImageView simulateInterviewIcon,
            @NonNull RoundCornerButton startAnswerButton,
            @NonNull Space startAnswerAnchor) {
        this.rootView = rootView;
        this.count = count;
        this.remarkTip = remarkTip;
        this.remarkTipButton = remarkTipButton;
        this.sectionHeadTip = sectionHeadTip;
        this.sectionHeadTitle = sectionHeadTitle;
        this.simulateInterviewIcon = simulateInterviewIcon;
        this.startAnswerButton = startAnswerButton;
        this.startAnswerAnchor = startAnswerAnchor;
    }

    @NonNull
    public static SolutionMnmsViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so it always names the latest one. If remark_tip_btn
        // is missing, id holds R.id.remark_tip_btn at the break; count and remarkTip, already
        // found, are dropped, and the message ends with id/remark_tip_btn.
        missingId:
        {
            id = R.id.count;
            TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.remark_tip;
            TextView remarkTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remarkTip == null) {
                break missingId;
            }

            id = R.id.remark_tip_btn;
            ImageView remarkTipButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (remarkTipButton == null) {
                break missingId;
            }

            id = R.id.section_head_tip;
            ImageView sectionHeadTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sectionHeadTip == null) {
                break missingId;
            }

            id = R.id.section_head_title;
            TextView sectionHeadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sectionHeadTitle == null) {
                break missingId;
            }

            id = R.id.simulate_interview_icon;
            ImageView simulateInterviewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (simulateInterviewIcon == null) {
                break missingId;
            }

            id = R.id.start_answer_btn;
            // Cast to the custom button type; a plain view at this id would fail here rather than
            // with the missing-id message.
            RoundCornerButton startAnswerButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (startAnswerButton == null) {
                break missingId;
            }

            id = R.id.start_answer_btn_anchor;
            // A view at start_answer_btn_anchor that is not a Space fails this cast even though
            // the id exists.
            Space startAnswerAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (startAnswerAnchor == null) {
                break missingId;
            }

            // The root cast happens only after all eight lookups succeed, so any missing child is
            // reported before a root of the wrong type could throw.
            return new SolutionMnmsViewBinding((ConstraintLayout) rootView, count, remarkTip, remarkTipButton,
                    sectionHeadTip, sectionHeadTitle, simulateInterviewIcon, startAnswerButton, startAnswerAnchor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SolutionMnmsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionMnmsViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand only on request, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.solution_mnms_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

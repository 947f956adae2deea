/*
 * Binds the views of the score-rule popup layout to typed final fields, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from the layout resource
 * and pass it to bind. bind looks up each required child by id in a fixed order. It either returns
 * an instance holding every view or throws, naming the first id it could not find. Instances hold
 * only the references captured at bind time and keep no other state.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionShenlunReportScoreRulePopupDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView closeView;
    @NonNull
    public final ConstraintLayout faqView;
    @NonNull
    public final Space faqAnchor;
    /**
     * Taken from the root view itself rather than from a child lookup, so it refers to the same
     * object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final RoundCornerButton ruleButton;

    public SplitQuestionShenlunReportScoreRulePopupDialogBinding(@NonNull ConstraintLayout rootLayout,
                                                                  @NonNull TextView closeView,
                                                                  @NonNull ConstraintLayout faqView,
                                                                  @NonNull Space faqAnchor,
                                                                  @NonNull ConstraintLayout constraintLayout5,
                                                                  @NonNull RoundCornerButton ruleButton) {
        this.rootLayout = rootLayout;
        this.closeView = closeView;
        this.faqView = faqView;
        this.faqAnchor = faqAnchor;
        this.constraintLayout5 = constraintLayout5;
        this.ruleButton = ruleButton;
    }

    /**
     * Narrows the return type to ConstraintLayout and returns the root that bind passed to the
     * constructor.
     */
    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SplitQuestionShenlunReportScoreRulePopupDialogBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup being tried. A break leaves the labelled block with id
        // still set to the failing id, and the code below turns it into a resource name. For
        // example, if close is found but faq is not, the message names faq and faq_anchor and rule
        // are never looked up.
        int id;
        missingId: {
            id = R.id.close;
            TextView closeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.faq;
            ConstraintLayout faqView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (faqView == null) {
                break missingId;
            }

            id = R.id.faq_anchor;
            Space faqAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (faqAnchor == null) {
                break missingId;
            }

            // The root is cast directly, so a root that is not a ConstraintLayout fails here with
            // ClassCastException rather than with the missing-id error.
            ConstraintLayout constraintLayout5 = (ConstraintLayout) rootView;

            id = R.id.rule;
            RoundCornerButton ruleButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (ruleButton == null) {
                break missingId;
            }

            return new SplitQuestionShenlunReportScoreRulePopupDialogBinding((ConstraintLayout) rootView, closeView,
                    faqView, faqAnchor, constraintLayout5, ruleButton);
        }
        // Reached only through a break, so id is the first required view that was not found under
        // rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionShenlunReportScoreRulePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionShenlunReportScoreRulePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater give the root layout params
        // suited to parent, while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.split_question_shenlun_report_score_rule_popup_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

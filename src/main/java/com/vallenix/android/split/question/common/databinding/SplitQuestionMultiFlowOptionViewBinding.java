/*
 * Binds the multi flow option view: a LinearLayout root with two TextViews for the candidate hint
 * and name, a FbFlowLayout of options and two UbbViews for formula and quote. bind looks up all
 * five children in a fixed order, and each failure jumps to one shared throw that reports the
 * failing id. Only when all five are found does it return the holder. The inflate overloads
 * inflate the layout and delegate to bind, so both paths require the same five views.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionMultiFlowOptionViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView candidateHint;

    @NonNull
    public final TextView candidateName;

    @NonNull
    public final FbFlowLayout flowOptions;

    /**
     * formulaUbb and quoteUbb share a type and come from separate lookups, so only their ids tell
     * them apart; swapping the ids in the layout would swap the fields without any error.
     */
    @NonNull
    public final UbbView formulaUbb;

    @NonNull
    public final UbbView quoteUbb;

    public SplitQuestionMultiFlowOptionViewBinding(@NonNull LinearLayout root,
            @NonNull TextView candidateHint, @NonNull TextView candidateName,
            @NonNull FbFlowLayout flowOptions, @NonNull UbbView formulaUbb,
            @NonNull UbbView quoteUbb) {
        this.root = root;
        this.candidateHint = candidateHint;
        this.candidateName = candidateName;
        this.flowOptions = flowOptions;
        this.formulaUbb = formulaUbb;
        this.quoteUbb = quoteUbb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionMultiFlowOptionViewBinding bind(@NonNull View view) {
        int id;
        // Lookups run hint, name, options, formula, quote; with only the quote view absent, four
        // lookups succeed and the fifth break leaves id set to quote_ubb.
        missingId: {
            id = R.id.candidate_hint;
            TextView candidateHint = (TextView) ViewBindings.findChildViewById(view, id);
            if (candidateHint == null) {
                break missingId;
            }

            id = R.id.candidate_name;
            TextView candidateName = (TextView) ViewBindings.findChildViewById(view, id);
            if (candidateName == null) {
                break missingId;
            }

            id = R.id.flow_options;
            FbFlowLayout flowOptions = (FbFlowLayout) ViewBindings.findChildViewById(view, id);
            if (flowOptions == null) {
                break missingId;
            }

            id = R.id.formula_ubb;
            UbbView formulaUbb = (UbbView) ViewBindings.findChildViewById(view, id);
            if (formulaUbb == null) {
                break missingId;
            }

            id = R.id.quote_ubb;
            UbbView quoteUbb = (UbbView) ViewBindings.findChildViewById(view, id);
            if (quoteUbb == null) {
                break missingId;
            }

            // Every argument is non-null at this point, and the root cast is the only step left
            // that can fail.
            return new SplitQuestionMultiFlowOptionViewBinding((LinearLayout) view, candidateHint, candidateName, flowOptions, formulaUbb, quoteUbb);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionMultiFlowOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionMultiFlowOptionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view yet.
        View root = inflater.inflate(R.layout.split_question_multi_flow_option_view, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, since addView is called on
            // parent directly.
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Wraps the check_submit_answer layout: a LinearLayout root with a single TextView under
 * check_submit_answer. Either inflate overload creates the tree and goes through bind. bind is the
 * only place the child is looked up, and a missing child ends in a NullPointerException naming its
 * id.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CheckSubmitAnswerBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView checkSubmitAnswer;

    public CheckSubmitAnswerBinding(@NonNull LinearLayout rootView,
        @NonNull TextView checkSubmitAnswer) {
        this.rootView = rootView;
        this.checkSubmitAnswer = checkSubmitAnswer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckSubmitAnswerBinding bind(@NonNull View rootView) {
        int id = R.id.check_submit_answer;
        // The lookup covers only views below the root, so a root that itself carries this id is
        // not a match.
        TextView checkSubmitAnswer = ViewBindings.findChildViewById(rootView, id);
        if (checkSubmitAnswer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs after the lookup, so a root that is not a LinearLayout throws
        // ClassCastException here, not the missing-view error.
        return new CheckSubmitAnswerBinding((LinearLayout) rootView, checkSubmitAnswer);
    }

    @NonNull
    public static CheckSubmitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckSubmitAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the parent's layout params without adding the
        // view; addView below is the only attaching step.
        View root = inflater.inflate(R.layout.check_submit_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Gives typed access to the views of the split_solution_linkup_answer_view layout: a LinearLayout
 * root holding two LinkUpView children, one for the correct answer and one for the user's answer.
 * Both inflate overloads build the view tree and pass it to bind, which looks up each child by ID
 * and throws if one is absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.linkup.LinkUpView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionLinkupAnswerViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinkUpView correctAnswerView;

    @NonNull
    public final LinkUpView userAnswerView;

    public SplitSolutionLinkupAnswerViewBinding(@NonNull LinearLayout root, @NonNull LinkUpView correctAnswerView, @NonNull LinkUpView userAnswerView) {
        this.root = root;
        this.correctAnswerView = correctAnswerView;
        this.userAnswerView = userAnswerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitSolutionLinkupAnswerViewBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID that was tried last, so when a failed lookup breaks out of this block
        // the exception names exactly the missing view. For example, if only correct_answer is
        // found, id is left at R.id.user_answer.
        missingId: {
            id = R.id.correct_answer;
            LinkUpView correctAnswerView = (LinkUpView) ViewBindings.findChildViewById(rootView, id);
            if (correctAnswerView == null) {
                break missingId;
            }

            id = R.id.user_answer;
            LinkUpView userAnswerView = (LinkUpView) ViewBindings.findChildViewById(rootView, id);
            if (userAnswerView == null) {
                break missingId;
            }

            return new SplitSolutionLinkupAnswerViewBinding((LinearLayout) rootView, correctAnswerView, userAnswerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitSolutionLinkupAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionLinkupAnswerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create layout params for it, while attaching
        // is done by addView below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.split_solution_linkup_answer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

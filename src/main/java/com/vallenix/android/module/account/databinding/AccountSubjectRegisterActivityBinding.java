/*
 * Holds typed references to eight child views of the account_subject_register_activity layout and
 * to its ConstraintLayout root. A binding is built through bind, either on an existing view tree
 * or through inflate, which inflates the layout and then calls bind. bind looks up the ids in a
 * fixed order and stops at the first one it cannot find. A returned binding therefore always has
 * every field filled. All fields are final and are set once in the constructor.
 */
package com.vallenix.android.module.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.account.R;
import androidx.viewbinding.ViewBindings;


public final class AccountSubjectRegisterActivityBinding implements unnamed.RootViewProvider {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView bottomTip;

    @androidx.annotation.NonNull
    public final FrameLayout contentContainer;

    @androidx.annotation.NonNull
    public final TextView skip;

    @androidx.annotation.NonNull
    public final TextView stepIndex;

    @androidx.annotation.NonNull
    public final TextView stepIndexSuffix;

    @androidx.annotation.NonNull
    public final TextView stepSubtitle;

    @androidx.annotation.NonNull
    public final TextView stepTitle;

    @androidx.annotation.NonNull
    public final FrameLayout submit;

    /**
     * Stores the given views unchanged and checks nothing, so a caller that skips bind must pass
     * views from one tree.
     */
    public AccountSubjectRegisterActivityBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull TextView bottomTip, @androidx.annotation.NonNull FrameLayout contentContainer, @androidx.annotation.NonNull TextView skip, @androidx.annotation.NonNull TextView stepIndex, @androidx.annotation.NonNull TextView stepIndexSuffix, @androidx.annotation.NonNull TextView stepSubtitle, @androidx.annotation.NonNull TextView stepTitle, @androidx.annotation.NonNull FrameLayout submit) {
        this.root = rootView;
        this.bottomTip = bottomTip;
        this.contentContainer = contentContainer;
        this.skip = skip;
        this.stepIndex = stepIndex;
        this.stepIndexSuffix = stepIndexSuffix;
        this.stepSubtitle = stepSubtitle;
        this.stepTitle = stepTitle;
        this.submit = submit;
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountSubjectRegisterActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // id keeps the last id tried, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // A break leaves the labeled block, skips the return and falls through to the error below.
        // Reaching the return means all eight lookups succeeded.
        missingId: {
            id = R.id.bottom_tip;
            // ViewBindings.findChildViewById searches only the children of rootView, so the root
            // itself is never matched. The cast assumes the view found under this id has the
            // declared type.
            TextView bottomTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomTip == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.step_index;
            TextView stepIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepIndex == null) {
                break missingId;
            }

            id = R.id.step_index_suffix;
            TextView stepIndexSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepIndexSuffix == null) {
                break missingId;
            }

            id = R.id.step_subtitle;
            TextView stepSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepSubtitle == null) {
                break missingId;
            }

            id = R.id.step_title;
            TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            id = R.id.submit;
            FrameLayout submit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child has been found, so a
            // missing child is reported before any ClassCastException from a root of another type.
            return new AccountSubjectRegisterActivityBinding((ConstraintLayout) rootView, bottomTip,
                    contentContainer, skip, stepIndex, stepIndexSuffix, stepSubtitle, stepTitle, submit);
        }
        // getResourceName turns the numeric id into its package:type/entry name. A missing
        // step_title is then reported by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountSubjectRegisterActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return com.vallenix.android.module.account.databinding.AccountSubjectRegisterActivityBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountSubjectRegisterActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below, so parent must be
        // non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.account_subject_register_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return com.vallenix.android.module.account.databinding.AccountSubjectRegisterActivityBinding.bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Wraps the execise_pigai_popup_tips layout: a LinearLayout root holding a ShadowButton, which is
 * stored in the field textView even though it is a button. inflate builds the tree and calls bind.
 * bind resolves text_view or throws a NullPointerException with that id's resource name.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExecisePigaiPopupTipsBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The type is ShadowButton, so any code that uses this field works with a button, not a plain
     * TextView.
     */
    @NonNull
    public final ShadowButton textView;

    public ExecisePigaiPopupTipsBinding(
        @NonNull LinearLayout rootView,
        @NonNull ShadowButton textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExecisePigaiPopupTipsBinding bind(@NonNull View rootView) {
        int id = R.id.text_view;
        // Only descendants of rootView are searched, and the view found under text_view is
        // expected to be a ShadowButton; a different type fails with ClassCastException on
        // assignment.
        ShadowButton textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ExecisePigaiPopupTipsBinding((LinearLayout) rootView, textView);
    }

    @NonNull
    public static ExecisePigaiPopupTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExecisePigaiPopupTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached; when attachToParent is true the parent must be
        // non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.execise_pigai_popup_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

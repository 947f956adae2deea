/*
 * Gives typed access to the moment_sign_in_rule_dialog layout: a ShadowView bg, a close ImageView
 * and the title and content TextViews under a ConstraintLayout root. bind finds the four children
 * in the order bg, close, content, title and stops at the first missing one. Only then does it
 * build the binding, so no partially filled instance is ever returned.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSignInRuleDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowView bg;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    /**
     * content and title are both TextView, so their order in the call matters and is not checked
     * by the compiler.
     */
    public MomentSignInRuleDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowView bg, @NonNull ImageView close, @NonNull TextView content,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bg = bg;
        this.close = close;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentSignInRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the returned root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSignInRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_sign_in_rule_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSignInRuleDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.bg;
            // bg is cast to ShadowView, so a view with this id of any other class throws
            // ClassCastException before the null check.
            ShadowView bg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed.
            return new MomentSignInRuleDialogBinding((ConstraintLayout) rootView, bg, close,
                    content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/name of the missing id, appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

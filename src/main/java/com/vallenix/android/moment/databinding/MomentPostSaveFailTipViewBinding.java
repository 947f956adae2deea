/*
 * Binds a tip view whose FrameLayout root holds a text view, a shadowed container and a shadow
 * button. bind checks the three child IDs in order and throws a NullPointerException naming the
 * first one missing. It casts the root to FrameLayout only after all three are found. Both inflate
 * overloads end in bind on a freshly inflated, detached root, which is added to parent only on
 * request.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostSaveFailTipViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ShadowConstraintLayout contentContainer;

    @NonNull
    public final ShadowButton goPostDraft;

    public MomentPostSaveFailTipViewBinding(@NonNull FrameLayout rootView,
            @NonNull TextView content, @NonNull ShadowConstraintLayout contentContainer,
            @NonNull ShadowButton goPostDraft) {
        this.rootView = rootView;
        this.content = content;
        this.contentContainer = contentContainer;
        this.goPostDraft = goPostDraft;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPostSaveFailTipViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_container;
            ShadowConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.go_post_draft;
            ShadowButton goPostDraft = ViewBindings.findChildViewById(rootView, id);
            if (goPostDraft == null) {
                break missingId;
            }

            // Because the cast follows the lookups, a wrong root type surfaces as a
            // ClassCastException only when every child exists.
            return new MomentPostSaveFailTipViewBinding((FrameLayout) rootView, content, contentContainer, goPostDraft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentPostSaveFailTipViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is returned unattached and without layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPostSaveFailTipViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false yields parent-based layout params without attaching, so the
        // manual addView below stays the only attach step.
        View root = inflater.inflate(R.layout.moment_post_save_fail_tip_view, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

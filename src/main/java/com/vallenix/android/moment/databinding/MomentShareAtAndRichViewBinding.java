/*
 * Gives typed access to the moment_share_at_and_rich_view layout: under a ConstraintLayout root,
 * the at, draft, label and rich_post TextViews and a divider view. Both inflate overloads end in
 * bind, and bind can also wrap an existing tree directly. It resolves the five children in a fixed
 * order and throws naming the first that is missing, so a returned binding holds every view.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentShareAtAndRichViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView at;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView draft;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView richPost;

    /**
     * Four of the arguments are TextView, so callers constructing directly must keep them in the
     * declared order; bind does this.
     */
    public MomentShareAtAndRichViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView at, @NonNull View divider, @NonNull TextView draft,
            @NonNull TextView label, @NonNull TextView richPost) {
        this.rootView = rootView;
        this.at = at;
        this.divider = divider;
        this.draft = draft;
        this.label = label;
        this.richPost = richPost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentShareAtAndRichViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout_ attributes on the root are not applied until the view is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentShareAtAndRichViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_share_at_and_rich_view, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent; the
            // inflated root becomes its last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentShareAtAndRichViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.at;
            TextView at = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (at == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast here, so any view class with the divider id in the layout is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.draft;
            TextView draft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (draft == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.rich_post;
            TextView richPost = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (richPost == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null views.
            return new MomentShareAtAndRichViewBinding((ConstraintLayout) rootView, at, divider,
                    draft, label, richPost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Errors surface as NullPointerException with the resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

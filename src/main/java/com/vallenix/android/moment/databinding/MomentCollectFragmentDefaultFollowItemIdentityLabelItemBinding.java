/*
 * Binds the moment_collect_fragment_default_follow_item_identity_label_item layout: a
 * ConstraintLayout root with a single TextView found by R.id.name. inflate creates the tree and
 * hands its root to bind. bind returns the binding, or throws if name is absent.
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

public final class MomentCollectFragmentDefaultFollowItemIdentityLabelItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView name;

    public MomentCollectFragmentDefaultFollowItemIdentityLabelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * name is the only required child, so the labeled block can only exit early with id equal to
     * R.id.name, and that is the only name the exception can report.
     */
    @NonNull
    public static MomentCollectFragmentDefaultFollowItemIdentityLabelItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // R.id.name is shared with the follow item layout, so finding a name view does not
            // show which layout rootView came from.
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast checks the root type, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new MomentCollectFragmentDefaultFollowItemIdentityLabelItemBinding((ConstraintLayout) rootView,
                    name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentCollectFragmentDefaultFollowItemIdentityLabelItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCollectFragmentDefaultFollowItemIdentityLabelItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the label root rather than parent. It is then
        // added to parent only when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.moment_collect_fragment_default_follow_item_identity_label_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Gives typed access to the moment_share_at_and_topic_view layout: the at and label TextViews plus
 * two plain views, divider and firstCenterLine, inside a ConstraintLayout root that is also
 * exposed as container. bind resolves the four children in order, reuses the root for container
 * without a lookup, and throws on the first missing id. Both inflate overloads end in bind.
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

public final class MomentShareAtAndTopicViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView at;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final View firstCenterLine;

    @NonNull
    public final TextView label;

    /**
     * rootView and container receive the same object when built by bind.
     */
    public MomentShareAtAndTopicViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView at, @NonNull ConstraintLayout container, @NonNull View divider,
            @NonNull View firstCenterLine, @NonNull TextView label) {
        this.rootView = rootView;
        this.at = at;
        this.container = container;
        this.divider = divider;
        this.firstCenterLine = firstCenterLine;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentShareAtAndTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentShareAtAndTopicViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is always the layout's own root, which
        // bind needs to search from.
        View root = inflater.inflate(R.layout.moment_share_at_and_topic_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentShareAtAndTopicViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.at;
            TextView at = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (at == null) {
                break missingId;
            }

            // Taken from the root itself rather than looked up, so this step cannot fail and
            // leaves id untouched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.firstCenterLine;
            // Plain View lookups skip the cast, so only absence, not the view's class, can fail
            // this step.
            View firstCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (firstCenterLine == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The first cast repeats the one made for container; a root of another class fails
            // earlier there with ClassCastException.
            return new MomentShareAtAndTopicViewBinding((ConstraintLayout) rootView, at, container,
                    divider, firstCenterLine, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With at first in the lookup order, a layout missing every child reports at.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

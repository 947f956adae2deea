/*
 * Gives typed access to a moment_select_topic_item row whose ConstraintLayout root holds a divider
 * view and the post_num and title TextViews. bind looks up the three children by id and exposes
 * the root twice, as rootView and as container. When built by bind, both fields refer to the same
 * object.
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

public final class MomentSelectTopicItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView postNum;

    @NonNull
    public final TextView title;

    /**
     * container is expected to be the same view as rootView; bind always passes them that way.
     */
    public MomentSelectTopicItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ConstraintLayout container, @NonNull TextView postNum,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.container = container;
        this.postNum = postNum;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentSelectTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSelectTopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_select_topic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToParent false the parent only supplies LayoutParams and the caller stays
        // responsible for adding the root.
        return bind(root);
    }

    @NonNull
    public static MomentSelectTopicItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.divider;
            // divider is kept as a plain View, so no cast is needed and any view class with this
            // id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // container needs no lookup and cannot fail, so id is left unchanged and a later break
            // still reports the id of the lookup that failed.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.post_num;
            TextView postNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postNum == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MomentSelectTopicItemBinding((ConstraintLayout) rootView, divider, container,
                    postNum, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the first missing child, in the order divider,
        // post_num, title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the moment_browse_post_content_view layout: a ConstraintLayout root with a TextView for
 * the post text and a RecyclerView for images. bind finds the two children by ID and throws an
 * exception naming the first missing one. The container field is not looked up: it is the root
 * view itself, so root and container always refer to the same object. Both inflate methods inflate
 * the layout and return the result of bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentBrowsePostContentViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView content;

    @NonNull
    public final RecyclerView images;

    /**
     * Always the same ConstraintLayout as root; see bind.
     */
    @NonNull
    public final ConstraintLayout container;

    public MomentBrowsePostContentViewBinding(@NonNull ConstraintLayout root, @NonNull TextView content,
            @NonNull RecyclerView images, @NonNull ConstraintLayout container) {
        this.root = root;
        this.content = content;
        this.images = images;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentBrowsePostContentViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the exception message reports the ID that was not found,
        // for example R.id.images when only the text view is present.
        int id;
        missingId: {
            id = R.id.content;
            // Only the children of rootView are searched, and a rootView that is not a ViewGroup
            // yields null here.
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.images;
            RecyclerView images = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
                break missingId;
            }

            // findChildViewById never matches rootView itself, so a container ID that sits on the
            // root is taken by casting the root directly.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new MomentBrowsePostContentViewBinding((ConstraintLayout) rootView, content, images,
                    container);
        }
        // The ID left from the failed lookup is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentBrowsePostContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentBrowsePostContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater does not attach. When asked, the view is added below,
        // and a null parent then throws.
        View root = inflater.inflate(R.layout.moment_browse_post_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

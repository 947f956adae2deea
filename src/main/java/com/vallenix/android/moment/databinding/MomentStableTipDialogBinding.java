/*
 * Binds the views of the moment_stable_tip_dialog layout to typed final fields. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by ID
 * and builds the binding, so getRoot returns the layout's ConstraintLayout root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentStableTipDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;

    public MomentStableTipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
            @NonNull ImageView close, @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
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
    public static MomentStableTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentStableTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach off returns the layout's own root rather than the parent, while
        // parent still supplies the layout params. Attaching is done by hand, so attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.moment_stable_tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentStableTipDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break out of this labeled block
        // leaves id naming the first missing view. The checks run in the order bottom_space,
        // close, content, title.
        missingId: {
            id = R.id.bottom_space;
            Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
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

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new MomentStableTipDialogBinding((ConstraintLayout) rootView, bottomSpace, close, content, title);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

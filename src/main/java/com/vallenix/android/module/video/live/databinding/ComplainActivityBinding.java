/*
 * Turns the complaint screen layout into one object holding typed references to its views, so
 * callers never look them up by id themselves. Both inflate methods inflate the layout unattached,
 * optionally add it to a parent, then hand the root to bind. Callers that already have an inflated
 * root call bind directly. bind resolves each required child in a fixed order and either returns a
 * complete binding or throws naming the first id it could not find.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ComplainActivityBinding implements RootViewProvider {
    /**
     * Layout root; bind casts it to FrameLayout, so the layout's top element must be one.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView comment;

    @NonNull
    public final View commentDivider;

    @NonNull
    public final LinearLayout complainTag;

    @NonNull
    public final TextView complainTip;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Same object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView save;

    public ComplainActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
            @NonNull TextView comment, @NonNull View commentDivider,
            @NonNull LinearLayout complainTag, @NonNull TextView complainTip,
            @NonNull ConstraintLayout container, @NonNull FrameLayout frame,
            @NonNull TextView save) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.comment = comment;
        this.commentDivider = commentDivider;
        this.complainTag = complainTag;
        this.complainTip = complainTip;
        this.container = container;
        this.frame = frame;
        this.save = save;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root, not the parent,
        // which is what bind needs; the parent only shapes layout params, and when attachToParent
        // is true it must be non-null for addView below.
        View root = inflater.inflate(R.layout.complain_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplainActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.comment_divider;
            View commentDivider = ViewBindings.findChildViewById(rootView, id);
            if (commentDivider == null) {
                break missingId;
            }

            id = R.id.complain_tag;
            LinearLayout complainTag = ViewBindings.findChildViewById(rootView, id);
            if (complainTag == null) {
                break missingId;
            }

            id = R.id.complain_tip;
            TextView complainTip = ViewBindings.findChildViewById(rootView, id);
            if (complainTip == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // This cast runs before save is resolved, so a root that is not a FrameLayout fails
            // with ClassCastException even if save is also missing.
            FrameLayout frame = (FrameLayout) rootView;

            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            return new ComplainActivityBinding((FrameLayout) rootView, cancel, comment,
                    commentDivider, complainTag, complainTip, container, frame, save);
        }
        // Example: if comment and save are both absent, the block exits at comment because it is
        // checked first, so getResourceName turns R.id.comment into its package:id/comment name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

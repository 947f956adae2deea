/*
 * Binds the vip_live_status_view layout: a ConstraintLayout root with a background image, a nested
 * ConstraintLayout container, an SVGAImageView, a status TextView and an other_status ImageView.
 * inflate creates the tree, and bind finds the five children by resource ID in a fixed order. bind
 * returns a binding holding them all, or throws with the name of the first ID that has no matching
 * view. The fields never change after construction.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipLiveStatusViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView background;

    /**
     * A nested ConstraintLayout found by child lookup, separate from rootView. The two are not
     * interchangeable.
     */
    @NonNull
    public final ConstraintLayout liveStatusContainer;

    @NonNull
    public final SVGAImageView liveStatusSvga;

    @NonNull
    public final TextView liveStatusText;

    @NonNull
    public final ImageView otherStatus;

    public VipLiveStatusViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
            @NonNull ConstraintLayout liveStatusContainer, @NonNull SVGAImageView liveStatusSvga,
            @NonNull TextView liveStatusText, @NonNull ImageView otherStatus) {
        this.rootView = rootView;
        this.background = background;
        this.liveStatusContainer = liveStatusContainer;
        this.liveStatusSvga = liveStatusSvga;
        this.liveStatusText = liveStatusText;
        this.otherStatus = otherStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipLiveStatusViewBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the missing view's ID.
        int id;
        // Search order is bg, live_status_container, live_status_svga, live_status_text,
        // other_status. The first null result decides which ID the exception reports.
        missingId: {
            id = R.id.bg;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.live_status_container;
            // The generic lookup assigns the result straight to ConstraintLayout. A view of
            // another class under this ID throws ClassCastException here instead of taking the
            // missing-view path.
            ConstraintLayout liveStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveStatusContainer == null) {
                break missingId;
            }

            id = R.id.live_status_svga;
            SVGAImageView liveStatusSvga = ViewBindings.findChildViewById(rootView, id);
            if (liveStatusSvga == null) {
                break missingId;
            }

            id = R.id.live_status_text;
            TextView liveStatusText = ViewBindings.findChildViewById(rootView, id);
            if (liveStatusText == null) {
                break missingId;
            }

            id = R.id.other_status;
            ImageView otherStatus = ViewBindings.findChildViewById(rootView, id);
            if (otherStatus == null) {
                break missingId;
            }

            // rootView is cast only at this point, after all five children resolved.
            return new VipLiveStatusViewBinding((ConstraintLayout) rootView, background, liveStatusContainer,
                    liveStatusSvga, liveStatusText, otherStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, when id holds the failing lookup's ID. The resource name
        // is resolved through the root view's own Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipLiveStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipLiveStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that the root handed to bind is the layout's own view.
        // Attaching is done by addView when attachToParent is true, which throws if parent is
        // null.
        View root = inflater.inflate(R.layout.vip_live_status_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the vip_live_avater_view layout: a ConstraintLayout root holding avatar and background
 * images, an SVGAImageView, a ShadowView and a LiveStatusView. bind resolves each of the five
 * children by ID in a fixed order and aborts at the first one it cannot find. inflate builds the
 * tree and delegates to bind. Every field except rootView comes from a child lookup; rootView is
 * the root passed in, cast to ConstraintLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.memberlive.LiveStatusView;
import com.vallenix.android.ui.shadow.ShadowView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipLiveAvaterViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final SVGAImageView avatarCircleSvga;

    @NonNull
    public final ImageView background;

    @NonNull
    public final ShadowView innerCircle;

    @NonNull
    public final LiveStatusView liveStatusView;

    public VipLiveAvaterViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull SVGAImageView avatarCircleSvga, @NonNull ImageView background, @NonNull ShadowView innerCircle,
            @NonNull LiveStatusView liveStatusView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarCircleSvga = avatarCircleSvga;
        this.background = background;
        this.innerCircle = innerCircle;
        this.liveStatusView = liveStatusView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipLiveAvaterViewBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the missing view's ID.
        int id;
        // Five searches, each preceded by storing its ID. A null result jumps past the return, so
        // the code below the block still knows which ID failed. With avatar present but
        // avatar_circle_svga absent, the reported ID is avatar_circle_svga.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_circle_svga;
            SVGAImageView avatarCircleSvga = ViewBindings.findChildViewById(rootView, id);
            if (avatarCircleSvga == null) {
                break missingId;
            }

            id = R.id.bg;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.inner_circle;
            ShadowView innerCircle = ViewBindings.findChildViewById(rootView, id);
            if (innerCircle == null) {
                break missingId;
            }

            id = R.id.live_status_view;
            // LiveStatusView is a custom view type. findChildViewById returns it through a generic
            // type parameter, so a different view class under this ID fails with
            // ClassCastException at this assignment rather than returning null.
            LiveStatusView liveStatusView = ViewBindings.findChildViewById(rootView, id);
            if (liveStatusView == null) {
                break missingId;
            }

            // The root is cast only after all five lookups pass. A root of another type then
            // raises ClassCastException instead of the missing-view error.
            return new VipLiveAvaterViewBinding((ConstraintLayout) rootView, avatar, avatarCircleSvga, background,
                    innerCircle, liveStatusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked NullPointerException carries the full resource name. A missing
        // inner_circle, for example, reports that entry under the module's id type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipLiveAvaterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's params are not derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipLiveAvaterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, lets the inflater create suitable layout params. Attaching
        // happens separately so that the returned binding always wraps the layout root. A null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.vip_live_avater_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

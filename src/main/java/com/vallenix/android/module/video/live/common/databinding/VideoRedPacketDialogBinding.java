/*
 * Binds the views of the red packet dialog layout to typed final fields, so callers can reach them
 * without their own lookups. Either inflate overload inflates R.layout.video_red_packet_dialog and
 * passes the new view to bind. bind looks up each required child by id, casts it to its declared
 * type and passes them all to the constructor. It throws a NullPointerException naming the first
 * id it cannot find, so a binding is created only when it can hold every view, and its fields
 * never change afterwards.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoRedPacketDialogBinding implements RootViewProvider {

    /**
     * Layout root, cast from the view passed to bind and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final FrameLayout couponInfoContainer;

    @NonNull
    public final ImageView couponInfoShadow;

    @NonNull
    public final View grabButton;

    @NonNull
    public final ImageView grabFailedFace;

    @NonNull
    public final View grabFailedFaceHelper;

    @NonNull
    public final SVGAImageView redPackerGrabButtonWave;

    @NonNull
    public final ImageView redPacketImage;

    @NonNull
    public final SVGAImageView redPacketOpenSvga;

    /**
     * Refers to the same object as root, because bind casts rootView a second time instead of
     * looking up a child.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final LinearLayout teacherInfoContainer;

    /**
     * Stores each argument as given without checking it; bind calls this only after every lookup
     * has returned a view.
     */
    public VideoRedPacketDialogBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentContainer, @NonNull FrameLayout couponInfoContainer,
            @NonNull ImageView couponInfoShadow, @NonNull View grabButton,
            @NonNull ImageView grabFailedFace, @NonNull View grabFailedFaceHelper,
            @NonNull SVGAImageView redPackerGrabButtonWave, @NonNull ImageView redPacketImage,
            @NonNull SVGAImageView redPacketOpenSvga, @NonNull ConstraintLayout rootContainer,
            @NonNull LinearLayout teacherInfoContainer) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.couponInfoContainer = couponInfoContainer;
        this.couponInfoShadow = couponInfoShadow;
        this.grabButton = grabButton;
        this.grabFailedFace = grabFailedFace;
        this.grabFailedFaceHelper = grabFailedFaceHelper;
        this.redPackerGrabButtonWave = redPackerGrabButtonWave;
        this.redPacketImage = redPacketImage;
        this.redPacketOpenSvga = redPacketOpenSvga;
        this.rootContainer = rootContainer;
        this.teacherInfoContainer = teacherInfoContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and gets no parent-derived layout params
        // for its layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params only, so inflate
        // returns the layout root itself rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.video_red_packet_dialog, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoRedPacketDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Lookups run in a fixed order, so when several views are missing the error names the
        // first one checked, for example content_container before grab_button.
        missingId: {
            id = R.id.content_container;
            // Each cast assumes the layout declares that id with a compatible class; a different
            // class fails here with ClassCastException, not with the missing-view error.
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.coupon_info_container;
            FrameLayout couponInfoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (couponInfoContainer == null) {
                break missingId;
            }

            id = R.id.coupon_info_shadow;
            ImageView couponInfoShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (couponInfoShadow == null) {
                break missingId;
            }

            id = R.id.grab_button;
            // grabButton and grabFailedFaceHelper are kept as plain View, so no cast is applied
            // and any view class is accepted for those ids.
            View grabButton = ViewBindings.findChildViewById(rootView, id);
            if (grabButton == null) {
                break missingId;
            }

            id = R.id.grab_failed_face;
            ImageView grabFailedFace = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (grabFailedFace == null) {
                break missingId;
            }

            id = R.id.grab_failed_face_helper;
            View grabFailedFaceHelper = ViewBindings.findChildViewById(rootView, id);
            if (grabFailedFaceHelper == null) {
                break missingId;
            }

            id = R.id.red_packer_grab_button_wave;
            SVGAImageView redPackerGrabButtonWave = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (redPackerGrabButtonWave == null) {
                break missingId;
            }

            id = R.id.red_packet_image;
            ImageView redPacketImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (redPacketImage == null) {
                break missingId;
            }

            id = R.id.red_packet_open_svga;
            SVGAImageView redPacketOpenSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (redPacketOpenSvga == null) {
                break missingId;
            }

            // rootContainer comes from the root itself rather than a child lookup, so this step
            // can never break out and id is not changed.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.teacher_info_container;
            LinearLayout teacherInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacherInfoContainer == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; rootView is cast once more for the
            // root parameter.
            return new VideoRedPacketDialogBinding((ConstraintLayout) rootView, contentContainer,
                    couponInfoContainer, couponInfoShadow, grabButton, grabFailedFace,
                    grabFailedFaceHelper, redPackerGrabButtonWave, redPacketImage,
                    redPacketOpenSvga, rootContainer, teacherInfoContainer);
        }
        // id still holds the id of the failed lookup, and getResourceName turns it into a
        // package:id/name string, such as one ending in id/grab_button, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

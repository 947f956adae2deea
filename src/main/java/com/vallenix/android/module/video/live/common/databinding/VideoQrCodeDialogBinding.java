/*
 * Holds the views of the video_qr_code_dialog layout: an add button, a close view, a save button
 * and two parallel groups of background, container and QR image, the second group with its own
 * time text, time icon and title. inflate builds the tree from the layout and bind resolves all
 * twelve children by id in a fixed order. A returned binding always has every field set; if any
 * child is absent, bind throws instead, naming the first missing id in that order. Callers hold
 * the binding and use getRoot as the view to show.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoQrCodeDialogBinding implements RootViewProvider {

    /**
     * The view passed to bind, cast to ConstraintLayout; it is also what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView addButton;

    /**
     * Typed as plain View, so the close element may be any kind of view in the layout.
     */
    @NonNull
    public final View closeView;

    @NonNull
    public final ImageView contentBg;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final TextView saveButton;

    /**
     * Filled from shot_content_bg; this field and the shot-prefixed fields after it mirror the
     * content background, container and QR image above and add time, time icon and title.
     */
    @NonNull
    public final ImageView shotContentBg;

    @NonNull
    public final ConstraintLayout shotContentContainer;

    @NonNull
    public final ImageView shotQrCodeImage;

    @NonNull
    public final TextView shotTime;

    /**
     * Filled from the id shot_time_ic, whose name differs from the field's.
     */
    @NonNull
    public final ImageView shotTimeIcon;

    @NonNull
    public final TextView shotTitle;

    public VideoQrCodeDialogBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull TextView addButton,
                                    @NonNull View closeView,
                                    @NonNull ImageView contentBg,
                                    @NonNull ConstraintLayout contentContainer,
                                    @NonNull ImageView qrCodeImage,
                                    @NonNull TextView saveButton,
                                    @NonNull ImageView shotContentBg,
                                    @NonNull ConstraintLayout shotContentContainer,
                                    @NonNull ImageView shotQrCodeImage,
                                    @NonNull TextView shotTime,
                                    @NonNull ImageView shotTimeIcon,
                                    @NonNull TextView shotTitle) {
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.closeView = closeView;
        this.contentBg = contentBg;
        this.contentContainer = contentContainer;
        this.qrCodeImage = qrCodeImage;
        this.saveButton = saveButton;
        this.shotContentBg = shotContentBg;
        this.shotContentContainer = shotContentContainer;
        this.shotQrCodeImage = shotQrCodeImage;
        this.shotTime = shotTime;
        this.shotTimeIcon = shotTimeIcon;
        this.shotTitle = shotTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps default layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only used here for layout params; attaching is done by the explicit addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.video_qr_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQrCodeDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each nested check stores its id before the lookup, so when any lookup returns null
        // control leaves this block with id naming that view.
        missingId:
        {
            // Lookup order sets which id is reported: if add_button and close exist but content_bg
            // does not, the exception names R.id.content_bg even if later views are also absent.
            id = R.id.add_button;
            TextView addButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addButton != null) {
                id = R.id.close;
                // Unlike the other lookups there is no cast, matching the View-typed field.
                View closeView = ViewBindings.findChildViewById(rootView, id);
                if (closeView != null) {
                    id = R.id.content_bg;
                    ImageView contentBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (contentBg != null) {
                        id = R.id.content_container;
                        ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (contentContainer != null) {
                            id = R.id.qr_code_image;
                            ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (qrCodeImage != null) {
                                id = R.id.save_button;
                                TextView saveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (saveButton != null) {
                                    id = R.id.shot_content_bg;
                                    ImageView shotContentBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (shotContentBg != null) {
                                        id = R.id.shot_content_container;
                                        ConstraintLayout shotContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (shotContentContainer != null) {
                                            id = R.id.shot_qr_code_image;
                                            ImageView shotQrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (shotQrCodeImage != null) {
                                                id = R.id.shot_time;
                                                TextView shotTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (shotTime != null) {
                                                    id = R.id.shot_time_ic;
                                                    ImageView shotTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (shotTimeIcon != null) {
                                                        id = R.id.shot_title;
                                                        TextView shotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (shotTitle != null) {
                                                            // The root cast runs last, so a root that is not a
                                                            // ConstraintLayout throws ClassCastException only
                                                            // after all twelve children were found.
                                                            return new VideoQrCodeDialogBinding((ConstraintLayout) rootView,
                                                                    addButton, closeView, contentBg, contentContainer,
                                                                    qrCodeImage, saveButton, shotContentBg, shotContentContainer,
                                                                    shotQrCodeImage, shotTime, shotTimeIcon, shotTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

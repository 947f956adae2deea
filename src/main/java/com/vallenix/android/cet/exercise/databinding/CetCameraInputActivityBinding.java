/*
 * Binds the camera input screen's root ConstraintLayout to twelve children: two containers, guide
 * views (a title bar, an image, a button and four tip buttons) and upload views (a scan-corner
 * preview, a scan animation image and a timer label). inflate creates
 * R.layout.cet_camera_input_activity and passes it to bind, which looks up the children in a fixed
 * order, each nested inside the success of the one before. The holder is built only when all
 * twelve are found; otherwise a NullPointerException names the first absent id.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.camera.ScanCornerImageView;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCameraInputActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found by R.id.container_guide; as the first lookup, a layout lacking it fails before any
     * other child is searched.
     */
    @NonNull
    public final ConstraintLayout containerGuide;

    @NonNull
    public final ConstraintLayout containerUpload;

    @NonNull
    public final RoundCornerButton guideButton;

    @NonNull
    public final ImageView guideImage;

    /**
     * The four tips share one type and are found in order guide_tip1 to guide_tip4; if guide_tip3
     * is missing, the message names it and guide_tip4 is never looked up.
     */
    @NonNull
    public final RoundCornerButton guideTip1;

    @NonNull
    public final RoundCornerButton guideTip2;

    @NonNull
    public final RoundCornerButton guideTip3;

    @NonNull
    public final RoundCornerButton guideTip4;

    @NonNull
    public final TitleBar guideTitle;

    @NonNull
    public final ScanCornerImageView uploadPreview;

    /**
     * Bound from R.id.upload_scan_ani; the field name and the id differ, so search by the id when
     * editing the layout.
     */
    @NonNull
    public final ImageView uploadScanAnimation;

    @NonNull
    public final TextView uploadTimer;

    public CetCameraInputActivityBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout containerGuide, @NonNull ConstraintLayout containerUpload,
            @NonNull RoundCornerButton guideButton, @NonNull ImageView guideImage,
            @NonNull RoundCornerButton guideTip1, @NonNull RoundCornerButton guideTip2,
            @NonNull RoundCornerButton guideTip3, @NonNull RoundCornerButton guideTip4,
            @NonNull TitleBar guideTitle, @NonNull ScanCornerImageView uploadPreview,
            @NonNull ImageView uploadScanAnimation, @NonNull TextView uploadTimer) {
        this.root = root;
        this.containerGuide = containerGuide;
        this.containerUpload = containerUpload;
        this.guideButton = guideButton;
        this.guideImage = guideImage;
        this.guideTip1 = guideTip1;
        this.guideTip2 = guideTip2;
        this.guideTip3 = guideTip3;
        this.guideTip4 = guideTip4;
        this.guideTitle = guideTitle;
        this.uploadPreview = uploadPreview;
        this.uploadScanAnimation = uploadScanAnimation;
        this.uploadTimer = uploadTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CetCameraInputActivityBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup and read only after a failure, so at the throw it holds
        // the id that was not found; some field names differ from their ids, e.g. guideButton is
        // R.id.guide_btn and guideImage is R.id.guide_img.
        int id;
        id = R.id.container_guide;
        ConstraintLayout containerGuide = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (containerGuide != null) {
            id = R.id.container_upload;
            ConstraintLayout containerUpload = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerUpload != null) {
                id = R.id.guide_btn;
                RoundCornerButton guideButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                if (guideButton != null) {
                    id = R.id.guide_img;
                    ImageView guideImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (guideImage != null) {
                        id = R.id.guide_tip1;
                        RoundCornerButton guideTip1 = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                        if (guideTip1 != null) {
                            id = R.id.guide_tip2;
                            RoundCornerButton guideTip2 = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                            if (guideTip2 != null) {
                                id = R.id.guide_tip3;
                                RoundCornerButton guideTip3 = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                                if (guideTip3 != null) {
                                    id = R.id.guide_tip4;
                                    RoundCornerButton guideTip4 = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                                    if (guideTip4 != null) {
                                        id = R.id.guide_title;
                                        TitleBar guideTitle = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                                        if (guideTitle != null) {
                                            id = R.id.upload_preview;
                                            // The view at upload_preview must be a
                                            // ScanCornerImageView; a plain ImageView there would
                                            // make this cast throw ClassCastException.
                                            ScanCornerImageView uploadPreview = (ScanCornerImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (uploadPreview != null) {
                                                id = R.id.upload_scan_ani;
                                                ImageView uploadScanAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (uploadScanAnimation != null) {
                                                    id = R.id.upload_timer;
                                                    TextView uploadTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (uploadTimer != null) {
                                                        // Reached only after all twelve lookups pass; the
                                                        // root must be a ConstraintLayout for this cast.
                                                        return new CetCameraInputActivityBinding((ConstraintLayout) rootView, containerGuide, containerUpload, guideButton, guideImage, guideTip1, guideTip2, guideTip3, guideTip4, guideTitle, uploadPreview, uploadScanAnimation, uploadTimer);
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
        // Control arrives here from whichever nesting level failed; id then names that view, and
        // the exception stops binding with no partial holder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCameraInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCameraInputActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the root and not
        // parent; the root is added by hand below.
        View root = inflater.inflate(R.layout.cet_camera_input_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

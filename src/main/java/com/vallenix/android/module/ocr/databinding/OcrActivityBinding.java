/*
 * Gives typed access to the views of the ocr_activity layout. Its FrameLayout root holds a capture
 * part (GridSurfaceView, capture, flash and cancel buttons, tips text and their containers) and a
 * crop part (CropImageView, crop, rotate and recapture buttons, tips text and their containers).
 * Both inflate overloads build the tree and pass its root to bind, which finds every required
 * child by id and only then calls the constructor. bind can also be called alone on a tree built
 * elsewhere. All fields are final and set once, so the binding keeps the exact views found at bind
 * time.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.yingyu.ocr.view.CropImageView;
import com.vallenix.android.module.yingyu.ocr.view.GridSurfaceView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OcrActivityBinding implements RootViewProvider {
    /**
     * bind casts the layout's root view to FrameLayout, so the top element of ocr_activity must be
     * a FrameLayout or bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ImageView captureButton;

    @NonNull
    public final ConstraintLayout captureBottomBar;

    @NonNull
    public final ConstraintLayout captureContainer;

    @NonNull
    public final TextView captureTips;

    @NonNull
    public final ImageView cropButton;

    @NonNull
    public final ConstraintLayout cropBottomBar;

    @NonNull
    public final ConstraintLayout cropContainer;

    @NonNull
    public final TextView cropTips;

    /**
     * Looked up under R.id.crop_view and cast to CropImageView; a view of another class under that
     * id makes bind throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final CropImageView cropView;

    @NonNull
    public final ImageView flashButton;

    @NonNull
    public final ImageView recaptureButton;

    @NonNull
    public final ImageView rotateButton;

    @NonNull
    public final GridSurfaceView surfaceView;

    /**
     * Only assigns the given views; the guarantee that each one exists in the layout comes from
     * bind, so a caller using the constructor directly must supply matching views itself.
     */
    public OcrActivityBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView cancelButton,
            @NonNull ImageView captureButton, @NonNull ConstraintLayout captureBottomBar,
            @NonNull ConstraintLayout captureContainer, @NonNull TextView captureTips,
            @NonNull ImageView cropButton, @NonNull ConstraintLayout cropBottomBar,
            @NonNull ConstraintLayout cropContainer, @NonNull TextView cropTips,
            @NonNull CropImageView cropView, @NonNull ImageView flashButton,
            @NonNull ImageView recaptureButton, @NonNull ImageView rotateButton,
            @NonNull GridSurfaceView surfaceView) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.captureButton = captureButton;
        this.captureBottomBar = captureBottomBar;
        this.captureContainer = captureContainer;
        this.captureTips = captureTips;
        this.cropButton = cropButton;
        this.cropBottomBar = cropBottomBar;
        this.cropContainer = cropContainer;
        this.cropTips = cropTips;
        this.cropView = cropView;
        this.flashButton = flashButton;
        this.recaptureButton = recaptureButton;
        this.rotateButton = rotateButton;
        this.surfaceView = surfaceView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached for the caller to place.
     */
    @NonNull
    public static OcrActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build layout params from parent while
        // still returning the inflated root rather than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.ocr_activity, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ocr_activity root; the fourteen children below are searched for in the
     * order written.
     */
    @NonNull
    public static OcrActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A break leaves this block with id still holding the id that failed, skips the return and
        // reaches the throw below; because lookups run in order, a tree missing both cancel and
        // flash is reported as missing cancel.
        missingId: {
            id = R.id.cancel;
            ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.capture;
            ImageView captureButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (captureButton == null) {
                break missingId;
            }

            id = R.id.capture_bottom_bar;
            ConstraintLayout captureBottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (captureBottomBar == null) {
                break missingId;
            }

            id = R.id.capture_container;
            ConstraintLayout captureContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (captureContainer == null) {
                break missingId;
            }

            id = R.id.capture_tips;
            TextView captureTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captureTips == null) {
                break missingId;
            }

            id = R.id.crop;
            ImageView cropButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cropButton == null) {
                break missingId;
            }

            id = R.id.crop_bottom_bar;
            ConstraintLayout cropBottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cropBottomBar == null) {
                break missingId;
            }

            id = R.id.crop_container;
            ConstraintLayout cropContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cropContainer == null) {
                break missingId;
            }

            id = R.id.crop_tips;
            TextView cropTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cropTips == null) {
                break missingId;
            }

            id = R.id.crop_view;
            CropImageView cropView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
            if (cropView == null) {
                break missingId;
            }

            id = R.id.flash;
            ImageView flashButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (flashButton == null) {
                break missingId;
            }

            id = R.id.recapture;
            ImageView recaptureButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recaptureButton == null) {
                break missingId;
            }

            id = R.id.rotate;
            ImageView rotateButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rotateButton == null) {
                break missingId;
            }

            id = R.id.surface_view;
            GridSurfaceView surfaceView = (GridSurfaceView) ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            // The root cast runs only after all children are found, so a missing child is reported
            // before a wrong root type would be.
            return new OcrActivityBinding((FrameLayout) rootView, cancelButton, captureButton,
                    captureBottomBar, captureContainer, captureTips, cropButton, cropBottomBar,
                    cropContainer, cropTips, cropView, flashButton, recaptureButton, rotateButton,
                    surfaceView);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, for
        // example one ending in id/cancel, so the message names the view rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so a layout lacking a required view fails here rather than at the
        // first use of a field declared @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

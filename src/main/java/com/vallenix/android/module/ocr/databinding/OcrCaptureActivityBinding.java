/*
 * Gives typed access to the views of the ocr_capture_activity layout. Its ConstraintLayout root
 * holds a CameraX PreviewView, a GuidesView, back, cancel, capture and flash buttons, and a
 * ShadowConstraintLayout bottom bar. Both inflate overloads build the tree and pass its root to
 * bind, which finds all seven required children by id before constructing the binding. bind can
 * also be called directly on an existing tree.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OcrCaptureActivityBinding implements RootViewProvider {
    /**
     * bind casts the root view to ConstraintLayout, so the top element of ocr_capture_activity
     * must be one or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ImageView captureButton;

    /**
     * Typed as ShadowConstraintLayout rather than plain ConstraintLayout, so the view under
     * R.id.capture_bottom_bar must be of that class for bind's cast to succeed.
     */
    @NonNull
    public final ShadowConstraintLayout captureBottomBar;

    @NonNull
    public final ImageView flashButton;

    @NonNull
    public final GuidesView guidesView;

    /**
     * Found under R.id.ocr_preview, as guidesView is found under R.id.ocr_guides; these field
     * names do not follow their ids, so renaming either id means changing bind.
     */
    @NonNull
    public final PreviewView previewView;

    public OcrCaptureActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backButton, @NonNull ImageView cancelButton,
            @NonNull ImageView captureButton, @NonNull ShadowConstraintLayout captureBottomBar,
            @NonNull ImageView flashButton, @NonNull GuidesView guidesView,
            @NonNull PreviewView previewView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.captureButton = captureButton;
        this.captureBottomBar = captureBottomBar;
        this.flashButton = flashButton;
        this.guidesView = guidesView;
        this.previewView = previewView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Same as inflate(inflater, null, false): the root is returned unattached and without params
     * from a parent.
     */
    @NonNull
    public static OcrCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; parent, if given, only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.ocr_capture_activity, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OcrCaptureActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out with id set to the missing view's id; the order back,
        // cancel, capture, capture_bottom_bar, flash, ocr_guides, ocr_preview decides which one is
        // named when several are absent.
        missingId: {
            id = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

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
            ShadowConstraintLayout captureBottomBar =
                    (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (captureBottomBar == null) {
                break missingId;
            }

            id = R.id.flash;
            ImageView flashButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (flashButton == null) {
                break missingId;
            }

            id = R.id.ocr_guides;
            GuidesView guidesView = (GuidesView) ViewBindings.findChildViewById(rootView, id);
            if (guidesView == null) {
                break missingId;
            }

            id = R.id.ocr_preview;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            return new OcrCaptureActivityBinding((ConstraintLayout) rootView, backButton,
                    cancelButton, captureButton, captureBottomBar, flashButton, guidesView,
                    previewView);
        }
        // Builds the message from the resource name of the first missing id, for example one
        // ending in id/back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the photo-choice dialog layout to typed fields. inflate builds the view tree from
 * R.layout.kefu_udesk_choose_photo_dialog and hands it to bind. bind looks up each required child
 * by id and builds the binding, or throws naming the first id it cannot find. Callers then reach
 * the cancel, choose-file and open-camera views through the public fields, and the whole tree
 * through getRoot.
 */
package com.vallenix.android.kefu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.kefu.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KefuUdeskChoosePhotoDialogBinding implements RootViewProvider {
    @NonNull
    public final ShadowButton cancelButton;

    @NonNull
    public final TextView chooseFileText;

    @NonNull
    public final ShadowButton chooseFileBgButton;

    /**
     * This field comes from no child lookup: bind fills it with the root view itself, so it is the
     * same object as rootLayout.
     */
    @NonNull
    public final FrameLayout dialogContainer;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView openCameraText;

    @NonNull
    public final ShadowButton openCameraBgButton;

    public KefuUdeskChoosePhotoDialogBinding(@NonNull FrameLayout rootLayout,
            @NonNull ShadowButton cancelButton, @NonNull TextView chooseFileText,
            @NonNull ShadowButton chooseFileBgButton, @NonNull FrameLayout dialogContainer,
            @NonNull View divider, @NonNull TextView openCameraText,
            @NonNull ShadowButton openCameraBgButton) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.chooseFileText = chooseFileText;
        this.chooseFileBgButton = chooseFileBgButton;
        this.dialogContainer = dialogContainer;
        this.divider = divider;
        this.openCameraText = openCameraText;
        this.openCameraBgButton = openCameraBgButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KefuUdeskChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KefuUdeskChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching, so the inflater can build layout params
        // for the root from it. Attaching is done separately below, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.kefu_udesk_choose_photo_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KefuUdeskChoosePhotoDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id holding
        // the first missing view, and that id is turned into a resource name for the exception
        // below. Views are checked in field order, and the first missing one stops the search.
        missingId: {
            // Find all required child views by id
            ShadowButton cancelButton;
            id = R.id.cancel;
            // The cast throws ClassCastException if a view with this id exists but is not a
            // ShadowButton; only a view that is not found reaches the exception below.
            cancelButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            TextView chooseFileText;
            id = R.id.choose_file;
            chooseFileText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chooseFileText == null) {
                break missingId;
            }

            ShadowButton chooseFileBgButton;
            id = R.id.choose_file_bg;
            chooseFileBgButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (chooseFileBgButton == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws; the same cast is used again for
            // rootLayout in the constructor call.
            FrameLayout dialogContainer = (FrameLayout) rootView;

            View divider;
            id = R.id.divider;
            divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            TextView openCameraText;
            id = R.id.open_camera;
            openCameraText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (openCameraText == null) {
                break missingId;
            }

            ShadowButton openCameraBgButton;
            id = R.id.open_camera_bg;
            openCameraBgButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (openCameraBgButton == null) {
                break missingId;
            }

            return new KefuUdeskChoosePhotoDialogBinding((FrameLayout) rootView, cancelButton,
                    chooseFileText, chooseFileBgButton, dialogContainer, divider, openCameraText,
                    openCameraBgButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

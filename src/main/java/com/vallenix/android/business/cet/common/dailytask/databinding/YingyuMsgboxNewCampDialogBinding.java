/*
 * Binds the new camp dialog layout: a close image, a main image and the ConstraintLayout root.
 * inflate builds the layout and calls bind, which finds the two images by ID and reuses the root
 * as the dialog layout, so the constructor receives the same object twice. A missing image ends in
 * a NullPointerException naming its resource.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMsgboxNewCampDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final ImageView dialogIv;
    /**
     * This is the same object as rootView whenever the binding is built through bind, so changes
     * made through one field show through the other.
     */
    @NonNull
    public final ConstraintLayout dialogLayout;

    public YingyuMsgboxNewCampDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogClose, @NonNull ImageView dialogIv, @NonNull ConstraintLayout dialogLayout) {
        this.rootView = rootView;
        this.dialogClose = dialogClose;
        this.dialogIv = dialogIv;
        this.dialogLayout = dialogLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YingyuMsgboxNewCampDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of the image being looked up, so after a break it names the one that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.dialog_close;
            ImageView dialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }
            id = R.id.dialog_iv;
            ImageView dialogIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dialogIv == null) {
                break missingId;
            }
            // the root layout also serves as the dialog layout
            ConstraintLayout dialogLayout = (ConstraintLayout) rootView;
            return new YingyuMsgboxNewCampDialogBinding(dialogLayout, dialogClose, dialogIv, dialogLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static YingyuMsgboxNewCampDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuMsgboxNewCampDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. With attachToParent true, the root is added to a non-null
        // parent afterwards and then bound.
        View root = inflater.inflate(R.layout.yingyu_msgbox_new_camp_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Gives typed access to an attachment row made of an icon and two text views for name and size
 * under a ConstraintLayout root. The inflate overloads build the layout and hand it to bind. bind
 * resolves icon, name and size in that order and either returns a fully populated binding or
 * throws with the name of the first missing id.
 */
package com.vallenix.android.module.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.module.notification_center.R;

/**
 * Implements androidx ViewBinding, while the bindings in the notification package implement
 * RootViewProvider; both expose the root through getRoot.
 */
public final class NcNoticeAttachmentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView size;

    public NcNoticeAttachmentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView name, @NonNull TextView size) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.size = size;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcNoticeAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached row with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcNoticeAttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that bind always gets the row root; the optional attach
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.nc_notice_attachment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcNoticeAttachmentItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With all three ids checked in turn, id ends on the one that failed. For example, if only
        // size is missing, icon and name are found and the message names size.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new NcNoticeAttachmentItemBinding((ConstraintLayout) rootView, icon, name, size);
        }
        // getResourceName gives the readable resource name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

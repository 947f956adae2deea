/*
 * Binds the jpb_training_record_data_item layout, whose ConstraintLayout root holds title, detail
 * and status TextViews and an icon ImageView. The inflate overloads build the layout and hand its
 * root to bind. bind resolves the four children by ID, in a fixed order, and throws a
 * NullPointerException naming the first one missing. The root fills both rootLayout and
 * contentLayout.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTrainingRecordDataItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the same object as rootLayout, so sizing, padding or visibility changed through either
     * field affect the whole item.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    public JpbTrainingRecordDataItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView detailText,
            @NonNull ImageView iconImage,
            @NonNull TextView statusText,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbTrainingRecordDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to give the root layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTrainingRecordDataItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false yields layout params while still returning the
        // root; the manual addView attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.jpb_training_record_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTrainingRecordDataItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself also serves as the content layout
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Lookups go detail, icon, status, title; id records each one first, so if both icon
            // and title are missing only icon is reported.
            id = R.id.detail;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.status;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new JpbTrainingRecordDataItemBinding((ConstraintLayout) rootView, contentLayout, detailText,
                    iconImage, statusText, titleText);
        }
        // getResourceName turns the int ID into its package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the root and six child views of the vip_member_day_ebook_item layout,
 * so callers can reach them without repeated lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind looks up each child ID in turn and
 * builds the instance only when every one is found. A missing child stops the lookups and ends in
 * a NullPointerException naming that ID, so a returned instance never holds a null field.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberDayEbookItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final SelectableRoundedImageView coverImage;

    @NonNull
    public final RoundCornerButton downloadButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final TextView viewCountText;

    /**
     * Stores the views as given, with no lookup or check; bind is the path that ensures each
     * argument came from the layout and is non-null.
     */
    public VipMemberDayEbookItemBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView, @NonNull SelectableRoundedImageView selectableRoundedImageView,
            @NonNull RoundCornerButton roundCornerButton, @NonNull TextView textView, @NonNull ImageView imageView2,
            @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.bgImage = imageView;
        this.coverImage = selectableRoundedImageView;
        this.downloadButton = roundCornerButton;
        this.nameText = textView;
        this.tagImage = imageView2;
        this.viewCountText = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipMemberDayEbookItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberDayEbookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent so the root gets layout parameters from it, but always with attach false;
        // attaching is done by the next step instead, so addView is the only place the root joins
        // the parent.
        View root = inflater.inflate(R.layout.vip_member_day_ebook_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipMemberDayEbookItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so when a lookup returns null and breaks out of
        // this block, id still holds the ID that failed and the message below names it; the first
        // absent view in this order is the one reported.
        missingId: {
            id = R.id.bg;
            ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.cover;
            SelectableRoundedImageView coverImage = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.download;
            RoundCornerButton downloadButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tag;
            ImageView tagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = R.id.view_count;
            TextView viewCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewCountText == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout with no ID check, so a layout whose root
            // is another type fails here with a ClassCastException rather than the missing-view
            // error.
            return new VipMemberDayEbookItemBinding((ConstraintLayout) rootView, bgImage, coverImage, downloadButton,
                    nameText, tagImage, viewCountText);
        }
        // getResourceName gives the full package:type/entry form of the ID, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

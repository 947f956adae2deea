/*
 * Binds the moment_zhaokao_resume_banner_item tree: a ConstraintLayout root with an ImageView
 * icon, an ItemRightIcon label and a TextView title. inflate creates the tree and optionally
 * attaches it before calling bind. bind resolves the three children in that order, then either
 * builds the holder or throws a NullPointerException naming the first missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ItemRightIcon;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoResumeBannerItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    public MomentZhaokaoResumeBannerItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView icon, @NonNull ItemRightIcon label, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.label = label;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ItemRightIcon label;

    @NonNull
    public final TextView title;

    @NonNull
    public static MomentZhaokaoResumeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no container layout params and is not
        // added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoResumeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and the add is done manually below; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.moment_zhaokao_resume_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoResumeBannerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Before each lookup, id is set to the view's ID, so breaking out of the labelled
            // block keeps the ID that was not found.
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            // label is cast to ItemRightIcon; a view of any other class with this ID triggers
            // ClassCastException rather than the missing-view error.
            ItemRightIcon label = (ItemRightIcon) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are present.
            return new MomentZhaokaoResumeBannerItemBinding((ConstraintLayout) rootView, icon, label,
                    title);
        }
        // Reports the failing lookup by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds moment_hot_search_top_item, a ConstraintLayout root, to the views under cover, desc, rank
 * and title. inflate builds the tree unattached, adds it to parent on request, and calls bind.
 * bind resolves the four ids in that order and builds the holder, or throws an exception naming
 * the first id it does not find.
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
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHotSearchTopItemBinding implements RootViewProvider {
    /**
     * Cast to SelectableRoundedImageView on lookup, so the layout must declare that class, or a
     * subclass, under cover.
     */
    @NonNull
    public final SelectableRoundedImageView cover;

    @NonNull
    public final TextView desc;

    /**
     * Typed as ImageView, so rank may be any ImageView subclass in the layout.
     */
    @NonNull
    public final ImageView rank;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Parameters follow bind's lookup order. desc and title are both TextView, so swapping them
     * compiles and binds the wrong text views.
     */
    public MomentHotSearchTopItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SelectableRoundedImageView cover,
            @NonNull TextView desc,
            @NonNull ImageView rank,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cover = cover;
        this.desc = desc;
        this.rank = rank;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentHotSearchTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent-derived LayoutParams until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHotSearchTopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root; attaching, if any,
        // happens below.
        View root = inflater.inflate(R.layout.moment_hot_search_top_item, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHotSearchTopItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported below.
        int id;
        // For example, if cover and desc resolve and rank does not, the third break leaves id as
        // R.id.rank for the message.
        missingId: {
            id = R.id.cover;
            SelectableRoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.rank;
            ImageView rank = ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new MomentHotSearchTopItemBinding((ConstraintLayout) rootView, cover, desc, rank,
                    title);
        }
        // getResourceName turns the failing id into its full resource name so the exception
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

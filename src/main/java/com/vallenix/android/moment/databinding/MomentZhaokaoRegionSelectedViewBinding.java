/*
 * Binds the moment_zhaokao_region_selected_view tree, a ConstraintLayout root with an ImageView
 * and a TextView. inflate creates and optionally attaches the tree, then bind resolves both
 * children and returns the holder, or throws a NullPointerException naming the first ID not found.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoRegionSelectedViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    public MomentZhaokaoRegionSelectedViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView deleteIcon, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.deleteIcon = deleteIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public static MomentZhaokaoRegionSelectedViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so no container layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoRegionSelectedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params; when attachToParent is true the root is added
        // here, before bind checks its children, and parent must be non-null.
        View root = inflater.inflate(R.layout.moment_zhaokao_region_selected_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoRegionSelectedViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field is deleteIcon but the ID looked up is delete, so a missing view here is
            // reported under delete.
            id = R.id.delete;
            ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a missing child is reported even when the
            // root class is also wrong.
            return new MomentZhaokaoRegionSelectedViewBinding((ConstraintLayout) rootView, deleteIcon,
                    title);
        }
        // id names whichever of the two lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the selected-certificate view layout, holding its remove icon and title button as fields
 * next to the ConstraintLayout root. inflate creates the tree and may add it to a parent, then
 * passes the root to bind. bind looks up remove first, then title. It returns the object only if
 * both are found, and otherwise throws with the name of the missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoCertificateSelectedViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final ShadowButton title;

    public MomentZhaokaoCertificateSelectedViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView remove,
            @NonNull ShadowButton title
    ) {
        this.rootLayout = rootLayout;
        this.remove = remove;
        this.title = title;
    }

    @NonNull
    public static MomentZhaokaoCertificateSelectedViewBinding bind(@NonNull View view) {
        
        // Left at the id of the lookup that failed, which the throw below reports.
        int id;
        missingId: {
            id = R.id.remove;
            ImageView remove = (ImageView) ViewBindings.findChildViewById(view, id);
            if (remove != null) {
                // Tried only after remove was found, so when both are missing the error names
                // remove.
                id = R.id.title;
                ShadowButton title = (ShadowButton) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new MomentZhaokaoCertificateSelectedViewBinding((ConstraintLayout) view, remove, title);
                }
            }
            // Reached only when one of the two lookups returned null.
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentZhaokaoCertificateSelectedViewBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoCertificateSelectedViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false gives the root LayoutParams from parent while
        // keeping the returned view as the layout root, which bind needs.
        View root = inflater.inflate(R.layout.moment_zhaokao_certificate_selected_view, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

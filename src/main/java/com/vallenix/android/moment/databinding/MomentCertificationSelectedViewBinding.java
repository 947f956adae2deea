/*
 * Binds the moment_certification_selected_view layout: a ConstraintLayout root with an ImageView
 * for delete and a TextView for the title. bind looks up delete first, then title. It builds the
 * binding only when both exist and otherwise throws, naming the missing ID. The inflate methods
 * inflate this layout, optionally attach it, and return bind's result.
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

public final class MomentCertificationSelectedViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView title;

    public MomentCertificationSelectedViewBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView delete, @NonNull TextView title) {
        this.root = root;
        this.delete = delete;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentCertificationSelectedViewBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up. If both views are missing, the message names delete,
        // because it is checked first.
        int id;
        missingId: {
            id = R.id.delete;
            // Searches the children of rootView, not rootView itself. A non-ViewGroup rootView
            // makes this return null.
            ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Both child casts passed above. This root cast throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new MomentCertificationSelectedViewBinding((ConstraintLayout) rootView, delete, title);
        }
        // Reached only by a break out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentCertificationSelectedViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCertificationSelectedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always turned off here. The view is added below only when asked, and a null
        // parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.moment_certification_selected_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

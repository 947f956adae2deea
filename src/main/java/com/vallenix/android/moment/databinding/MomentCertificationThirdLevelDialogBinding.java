/*
 * Binds the moment_certification_third_level_dialog layout: a ConstraintLayout root with a close
 * ImageView, a confirm ShadowButton, a RecyclerView and a title TextView. bind resolves the four
 * children in that order and returns a binding once all are found. The first missing one ends the
 * search with an exception carrying its resource name. Both inflate methods inflate the layout and
 * delegate to bind, so a returned binding never has a missing field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCertificationThirdLevelDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ShadowButton confirm;

    /**
     * Only a reference to the list view. Its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    public MomentCertificationThirdLevelDialogBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView close, @NonNull ShadowButton confirm, @NonNull RecyclerView recyclerView,
            @NonNull TextView title) {
        this.root = root;
        this.close = close;
        this.confirm = confirm;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentCertificationThirdLevelDialogBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the message names the failed one. For example, a layout
        // with close and confirm but no recycler_view reports recycler_view, and title is never
        // checked.
        int id;
        missingId: {
            id = R.id.close;
            // findChildViewById checks only below rootView, so IDs on the root are not matched.
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.confirm;
            ShadowButton confirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // Throws ClassCastException rather than breaking if the view with this ID is not a
            // RecyclerView.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless it is a ConstraintLayout.
            return new MomentCertificationThirdLevelDialogBinding((ConstraintLayout) rootView, close,
                    confirm, recyclerView, title);
        }
        // Runs only after a break. Successful lookups return from inside the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentCertificationThirdLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives no layout params from a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCertificationThirdLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.moment_certification_third_level_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the download screen layout, which has a ConstraintLayout root, a shadow view, a recycler
 * list, a text view and an edit/delete bar. The bar is not kept as a plain view. Once found, it is
 * handed to KeEditDeleteViewBinding.bind, and the resulting nested binding is stored, so its two
 * buttons are reached through editDeleteBar. Both inflate overloads end in bind. bind returns a
 * complete instance or throws an exception naming a missing id.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeDownloadFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bottomCardShadow;
    @NonNull
    public final KeEditDeleteViewBinding editDeleteBar;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView spaceView;

    public KeDownloadFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull View bottomCardShadow, @NonNull KeEditDeleteViewBinding editDeleteBar,
        @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView recyclerView,
        @NonNull TextView spaceView) {
        this.rootView = rootView;
        this.bottomCardShadow = bottomCardShadow;
        this.editDeleteBar = editDeleteBar;
        this.rootContainer = rootContainer;
        this.recyclerView = recyclerView;
        this.spaceView = spaceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, never by the inflater. A parent, when given, only
        // supplies layout params, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.ke_download_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeDownloadFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Lookups are ordered bottom_card_shadow, edit_delete_bar, recycler_view, space_view. The
        // first null ends the block, and its id is the one reported.
        missingId: {
            id = R.id.bottom_card_shadow;
            View bottomCardShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomCardShadow == null) {
                break missingId;
            }

            id = R.id.edit_delete_bar;
            View editDeleteBar = ViewBindings.findChildViewById(rootView, id);
            if (editDeleteBar == null) {
                break missingId;
            }
            // The nested bind runs its own lookups. If one of the bar's buttons is missing, it
            // throws its own exception naming that id, without passing through this method's
            // label. It also requires the found view to be a LinearLayout.
            KeEditDeleteViewBinding binding_editDeleteBar = KeEditDeleteViewBinding.bind(editDeleteBar);

            // rootContainer is taken from the root itself rather than looked up by id, so it can
            // never be the missing view.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.space_view;
            TextView spaceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            return new KeDownloadFragmentBinding((ConstraintLayout) rootView, bottomCardShadow,
                    binding_editDeleteBar, rootContainer, recyclerView, spaceView);
        }
        // This line is reached only through a break. For example, if the shadow and bar are found
        // but the list is not, id is still R.id.recycler_view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

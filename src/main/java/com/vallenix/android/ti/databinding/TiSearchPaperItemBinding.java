/*
 * Binds the ti_search_paper_item layout, requiring its single paper_title_view UbbView child and
 * keeping it with the ConstraintLayout root; the inflate overloads create the row and pass its
 * root to bind.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiSearchPaperItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final UbbView paperTitleView;

    public TiSearchPaperItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull UbbView paperTitleView
    ) {
        this.root = root;
        this.paperTitleView = paperTitleView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TiSearchPaperItemBinding bind(@NonNull View view) {
        // With one lookup, a failure always reports paper_title_view.
        int id;
        missingId:
        {
            id = R.id.paper_title_view;
            // A child with this id that is not a UbbView throws ClassCastException rather than the
            // missing-view error.
            UbbView paperTitleView = (UbbView) ViewBindings.findChildViewById(view, id);
            if (paperTitleView == null) {
                break missingId;
            }

            // The root is cast, so the layout root must be a ConstraintLayout.
            return new TiSearchPaperItemBinding((ConstraintLayout) view, paperTitleView);
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiSearchPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiSearchPaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so bind receives the new item root and not the parent.
        View root = inflater.inflate(R.layout.ti_search_paper_item, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the sales_study_calendar_list_fragment layout: a ConstraintLayout root with a hint
 * TextView and a RecyclerView. inflate builds the tree from the layout resource and passes it to
 * bind. bind resolves both children by id, hint first, and returns a binding only if both exist;
 * otherwise it throws, naming the first one missing.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesStudyCalendarListFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView hint;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Only stores the views as given; nothing here checks that they belong to the same layout.
     */
    public SalesStudyCalendarListFragmentBinding(@NonNull final ConstraintLayout root,
                                                 @NonNull final TextView hint,
                                                 @NonNull final RecyclerView recycler) {
        this.root = root;
        this.hint = hint;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesStudyCalendarListFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesStudyCalendarListFragmentBinding inflate(@NonNull final LayoutInflater inflater,
                                                                @Nullable final ViewGroup parent,
                                                                final boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the addView below,
        // which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.sales_study_calendar_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesStudyCalendarListFragmentBinding bind(@NonNull View root) {
        int id;
        missingId:
        {
            // hint is looked up before recycler, so if both are missing the exception names hint.
            id = R.id.hint;
            final TextView hint = (TextView) ViewBindings.findChildViewById(root, id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.recycler;
            // A view with this id that is not a RecyclerView raises ClassCastException here, not
            // the missing-view exception.
            final RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recycler == null) {
                break missingId;
            }
            return new SalesStudyCalendarListFragmentBinding((ConstraintLayout) root, hint, recycler);
        }
        // Runs only after a break, when id holds the id that was not found under root.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

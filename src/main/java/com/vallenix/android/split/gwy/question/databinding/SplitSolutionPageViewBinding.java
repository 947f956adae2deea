/*
 * Wraps the solution page layout, whose root is itself a RecyclerView, so bind needs no child
 * lookups and has no missing-id error. bind casts the root and stores it in both fields. Both
 * inflate overloads build the layout and pass its root to bind.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.gwy.question.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class SplitSolutionPageViewBinding implements RootViewProvider {
    @NonNull
    public final RecyclerView rootView;
    /**
     * Same object as rootView, since bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final RecyclerView pageRecyclerView;

    public SplitSolutionPageViewBinding(@NonNull RecyclerView rootView,
                                         @NonNull RecyclerView pageRecyclerView) {
        this.rootView = rootView;
        this.pageRecyclerView = pageRecyclerView;
    }

    @Override
    @NonNull public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitSolutionPageViewBinding bind(@NonNull View rootView) {
        // A null argument throws NullPointerException with the message rootView before the cast is
        // reached.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a RecyclerView fails here with ClassCastException.
        RecyclerView pageRecyclerView = (RecyclerView) rootView;

        return new SplitSolutionPageViewBinding(pageRecyclerView, pageRecyclerView);
    }

    @NonNull
    public static SplitSolutionPageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionPageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params but without attaching; the flag below decides
        // attachment.
        View rootView = inflater.inflate(R.layout.split_solution_page_view, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}

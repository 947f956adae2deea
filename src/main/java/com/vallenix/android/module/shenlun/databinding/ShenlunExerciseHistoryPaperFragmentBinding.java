package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.shenlun.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * <p>A view binding whose root layout is {@code R.layout.shenlun_exercise_history_paper_fragment}.
 */
public final class ShenlunExerciseHistoryPaperFragmentBinding implements RootViewProvider {

    /**
     * <p>The root view of this binding.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final FrameLayout listWrapper;

    public ShenlunExerciseHistoryPaperFragmentBinding(
        @NonNull LinearLayout root,
        @NonNull LinearLayout emptyContainer,
        @NonNull TextView emptyView,
        @NonNull RecyclerView listView,
        @NonNull FrameLayout listWrapper
    ) {
        this.root = root;
        this.emptyContainer = emptyContainer;
        this.emptyView = emptyView;
        this.listView = listView;
        this.listWrapper = listWrapper;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * @param root The root view of the binding.
     */
    @NonNull
    public static ShenlunExerciseHistoryPaperFragmentBinding bind(@NonNull View root) {

        int id;
        // Lookups run in the order empty_container, empty_view, list_view, list_wrapper. On a
        // break, id holds the first missing one, and only that one is reported.
        missingId:
        {
            id = R.id.empty_container;
            LinearLayout emptyContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = (TextView) ViewBindings.findChildViewById(root, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.list_wrapper;
            FrameLayout listWrapper = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (listWrapper == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. emptyContainer is also a LinearLayout, but it
            // comes from its own lookup by ID.
            return new ShenlunExerciseHistoryPaperFragmentBinding((LinearLayout) root,
                emptyContainer, emptyView, listView, listWrapper);
        }
        // The failure is a NullPointerException with the resource name, raised during bind so no
        // partially filled binding is ever returned.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates the corresponding layout view and returns its binding.
     *
     * @param parent The parent view that provides the layout params.
     *               It must not be {@code null} if {@code attached} is {@code true}.
     * @param attached Whether the inflated view is added to {@code parent}.
     */
    @NonNull
    public static ShenlunExerciseHistoryPaperFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attached) {

        int resId = R.layout.shenlun_exercise_history_paper_fragment;
        // With attachToRoot false, parent's layout params are applied but the view is not added
        // yet.
        View root = inflater.inflate(resId, parent, false);
        if (attached) {
            // This line is reached only when attached is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * <b>Calling this method does not attach the root view to its parent!</b>
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ShenlunExerciseHistoryPaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

/*
 * Wraps the moment_hot_position_list_view layout, whose root is a RecyclerView, and exposes that
 * one view both as root and as recyclerView.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentHotPositionListViewBinding implements RootViewProvider {

    @NonNull
    public final RecyclerView root;

    /**
     * The same object as root, because bind passes one RecyclerView for both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public MomentHotPositionListViewBinding(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static MomentHotPositionListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false, so bind gets the RecyclerView and not parent.
     */
    @NonNull
    public static MomentHotPositionListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_hot_position_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHotPositionListViewBinding bind(@NonNull View rootView) {
        // Rejects a null rootView with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException if the layout root is not a RecyclerView; with no
        // child lookups there is no missing-view error.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new MomentHotPositionListViewBinding((RecyclerView) rootView, recyclerView);
    }
}

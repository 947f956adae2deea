/*
 * Wraps a layout whose root view is itself a RecyclerView, so bind needs no child lookups. bind
 * checks the root for null and exposes the same object through both rootView and recyclerView.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbTrainingStepListItemBinding implements RootViewProvider {
    @NonNull
    public final RecyclerView rootView;
    /**
     * Refers to the same RecyclerView as rootView; bind passes the root for both arguments.
     */
    @NonNull
    public final RecyclerView recyclerView;
    public JpbTrainingStepListItemBinding(@NonNull RecyclerView rootView1,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView1;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbTrainingStepListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTrainingStepListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the RecyclerView as the value handed to bind; attaching is done
        // separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.jpb_training_step_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTrainingStepListItemBinding bind(@NonNull View rootView1) {
        // Without child lookups, nothing else would report a null root with a clear message, so it
        // is checked here.
        if (rootView1 == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the layout's root is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView1;

        return new JpbTrainingStepListItemBinding((RecyclerView) rootView1, recyclerView);
    }
}

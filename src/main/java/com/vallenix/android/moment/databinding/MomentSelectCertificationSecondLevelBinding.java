/*
 * Binds the moment_select_certification_second_level layout, whose only view is a RecyclerView
 * root, so the binding holds no children. inflate creates that view and passes it to bind, which
 * checks it for null and casts it.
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

public final class MomentSelectCertificationSecondLevelBinding implements RootViewProvider {

    @NonNull
    public final RecyclerView root;

    public MomentSelectCertificationSecondLevelBinding(@NonNull RecyclerView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static MomentSelectCertificationSecondLevelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSelectCertificationSecondLevelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attachment is done by the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_select_certification_second_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSelectCertificationSecondLevelBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a RecyclerView throws ClassCastException here.
        return new MomentSelectCertificationSecondLevelBinding((RecyclerView) rootView);
    }
}

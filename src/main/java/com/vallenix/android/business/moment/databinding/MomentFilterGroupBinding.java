/*
 * View binding for moment_filter_group, whose only view of interest is the root SelectableGroup
 * itself. inflate builds the tree, adds it to the parent only on request, and passes it to bind.
 * bind looks up no children, so it has no missing-id error path.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentFilterGroupBinding implements RootViewProvider {
    @NonNull
    public final SelectableGroup rootView;

    @NonNull
    public final SelectableGroup filterGroup;

    public MomentFilterGroupBinding(@NonNull SelectableGroup rootView, @NonNull SelectableGroup filterGroup) {
        this.rootView = rootView;
        this.filterGroup = filterGroup;
    }

    @Override
    @NonNull
    public SelectableGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; attaching is done separately below, and
        // only when requested.
        View root = inflater.inflate(R.layout.moment_filter_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentFilterGroupBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException whose message is "rootView", before the
        // cast runs.
        Objects.requireNonNull(rootView, "rootView");

        // The root must be a SelectableGroup or the cast throws ClassCastException. The same
        // instance is then exposed as both rootView and filterGroup.
        SelectableGroup selectableGroup = (SelectableGroup) rootView;
        return new MomentFilterGroupBinding(selectableGroup, selectableGroup);
    }
}

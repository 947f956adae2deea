/*
 * Wraps the moment_zhaokao_view_holder layout, whose root element is itself a ZhaokaoView, so the
 * binding holds only that root and no child references. inflate builds the tree, and bind simply
 * casts the root without any ID lookups.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ZhaokaoView;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentZhaokaoViewHolderBinding implements RootViewProvider {

    @NonNull
    public final ZhaokaoView rootView;

    public MomentZhaokaoViewHolderBinding(@NonNull ZhaokaoView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ZhaokaoView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does so on request and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.moment_zhaokao_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoViewHolderBinding bind(@NonNull View rootView) {
        // Only a null root is rejected here. With no children to find, a wrong root type surfaces
        // as a ClassCastException on the next line instead of a missing-ID message.
        Objects.requireNonNull(rootView, "rootView");

        return new MomentZhaokaoViewHolderBinding((ZhaokaoView) rootView);
    }
}

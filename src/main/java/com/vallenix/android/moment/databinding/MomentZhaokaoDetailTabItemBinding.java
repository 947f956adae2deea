/*
 * Binds the detail tab item layout, whose root is itself a TextView. The root therefore needs no
 * child lookups. bind only checks the view for null and casts it, and tabText refers to that same
 * root object. Both inflate overloads go through bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentZhaokaoDetailTabItemBinding implements RootViewProvider {

    /**
     * The same TextView object as tabText whenever the binding is built by bind.
     */
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tabText;

    public MomentZhaokaoDetailTabItemBinding(@NonNull TextView rootView,
            @NonNull TextView tabText) {
        this.rootView = rootView;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoDetailTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is not attached and gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoDetailTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the TextView root, which bind casts
        // directly.
        View root = inflater.inflate(R.layout.moment_zhaokao_detail_tab_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoDetailTabItemBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException whose message is "rootView" when given null, instead of
        // failing later at the cast.
        Objects.requireNonNull(rootView, "rootView");

        // The view must be a TextView for this cast to work; there are no child ids to search.
        TextView textView = (TextView) rootView;
        // Both fields receive the one TextView, so changing tabText also changes the view returned
        // by getRoot.
        return new MomentZhaokaoDetailTabItemBinding(textView, textView);
    }
}

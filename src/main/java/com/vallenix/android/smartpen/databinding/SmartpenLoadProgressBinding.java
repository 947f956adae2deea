/*
 * Binds a layout whose root view is itself a ProgressBar, so no children are looked up. root and
 * progressBar are set from the same cast and refer to one view. Both inflate overloads end in
 * bind.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.smartpen.R;

import unnamed.RootViewProvider;

public final class SmartpenLoadProgressBinding implements RootViewProvider {
    @NonNull
    public final ProgressBar root;

    @NonNull
    public final ProgressBar progressBar;

    public SmartpenLoadProgressBinding(@NonNull ProgressBar root, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public @NonNull
    ProgressBar getRoot() {
        return root;
    }

    public static @NonNull
    SmartpenLoadProgressBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    SmartpenLoadProgressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params. Attaching happens separately, so bind always
        // receives the ProgressBar root.
        View root = inflater.inflate(R.layout.smartpen_load_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    SmartpenLoadProgressBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The progress bar is the root, so it is taken by casting rather than by an id lookup. A
        // root that is not a ProgressBar throws ClassCastException.
        ProgressBar progressBar = (ProgressBar) rootView;

        return new SmartpenLoadProgressBinding((ProgressBar) rootView, progressBar);
    }
}

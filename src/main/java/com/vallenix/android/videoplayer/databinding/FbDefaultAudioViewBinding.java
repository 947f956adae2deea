/*
 * Wraps the fb_default_audio_view layout, whose root is a LinearLayout, and exposes it through two
 * fields that point at the same object. bind makes no child lookups, so it fails only on a null
 * root or one of the wrong type.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.videoplayer.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class FbDefaultAudioViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Both arguments are the same LinearLayout when this is built through bind.
     */
    public FbDefaultAudioViewBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout rootLayout
    ) {        this.root = root;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FbDefaultAudioViewBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" before either cast is attempted.
        Objects.requireNonNull(rootView, "rootView");

        // The cast throws ClassCastException if the layout's root is another view type; this
        // instance becomes both root and rootLayout.
        LinearLayout rootLayout = (LinearLayout) rootView;

        return new FbDefaultAudioViewBinding(
                (LinearLayout) rootView,
                rootLayout);
    }

    @NonNull
    public static FbDefaultAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FbDefaultAudioViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the layout root itself
        // rather than the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.fb_default_audio_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

/*
 * Binds the zjvideo_content_more layout, which has no child views with ids, so the binding holds
 * only its FrameLayout root.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.zhaojiao.video.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class ZjvideoContentMoreBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    public ZjvideoContentMoreBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZjvideoContentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoContentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params only; attachToParent true adds the view below and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.zjvideo_content_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoContentMoreBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is that the view is not null, failing with a
        // NullPointerException whose message is rootView; a view that is not a FrameLayout fails
        // at the cast instead.
        Objects.requireNonNull(rootView, "rootView");

        return new ZjvideoContentMoreBinding((FrameLayout) rootView);
    }
}

/*
 * Binds the zjvideo_content_type1_recycler_item layout, whose root is itself a RecyclerView,
 * exposing that one view under both rootView and content.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.zhaojiao.video.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class ZjvideoContentType1RecyclerItemBinding implements RootViewProvider {

    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView content;

    /**
     * Both parameters receive the same object when called from bind; nothing here requires them to
     * be equal if the constructor is called directly.
     */
    public ZjvideoContentType1RecyclerItemBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZjvideoContentType1RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoContentType1RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the view is added below only for attachToParent
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zjvideo_content_type1_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoContentType1RecyclerItemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The root view is itself the content list.
        RecyclerView content = (RecyclerView) rootView;
        // Passing content twice means changes made through either field, such as setting an
        // adapter, act on the same RecyclerView.
        return new ZjvideoContentType1RecyclerItemBinding(content, content);
    }
}

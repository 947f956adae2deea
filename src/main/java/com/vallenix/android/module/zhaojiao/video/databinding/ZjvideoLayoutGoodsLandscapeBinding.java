/*
 * Mirrors ZjvideoLayoutGoodsBinding, but for the zjvideo_layout_goods_landscape layout: its
 * FrameLayout root and the RecyclerView under id viewGoodsContent become final fields. inflate
 * produces the tree and passes it to bind, which finds the list or throws a NullPointerException
 * naming the missing id.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoLayoutGoodsLandscapeBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView goodsContent;

    public ZjvideoLayoutGoodsLandscapeBinding(
            @NonNull FrameLayout root,
            @NonNull RecyclerView viewGoodsContent)

    {
        rootView = root;
        goodsContent = viewGoodsContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZjvideoLayoutGoodsLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoLayoutGoodsLandscapeBinding inflate(
            @NonNull LayoutInflater inflaterView,
            @Nullable ViewGroup parentView,
            boolean attachToParent) {
        // Same inflate rule as the other bindings: parentView only supplies layout params unless
        // attachToParent is true, and in that case it must be non-null.
        View root = inflaterView.inflate(R.layout.zjvideo_layout_goods_landscape, parentView, false);
        if (attachToParent) {
            parentView.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoLayoutGoodsLandscapeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.viewGoodsContent;
            // The search runs beneath the root, so the RecyclerView must be a descendant rather
            // than the root element. If it is missing, id still holds viewGoodsContent for the
            // error message.
            RecyclerView viewGoodsContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (viewGoodsContent != null) {
                return new ZjvideoLayoutGoodsLandscapeBinding((FrameLayout) rootView, viewGoodsContent);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the FrameLayout root of the zjvideo_layout_goods layout and its single RecyclerView, so
 * callers reach the list without their own id lookup. inflate builds the tree and delegates to
 * bind, which looks up viewGoodsContent and throws with that resource name if it is absent.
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

public final class ZjvideoLayoutGoodsBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView goodsContent;

    public ZjvideoLayoutGoodsBinding(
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
    public static ZjvideoLayoutGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoLayoutGoodsBinding inflate(
            @NonNull LayoutInflater inflaterView,
            @Nullable ViewGroup parentView,
            boolean attachToParent) {
        // Passing parentView with attach false gives the root layout params for that parent. When
        // attachToParent is true, parentView must be non-null, since addView is then called on it.
        View root = inflaterView.inflate(R.layout.zjvideo_layout_goods, parentView, false);
        if (attachToParent) {
            parentView.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoLayoutGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With only one lookup, any failure reports viewGoodsContent. The root must also be a
            // FrameLayout for the cast in the constructor call below.
            id = R.id.viewGoodsContent;
            RecyclerView viewGoodsContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (viewGoodsContent != null) {
                return new ZjvideoLayoutGoodsBinding((FrameLayout) rootView, viewGoodsContent);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

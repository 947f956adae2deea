/*
 * Binds the zjvideo_column_list_fragment layout, a ConstraintLayout root with a RecyclerView, an
 * empty-state group with its image and a SmartRefreshLayout, to an object with one field per view.
 * Inflation always goes through bind, which checks the four ids in turn and throws, naming the
 * first absent id, rather than creating an instance with a null field.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.zhaojiao.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoColumnListFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView content;

    /**
     * Only the reference is held; nothing here sets visibility, so switching between the list and
     * this group is left to the caller.
     */
    @NonNull
    public final ConstraintLayout noData;

    @NonNull
    public final ImageView noDataImg;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    public ZjvideoColumnListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView content, @NonNull ConstraintLayout noData,
            @NonNull ImageView noDataImg, @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.content = content;
        this.noData = noData;
        this.noDataImg = noDataImg;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZjvideoColumnListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoColumnListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params but not attached by the inflater; the manual
        // addView below runs only for attachToParent true and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.zjvideo_column_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoColumnListFragmentBinding bind(@NonNull View view) {
        int id;
        // Lookup order is viewContent, viewNoData, viewNoDataImg, viewSmartRefresh; because id is
        // overwritten before each lookup, the value left when the block breaks is the first
        // missing one in that order.
        missingId: {
            id = R.id.viewContent;
            RecyclerView content = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.viewNoData;
            ConstraintLayout noData = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.viewNoDataImg;
            ImageView noDataImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (noDataImg == null) {
                break missingId;
            }

            id = R.id.viewSmartRefresh;
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (smartRefresh == null) {
                break missingId;
            }

            return new ZjvideoColumnListFragmentBinding((ConstraintLayout) view, content, noData,
                    noDataImg, smartRefresh);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

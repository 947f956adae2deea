/*
 * Gives typed access to the zjvideo_pull_refresh_header layout: a LinearLayout root holding a
 * ProgressBar found under id loading. The inflate overloads build the tree and hand it to bind,
 * which throws a NullPointerException naming the id if the ProgressBar is absent.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoPullRefreshHeaderBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ProgressBar loading;

    public ZjvideoPullRefreshHeaderBinding(
            @NonNull LinearLayout root,
            @NonNull ProgressBar viewLoading)

    {
        rootView = root;
        loading = viewLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZjvideoPullRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoPullRefreshHeaderBinding inflate(
            @NonNull LayoutInflater inflaterView,
            @Nullable ViewGroup parentView,
            boolean attachToParent) {
        // parentView is used only for layout params here. If attachToParent is true it must be
        // non-null, because addView is called on it before binding.
        View root = inflaterView.inflate(R.layout.zjvideo_pull_refresh_header, parentView, false);
        if (attachToParent) {
            parentView.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoPullRefreshHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.loading;
            ProgressBar viewLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (viewLoading != null) {
                // The bound view must itself be a LinearLayout; otherwise this cast throws
                // ClassCastException even though the ProgressBar was found.
                return new ZjvideoPullRefreshHeaderBinding((LinearLayout) rootView, viewLoading);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

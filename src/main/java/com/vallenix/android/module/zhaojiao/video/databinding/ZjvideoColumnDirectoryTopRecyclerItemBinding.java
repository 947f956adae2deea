/*
 * Wraps the inflated zjvideo_column_directory_top_recycler_item layout in an object holding its
 * RelativeLayout root and the TextView found under id tvProgress. Both inflate overloads end in
 * bind, which can also be used on a view inflated elsewhere, so every instance built through them
 * has passed the same lookup and none has that TextView missing.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoColumnDirectoryTopRecyclerItemBinding implements RootViewProvider {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView progress;

    public ZjvideoColumnDirectoryTopRecyclerItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZjvideoColumnDirectoryTopRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoColumnDirectoryTopRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params and does not attach the view; the view
        // is added by hand below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.zjvideo_column_directory_top_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoColumnDirectoryTopRecyclerItemBinding bind(@NonNull View view) {
        int id;
        // id is set before the lookup so that after a break it still names the view that was
        // missing; the labelled block is left early only on that failure path.
        missingId: {
            id = R.id.tvProgress;
            TextView progress = (TextView) ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }

            return new ZjvideoColumnDirectoryTopRecyclerItemBinding((RelativeLayout) view,
                    progress);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

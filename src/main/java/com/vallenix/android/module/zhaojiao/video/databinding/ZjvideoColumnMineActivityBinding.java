/*
 * Binds the zjvideo_column_mine_activity layout, a ConstraintLayout root with a back ImageView, a
 * FrameLayout container, a title TextView and a top ConstraintLayout, to an object exposing them
 * as fields. inflate always ends in bind, which resolves the four ids in order and either returns
 * a complete binding or throws with the name of the first id it could not find.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoColumnMineActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backLeftDst;

    /**
     * Held only as a FrameLayout reference; nothing in this class adds children to it.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView titleDst;

    @NonNull
    public final ConstraintLayout top;

    public ZjvideoColumnMineActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backLeftDst, @NonNull FrameLayout container,
            @NonNull TextView titleDst, @NonNull ConstraintLayout top) {
        this.rootView = rootView;
        this.backLeftDst = backLeftDst;
        this.container = container;
        this.titleDst = titleDst;
        this.top = top;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZjvideoColumnMineActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoColumnMineActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params at inflation; attaching is the separate step
        // below, taken when attachToParent is true and then requiring a non-null parent.
        View root = inflater.inflate(R.layout.zjvideo_column_mine_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoColumnMineActivityBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.viewBackLeftDst;
            ImageView backLeftDst = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backLeftDst == null) {
                break missingId;
            }

            id = R.id.viewContainer;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.viewTitleDst;
            TextView titleDst = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleDst == null) {
                break missingId;
            }

            // The id name viewTop also appears in the column list activity binding; each binding
            // resolves it only under the view it is given, so the two do not clash.
            id = R.id.viewTop;
            ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (top == null) {
                break missingId;
            }

            return new ZjvideoColumnMineActivityBinding((ConstraintLayout) view, backLeftDst,
                    container, titleDst, top);
        }
        // getResourceName gives the package:type/entry form of id, so the NullPointerException
        // message reads as a resource name, not a raw int.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of a scan screen built around a SurfaceView, a viewfinder
 * image, a title bar, a tips line and a constraint Group. bind finds those five children by id in
 * a set order and throws a NullPointerException naming the first one missing. Both inflate
 * overloads load scan_zxing_activity and end in bind.
 */
package com.vallenix.android.module.scan.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.scan.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ScanZxingActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
     * shows or hides them as a unit.
     */
    @NonNull
    public final Group scanGroup;

    @NonNull
    public final TextView scanTips;

    /**
     * A SurfaceView draws on a separate surface whose readiness is reported through its
     * SurfaceHolder callbacks, not through this binding.
     */
    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView viewfinder;

    public ScanZxingActivityBinding(@NonNull ConstraintLayout root, @NonNull Group scanGroup,
            @NonNull TextView scanTips, @NonNull SurfaceView surfaceView, @NonNull TitleBar titleBar,
            @NonNull ImageView viewfinder) {
        this.root = root;
        this.scanGroup = scanGroup;
        this.scanTips = scanTips;
        this.surfaceView = surfaceView;
        this.titleBar = titleBar;
        this.viewfinder = viewfinder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScanZxingActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // The lookups run in the order scan_group, scan_tips, surface_view, title_bar,
            // viewfinder; when several views are absent, the exception names the earliest.
            id = R.id.scan_group;
            // A Group is a helper view in the layout, so it is found by id like any other child.
            Group scanGroup = ViewBindings.findChildViewById(rootView, id);
            if (scanGroup == null) {
                break missingId;
            }

            id = R.id.scan_tips;
            TextView scanTips = ViewBindings.findChildViewById(rootView, id);
            if (scanTips == null) {
                break missingId;
            }

            id = R.id.surface_view;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.viewfinder;
            ImageView viewfinder = ViewBindings.findChildViewById(rootView, id);
            if (viewfinder == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, after all
            // five lookups have passed.
            return new ScanZxingActivityBinding((ConstraintLayout) rootView, scanGroup, scanTips, surfaceView,
                    titleBar, viewfinder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScanZxingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanZxingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent provide layout params; addView
        // then attaches the root only when requested.
        View root = inflater.inflate(R.layout.scan_zxing_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the empty-state task layout, a FrameLayout root holding one TextView. inflate creates the
 * layout and passes the root to bind, which finds the text view by ID and builds the binding.
 * Callers that already have an inflated view call bind directly.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.dailytask.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailytaskTaskEmptyBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView taskEmptyView;

    public YingyuDailytaskTaskEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView taskEmptyView) {
        this.rootView = rootView;
        this.taskEmptyView = taskEmptyView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YingyuDailytaskTaskEmptyBinding bind(@NonNull View rootView) {
        // Only one child is required, so the check is inline. A missing view throws a
        // NullPointerException naming the resource, and a root that is not a FrameLayout fails on
        // the cast below.
        int id = R.id.taskEmptyView;
        TextView taskEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (taskEmptyView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new YingyuDailytaskTaskEmptyBinding((FrameLayout) rootView, taskEmptyView);
    }

    @NonNull
    public static YingyuDailytaskTaskEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuDailytaskTaskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. When attachToParent is true it must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.yingyu_dailytask_task_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

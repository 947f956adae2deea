/*
 * Holds typed references to the views of the jpb_offline_task_master_live_set_header_viewholder
 * layout: a ConstraintLayout root, a ShadowButton under task_title and an ImageView under top_bg.
 * Both inflate methods end in bind, which looks each child up once and passes all three views to
 * the constructor. Callers then read the public final fields directly and reach the root through
 * getRoot.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineTaskMasterLiveSetHeaderViewholderBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowButton taskTitle;

    @NonNull
    public final ImageView topBg;

    public JpbOfflineTaskMasterLiveSetHeaderViewholderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowButton taskTitle,
            @NonNull ImageView topBg) {
        this.rootView = rootView;
        this.taskTitle = taskTitle;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineTaskMasterLiveSetHeaderViewholderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's own layout_ attributes get no LayoutParams from a
        // parent and the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineTaskMasterLiveSetHeaderViewholderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so root is the layout's own top view and never
        // the parent; a non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.jpb_offline_task_master_live_set_header_viewholder, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, so
            // callers passing true must also pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineTaskMasterLiveSetHeaderViewholderBinding bind(@NonNull View rootView) {
        // Every child below is required; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.task_title;
            ShadowButton taskTitle = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (taskTitle == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout, even after both children were found.
            return new JpbOfflineTaskMasterLiveSetHeaderViewholderBinding((ConstraintLayout) rootView, taskTitle, topBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

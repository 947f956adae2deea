/*
 * Gives typed access to the moment_select_target_header layout, whose ConstraintLayout root holds
 * the header_title TextView and the select_title_bg ImageView. inflate builds the view tree, bind
 * looks each required child up once, and the constructor stores them in final fields. Because bind
 * either finds every view or throws, a binding is never built with a missing view.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSelectTargetHeaderBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ImageView selectTitleBg;

    public MomentSelectTargetHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView headerTitle, @NonNull ImageView selectTitleBg) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.selectTitleBg = selectTitleBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root; the binding keeps no other state.
        return rootView;
    }

    @NonNull
    public static MomentSelectTargetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSelectTargetHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps bind working on the layout's own root
        // whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.moment_select_target_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSelectTargetHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // header_title is checked before select_title_bg, so if both are absent the exception
            // names header_title.
            id = R.id.header_title;
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.select_title_bg;
            ImageView selectTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectTitleBg == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout fails here with ClassCastException.
            return new MomentSelectTargetHeaderBinding((ConstraintLayout) rootView, headerTitle,
                    selectTitleBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

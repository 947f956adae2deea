/*
 * Binds a tab item layout whose ConstraintLayout root holds an icon and a ShadowTextView title.
 * inflate creates the view unattached, adds it to the parent when asked, then binds it; bind finds
 * both children in order and throws naming the first missing ID.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.galtabex.R;
import com.vallenix.android.yingyu.ui.shadow.ShadowTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcMineLectureTabItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ShadowTextView titleView;

    public KcMineLectureTabItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView, @NonNull ShadowTextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KcMineLectureTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the item is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KcMineLectureTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kc_mine_lecture_tab_item, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which needs a non-null parent or addView
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcMineLectureTabItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.titleView;
            // The view under titleView must be a ShadowTextView; a plain TextView with this ID
            // would throw ClassCastException.
            ShadowTextView titleView = (ShadowTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new KcMineLectureTabItemBinding((ConstraintLayout) rootView, iconView, titleView);
        }
        // If iconView is missing, id is still R.id.iconView and titleView is never searched; the
        // message gives the resource name of that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of a list-item layout whose root is a ShadowConstraintLayout
 * containing two text views. The inflate methods inflate the layout, attach it to the parent only
 * on request, and hand the root to bind. bind looks up each required child by id and throws as
 * soon as one is missing.
 */
package com.vallenix.android.module.yingyu.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.listen.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenTrainingRouterPageModeItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final TextView levelLabel;

    @NonNull
    public final TextView titleView;

    public CetListenTrainingRouterPageModeItemBinding(
            @NonNull ShadowConstraintLayout rootView,
            @NonNull TextView levelLabel,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.levelLabel = levelLabel;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetListenTrainingRouterPageModeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetListenTrainingRouterPageModeItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so that attachment is decided by the flag below, while the parent
        // still supplies layout parameters for the inflated root.
        View root = inflater.inflate(R.layout.cet_listen_training_router_page_mode_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetListenTrainingRouterPageModeItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out while id still holds the id that was
        // not found, so the error below can name that view's resource.
        missingId:
        {
            id = R.id.levelLabel;
            TextView levelLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (levelLabel == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires that the given root is a ShadowConstraintLayout; any other root
            // type throws ClassCastException here.
            return new CetListenTrainingRouterPageModeItemBinding((ShadowConstraintLayout) rootView, levelLabel,
                    titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the play speed switch layout: a ConstraintLayout root, a content container inside it, and
 * a RecyclerView for the speed list. inflate feeds the new view to bind. bind requires both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoPlaySpeedSwitchViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final RecyclerView speedList;

    public VideoPlaySpeedSwitchViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentContainer,
            @NonNull RecyclerView speedList
    ) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.speedList = speedList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoPlaySpeedSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlaySpeedSwitchViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent true requires a non-null parent. With false, the view comes back
        // detached, while the parent still supplies its layout params.
        View root = inflater.inflate(R.layout.video_play_speed_switch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlaySpeedSwitchViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, content_container then play_speed_list, and id keeps the
        // last id tried. If both are missing, the message names content_container, because the
        // second lookup never runs.
        id = R.id.content_container;
        ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentContainer != null) {
            id = R.id.play_speed_list;
            RecyclerView speedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (speedList != null) {
                // The root is cast only once both children exist. A root of the wrong type fails
                // here with ClassCastException.
                return new VideoPlaySpeedSwitchViewBinding(
                        (ConstraintLayout) rootView,
                        contentContainer, speedList
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

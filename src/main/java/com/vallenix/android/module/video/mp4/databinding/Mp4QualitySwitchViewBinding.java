/*
 * Wraps the mp4_quality_switch_view layout, exposing its root ConstraintLayout and the
 * background_container LinearLayout inside it. bind needs only that one child; if it is absent, a
 * NullPointerException reports the background_container resource name.
 */
package com.vallenix.android.module.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.mp4.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class Mp4QualitySwitchViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout backgroundContainer;

    @NonNull
    public final ConstraintLayout switchContainer;

    public Mp4QualitySwitchViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout backgroundContainer,
            @NonNull ConstraintLayout switchContainer) {
        this.rootView = rootView;
        this.backgroundContainer = backgroundContainer;
        this.switchContainer = switchContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mp4QualitySwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mp4QualitySwitchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand when requested, so a null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.mp4_quality_switch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mp4QualitySwitchViewBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only be R.id.background_container when the block breaks.
        missingId: {
            id = R.id.background_container;
            LinearLayout backgroundContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (backgroundContainer == null) {
                break missingId;
            }

            // switchContainer is the root itself, so rootView and switchContainer refer to the
            // same ConstraintLayout.
            ConstraintLayout switchContainer = (ConstraintLayout) rootView;

            return new Mp4QualitySwitchViewBinding((ConstraintLayout) rootView, backgroundContainer,
                    switchContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

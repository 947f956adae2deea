/*
 * Binds the guide dialog layout R.layout.home_exercise_setting_guide_dialog, whose FrameLayout
 * root contains a LinearLayout and an SVGAImageView, to two final fields. inflate builds the tree
 * and passes its root to bind. bind looks up guide_view and then svga, and constructs the binding
 * only if both are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeExerciseSettingGuideDialogBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout guideView;

    @NonNull
    public final SVGAImageView svga;

    public HomeExerciseSettingGuideDialogBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout guideView, @NonNull SVGAImageView svga) {
        this.root = rootView;
        this.guideView = guideView;
        this.svga = svga;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeExerciseSettingGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeExerciseSettingGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than
        // parent, and bind searches the right tree. Attaching is done on the next line instead.
        View root = inflater.inflate(R.layout.home_exercise_setting_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeExerciseSettingGuideDialogBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and its ID is reported.
        int id;
        // guide_view is checked before svga, so if both are absent the message names guide_view.
        missingId: {
            id = R.id.guide_view;
            LinearLayout guideView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.svga;
            SVGAImageView svga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (svga == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws ClassCastException.
            return new HomeExerciseSettingGuideDialogBinding((FrameLayout) rootView, guideView,
                    svga);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the keyword-cloud dialog layout, exposing its root ConstraintLayout, a close image and an
 * SVGView as final fields. inflate turns the layout resource into views and passes the root to
 * bind, which resolves both children by id and builds the binding or throws on the first one
 * missing.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseKeyWordCloudDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * Project SVGView type; bind casts the view under svg_view to it, so a different view class
     * there fails with ClassCastException.
     */
    @NonNull
    public final SVGView svgView;

    public VideoClassroomExerciseKeyWordCloudDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView close, @NonNull SVGView svgView) {
        this.rootView = rootView;
        this.close = close;
        this.svgView = svgView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseKeyWordCloudDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseKeyWordCloudDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params because attachToRoot is false, so root stays the
        // layout root.
        View root = inflater.inflate(R.layout.video_classroom_exercise_key_word_cloud_dialog,
                parent, false);
        if (attachToParent) {
            // Adds the root to the parent only when the caller asks for it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseKeyWordCloudDialogBinding bind(@NonNull View rootView) {
        int id;
        // close is resolved before svg_view, so if both are missing only close is named in the
        // error.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.svg_view;
            SVGView svgView = (SVGView) ViewBindings.findChildViewById(rootView, id);
            if (svgView == null) {
                break missingId;
            }

            // Reached only when both views were found; rootView must also be a ConstraintLayout or
            // this cast throws.
            return new VideoClassroomExerciseKeyWordCloudDialogBinding((ConstraintLayout) rootView,
                    close, svgView);
        }
        // The failed id is turned into its full resource name so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

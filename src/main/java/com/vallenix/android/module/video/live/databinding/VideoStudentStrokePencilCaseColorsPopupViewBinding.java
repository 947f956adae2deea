/*
 * Binds the video_student_stroke_pencil_case_colors_popup_view layout, which has six colour views,
 * a matching eraser-cover view for each colour, and one Group. inflate builds the tree from that
 * layout and hands its root to bind. bind checks each required child by id, then calls the
 * constructor. getRoot returns the top ConstraintLayout. Unlike the other fields, colorsContainer
 * is never looked up: bind assigns it the root view itself, so it and rootView point to the same
 * object.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoStudentStrokePencilCaseColorsPopupViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View blackColor;

    @NonNull
    public final View blackColorEraserCover;

    @NonNull
    public final View blueColor;

    @NonNull
    public final View blueColorEraserCover;

    /**
     * Holds the root again under a second name. bind assigns it from rootView instead of finding
     * it by id.
     */
    @NonNull
    public final ConstraintLayout colorsContainer;

    /**
     * A ConstraintLayout Group, whose visibility applies to the views it references. The layout,
     * not this class, decides which views those are.
     */
    @NonNull
    public final Group eraserCoverGroup;

    @NonNull
    public final View greenColor;

    @NonNull
    public final View greenColorEraserCover;

    @NonNull
    public final View purpleColor;

    @NonNull
    public final View purpleColorEraserCover;

    @NonNull
    public final View redColor;

    @NonNull
    public final View redColorEraserCover;

    @NonNull
    public final View yellowColor;

    @NonNull
    public final View yellowColorEraserCover;

    /**
     * Takes colorsContainer as its own parameter, so a direct caller could pass a view other than
     * rootView. bind always passes the root for both.
     */
    public VideoStudentStrokePencilCaseColorsPopupViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View blackColor, @NonNull View blackColorEraserCover, @NonNull View blueColor,
            @NonNull View blueColorEraserCover, @NonNull ConstraintLayout colorsContainer,
            @NonNull Group eraserCoverGroup, @NonNull View greenColor, @NonNull View greenColorEraserCover,
            @NonNull View purpleColor, @NonNull View purpleColorEraserCover, @NonNull View redColor,
            @NonNull View redColorEraserCover, @NonNull View yellowColor, @NonNull View yellowColorEraserCover) {
        this.rootView = rootView;
        this.blackColor = blackColor;
        this.blackColorEraserCover = blackColorEraserCover;
        this.blueColor = blueColor;
        this.blueColorEraserCover = blueColorEraserCover;
        this.colorsContainer = colorsContainer;
        this.eraserCoverGroup = eraserCoverGroup;
        this.greenColor = greenColor;
        this.greenColorEraserCover = greenColorEraserCover;
        this.purpleColor = purpleColor;
        this.purpleColorEraserCover = purpleColorEraserCover;
        this.redColor = redColor;
        this.redColorEraserCover = redColorEraserCover;
        this.yellowColor = yellowColor;
        this.yellowColorEraserCover = yellowColorEraserCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoStudentStrokePencilCaseColorsPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so no parent
        // LayoutParams are built for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoStudentStrokePencilCaseColorsPopupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the popup's own root comes back, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.video_student_stroke_pencil_case_colors_popup_view, parent, false);
        // A true flag requires a non-null parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoStudentStrokePencilCaseColorsPopupViewBinding bind(@NonNull View rootView) {
        // Each step sets id just before its lookup, so when a break happens, id still holds the
        // value of the step that failed.
        int id;
        missingId: {
            id = R.id.black_color;
            // The colour views are typed as plain View, so there is no cast and only a missing id
            // can make this step fail.
            View blackColor = ViewBindings.findChildViewById(rootView, id);
            if (blackColor == null) {
                break missingId;
            }

            id = R.id.black_color_eraser_cover;
            View blackColorEraserCover = ViewBindings.findChildViewById(rootView, id);
            if (blackColorEraserCover == null) {
                break missingId;
            }

            id = R.id.blue_color;
            View blueColor = ViewBindings.findChildViewById(rootView, id);
            if (blueColor == null) {
                break missingId;
            }

            id = R.id.blue_color_eraser_cover;
            View blueColorEraserCover = ViewBindings.findChildViewById(rootView, id);
            if (blueColorEraserCover == null) {
                break missingId;
            }

            // This step has no lookup and no null check. If the root is not a ConstraintLayout,
            // the cast throws ClassCastException here, after the four earlier colour lookups have
            // already passed.
            ConstraintLayout colorsContainer = (ConstraintLayout) rootView;

            id = R.id.eraser_cover_group;
            // The cast assumes the layout declares this id on a ConstraintLayout Group.
            Group eraserCoverGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (eraserCoverGroup == null) {
                break missingId;
            }

            id = R.id.green_color;
            View greenColor = ViewBindings.findChildViewById(rootView, id);
            if (greenColor == null) {
                break missingId;
            }

            id = R.id.green_color_eraser_cover;
            View greenColorEraserCover = ViewBindings.findChildViewById(rootView, id);
            if (greenColorEraserCover == null) {
                break missingId;
            }

            id = R.id.purple_color;
            View purpleColor = ViewBindings.findChildViewById(rootView, id);
            if (purpleColor == null) {
                break missingId;
            }

            id = R.id.purple_color_eraser_cover;
            View purpleColorEraserCover = ViewBindings.findChildViewById(rootView, id);
            if (purpleColorEraserCover == null) {
                break missingId;
            }

            id = R.id.red_color;
            View redColor = ViewBindings.findChildViewById(rootView, id);
            if (redColor == null) {
                break missingId;
            }

            id = R.id.red_color_eraser_cover;
            View redColorEraserCover = ViewBindings.findChildViewById(rootView, id);
            if (redColorEraserCover == null) {
                break missingId;
            }

            id = R.id.yellow_color;
            View yellowColor = ViewBindings.findChildViewById(rootView, id);
            if (yellowColor == null) {
                break missingId;
            }

            // This is the last check. If every earlier id was present and only this one is absent,
            // the exception names yellow_color_eraser_cover.
            id = R.id.yellow_color_eraser_cover;
            View yellowColorEraserCover = ViewBindings.findChildViewById(rootView, id);
            if (yellowColorEraserCover == null) {
                break missingId;
            }

            // rootView is cast again for the first argument. It is the same object already held in
            // colorsContainer, so the two fields end up identical.
            return new VideoStudentStrokePencilCaseColorsPopupViewBinding((ConstraintLayout) rootView, blackColor,
                    blackColorEraserCover, blueColor, blueColorEraserCover, colorsContainer, eraserCoverGroup,
                    greenColor, greenColorEraserCover, purpleColor, purpleColorEraserCover, redColor,
                    redColorEraserCover, yellowColor, yellowColorEraserCover);
        }
        // Converts the failed id into its package:id/entry resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

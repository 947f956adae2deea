/*
 * Binds the views of the cet_exercise_write_template_capture_view layout: two image views, two
 * UbbViews and a LinearLayout content area inside a ConstraintLayout root. inflate builds the tree
 * from the layout resource and passes it to bind. bind finds each child by id and throws with the
 * resource name of the first one missing. The root is exposed twice, as root and as container, and
 * both fields point to the same object.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseWriteTemplateCaptureViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView bottomImg;

    @NonNull
    public final UbbView highScoreUbb;

    @NonNull
    public final LinearLayout templateCaptureContentLayout;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it is the same object as root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final UbbView templateUbb;

    @NonNull
    public final ImageView topImg;

    public CetExerciseWriteTemplateCaptureViewBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView bottomImg, @NonNull UbbView highScoreUbb,
            @NonNull LinearLayout templateCaptureContentLayout,
            @NonNull ConstraintLayout container, @NonNull UbbView templateUbb,
            @NonNull ImageView topImg) {
        this.root = root;
        this.bottomImg = bottomImg;
        this.highScoreUbb = highScoreUbb;
        this.templateCaptureContentLayout = templateCaptureContentLayout;
        this.container = container;
        this.templateUbb = templateUbb;
        this.topImg = topImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used to add the new
     * root.
     */
    @NonNull
    public static CetExerciseWriteTemplateCaptureViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cet_exercise_write_template_capture_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseWriteTemplateCaptureViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one and is not
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Unlike the other lookups, the root cast sits in the middle of the checks. A root that is not
     * a ConstraintLayout therefore throws ClassCastException after high_score_ubb and
     * template_capture_content_layout are found, but before template_ubb and top_img are checked.
     */
    @NonNull
    public static CetExerciseWriteTemplateCaptureViewBinding bind(@NonNull View rootView) {
        // Each missing required view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.bottom_img;
            ImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
            if (bottomImg == null) {
                break missingId;
            }

            id = R.id.high_score_ubb;
            UbbView highScoreUbb = ViewBindings.findChildViewById(rootView, id);
            if (highScoreUbb == null) {
                break missingId;
            }

            id = R.id.template_capture_content_layout;
            LinearLayout templateCaptureContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (templateCaptureContentLayout == null) {
                break missingId;
            }

            // Casts the root itself for the container field; no id lookup is made, so this step
            // cannot break out of the block.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.template_ubb;
            UbbView templateUbb = ViewBindings.findChildViewById(rootView, id);
            if (templateUbb == null) {
                break missingId;
            }

            id = R.id.top_img;
            ImageView topImg = ViewBindings.findChildViewById(rootView, id);
            if (topImg == null) {
                break missingId;
            }

            // root and container receive the same object here, cast twice.
            return new CetExerciseWriteTemplateCaptureViewBinding((ConstraintLayout) rootView, bottomImg, highScoreUbb, templateCaptureContentLayout, container, templateUbb, topImg);
        }
        // id still names the failed lookup; the container step never assigns id, so it can never
        // be the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

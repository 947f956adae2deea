/*
 * Binds the cet_exercise_common_question_linkup_guide_view layout: three ImageViews for the
 * bottom, left and right descriptions and an SVGAImageView, all inside a ConstraintLayout root.
 * inflate produces the view tree and hands its root to bind. bind resolves the four children in
 * order and either builds an instance with them or throws a NullPointerException naming the first
 * id it could not resolve. The fields are final and are set only by the constructor.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.cet.exercise.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseCommonQuestionLinkupGuideViewBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final android.widget.ImageView bottomDescriptionView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView leftDescriptionView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView rightDescriptionView;

    /**
     * Holds the SVGAImageView from the svgaplayer library, found under R.id.sVGAImageView.
     */
    @androidx.annotation.NonNull
    public final SVGAImageView sVGAImageView;

    public CetExerciseCommonQuestionLinkupGuideViewBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.ImageView bottomDescriptionView, @androidx.annotation.NonNull android.widget.ImageView leftDescriptionView, @androidx.annotation.NonNull android.widget.ImageView rightDescriptionView, @androidx.annotation.NonNull SVGAImageView sVGAImageView) {
        this.root = root;
        this.bottomDescriptionView = bottomDescriptionView;
        this.leftDescriptionView = leftDescriptionView;
        this.rightDescriptionView = rightDescriptionView;
        this.sVGAImageView = sVGAImageView;
    }

    @androidx.annotation.NonNull
    public static CetExerciseCommonQuestionLinkupGuideViewBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Updated before each lookup. After a null result, it still names the view that failed.
        int id;
        // The ids in this layout are camelCase and spelled like the fields they fill.
        id = R.id.bottomDescriptionView;
        android.widget.ImageView bottomDescriptionView = (android.widget.ImageView)ViewBindings.findChildViewById(view, id);
        if (bottomDescriptionView != null) {
            id = R.id.leftDescriptionView;
            android.widget.ImageView leftDescriptionView = (android.widget.ImageView)ViewBindings.findChildViewById(view, id);
            if (leftDescriptionView != null) {
                id = R.id.rightDescriptionView;
                android.widget.ImageView rightDescriptionView = (android.widget.ImageView)ViewBindings.findChildViewById(view, id);
                if (rightDescriptionView != null) {
                    id = R.id.sVGAImageView;
                    SVGAImageView sVGAImageView = (SVGAImageView)ViewBindings.findChildViewById(view, id);
                    if (sVGAImageView != null) {
                        // The root cast to ConstraintLayout only happens once all four children
                        // were found.
                        return new CetExerciseCommonQuestionLinkupGuideViewBinding((androidx.constraintlayout.widget.ConstraintLayout) view, bottomDescriptionView, leftDescriptionView, rightDescriptionView, sVGAImageView);
                    }
                }
            }
        }
        // Example: if rightDescriptionView is missing, the bottom and left lookups succeed and the
        // SVGA lookup is skipped. The message then names rightDescriptionView.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CetExerciseCommonQuestionLinkupGuideViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates unattached and with no parent layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExerciseCommonQuestionLinkupGuideViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the call return the layout root, not parent, so bind gets the
        // view it expects. Attaching is done afterwards.
        View root = inflater.inflate(R.layout.cet_exercise_common_question_linkup_guide_view, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}

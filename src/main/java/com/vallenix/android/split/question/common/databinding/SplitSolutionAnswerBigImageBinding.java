/*
 * Binds the full-screen answer image layout: a ConstraintLayout root holding a
 * ManualMarkComponent.MarkView and a TitleBar. inflate creates the root and passes it to bind.
 * bind checks both children by id, reuses the root as contentLayout, and throws a
 * NullPointerException naming any child it cannot find.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.render.primemanual.analysis.smartpen.ManualMarkComponent;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionAnswerBigImageBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ManualMarkComponent.MarkView answerBigImage;

    /**
     * Same object as rootView; bind assigns it from the root instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TitleBar titleBar;

    public SplitSolutionAnswerBigImageBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ManualMarkComponent.MarkView answerBigImage,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.answerBigImage = answerBigImage;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitSolutionAnswerBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionAnswerBigImageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used for layout params only. Attaching happens below, and a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.split_solution_answer_big_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitSolutionAnswerBigImageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {

            // answer_big_image is checked first, so when both children are missing the message
            // names it rather than the title bar.
            id = R.id.answer_big_image;
            ManualMarkComponent.MarkView answerBigImage =
                (ManualMarkComponent.MarkView) ViewBindings.findChildViewById(rootView, id);
            if (answerBigImage == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws a ClassCastException here, after the
            // image lookup has already succeeded.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // The titleBar field is resolved under answer_big_image_title_bar, so it is this id,
            // not the field name, that must match the layout.
            id = R.id.answer_big_image_title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new SplitSolutionAnswerBigImageBinding((ConstraintLayout) rootView, answerBigImage, contentLayout,
                titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

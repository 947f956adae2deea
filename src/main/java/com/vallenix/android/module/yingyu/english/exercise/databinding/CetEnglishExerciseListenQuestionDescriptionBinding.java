/*
 * Binds the listening question description layout, a ShadowConstraintLayout root holding one
 * UbbView. bind verifies that descriptionView exists and passes the root twice, so rootView and
 * container are the same object.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseListenQuestionDescriptionBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final UbbView descriptionView;

    @NonNull
    public final ShadowConstraintLayout container;

    /**
     * rootView and container are separate parameters, but bind always supplies the same layout for
     * both.
     */
    public CetEnglishExerciseListenQuestionDescriptionBinding(
        @NonNull ShadowConstraintLayout rootView,
        @NonNull UbbView descriptionView,
        @NonNull ShadowConstraintLayout container
    ) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.container = container;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CetEnglishExerciseListenQuestionDescriptionBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CetEnglishExerciseListenQuestionDescriptionBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so parent only provides layout params; with attachToParent true the
        // view is added explicitly, which requires a non-null parent.
        View view = layoutInflater.inflate(R.layout.cet_english_exercise_listen_question_description, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CetEnglishExerciseListenQuestionDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // Only descriptionView is required; if it is absent the break leaves id set to
        // R.id.descriptionView and the exception below names it.
        missingId:
        {
            id = R.id.descriptionView;
            UbbView descriptionView = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ShadowConstraintLayout; a different root type
            // throws ClassCastException.
            ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) rootView;
            return new CetEnglishExerciseListenQuestionDescriptionBinding(
                    shadowConstraintLayout, descriptionView, shadowConstraintLayout);
        }
        // getResourceName turns the numeric id into a readable name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

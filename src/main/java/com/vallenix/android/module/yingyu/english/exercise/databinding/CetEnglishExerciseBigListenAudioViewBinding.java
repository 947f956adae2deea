/*
 * Binds the big listening audio layout: inflate builds the view tree and bind checks for the one
 * required child, the bottom audio view, then wraps it with the root. The root ConstraintLayout is
 * exposed twice, as rootView and as container, so both fields point to the same object.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView;
import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseBigListenAudioViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QuestionBottomAudioView bottomAudioView;

    @NonNull
    public final ConstraintLayout container;

    public CetEnglishExerciseBigListenAudioViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull QuestionBottomAudioView bottomAudioView,
        @NonNull ConstraintLayout container
    ) {
        this.rootView = rootView;
        this.bottomAudioView = bottomAudioView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CetEnglishExerciseBigListenAudioViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CetEnglishExerciseBigListenAudioViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so parent only supplies layout params;
        // when attachToParent is true the view is added afterwards, and a null parent then throws
        // NullPointerException.
        View view = layoutInflater.inflate(R.layout.cet_english_exercise_big_listen_audio_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CetEnglishExerciseBigListenAudioViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the missing view's id,
        // which the error below names.
        missingId:
        {
            id = R.id.bottomAudioView;
            QuestionBottomAudioView bottomAudioView = (QuestionBottomAudioView) ViewBindings.findChildViewById(rootView, id);
            if (bottomAudioView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new CetEnglishExerciseBigListenAudioViewBinding(constraintLayout, bottomAudioView, constraintLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

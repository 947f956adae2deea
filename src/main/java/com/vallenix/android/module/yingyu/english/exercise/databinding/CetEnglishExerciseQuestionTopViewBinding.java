/*
 * Binds the top-view layout, rooted at a FrameLayout, to an EnglishMaterialView and an ImageView.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up
 * question_material_view and then view_trans, and returns a binding only if both exist; otherwise
 * it throws, naming the missing id.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView;
import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseQuestionTopViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final EnglishMaterialView questionMaterialView;

    @NonNull
    public final ImageView viewTrans;

    public CetEnglishExerciseQuestionTopViewBinding(@NonNull FrameLayout root,
                                                    @NonNull EnglishMaterialView questionMaterialView,
                                                    @NonNull ImageView viewTrans) {
        this.root = root;
        this.questionMaterialView = questionMaterialView;
        this.viewTrans = viewTrans;
    }

    @NonNull
    public static CetEnglishExerciseQuestionTopViewBinding bind(@NonNull View view) {
        // Holds the id being searched so the exception can report it; a missing
        // question_material_view stops the search before view_trans is looked up.
        int viewId;
        viewId = R.id.question_material_view;
        // findChildViewById searches only below view and returns null when the id is absent; a
        // view of another class under the id makes the cast throw.
        EnglishMaterialView questionMaterialView = (EnglishMaterialView) ViewBindings.findChildViewById(view, viewId);
        if (questionMaterialView != null) {
            viewId = R.id.view_trans;
            ImageView viewTrans = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (viewTrans != null) {
                // The root is cast to FrameLayout only after both children are found, so a root of
                // the wrong type surfaces here as ClassCastException.
                return new CetEnglishExerciseQuestionTopViewBinding((FrameLayout) view, questionMaterialView,
                        viewTrans);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CetEnglishExerciseQuestionTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetEnglishExerciseQuestionTopViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // attachToRoot false gives the root layout parameters from parent without attaching it;
        // attaching is left to addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cet_english_exercise_question_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}

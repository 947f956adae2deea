/*
 * Binds the split_exercise_subjective_question_desc_view layout, a ConstraintLayout holding a
 * UbbView and two TextViews. inflate inflates the layout and passes the root to bind. bind finds
 * question_desc, question_desc_expand and question_type in that order and throws on the first one
 * missing, so no field of a returned binding is null.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseSubjectiveQuestionDescViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound by its concrete UbbView type, so callers can use it without a cast.
     */
    @NonNull
    public final UbbView questionDesc;

    @NonNull
    public final TextView questionDescExpand;

    @NonNull
    public final TextView questionType;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public SplitExerciseSubjectiveQuestionDescViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull UbbView questionDesc,
            @NonNull TextView questionDescExpand,
            @NonNull TextView questionType) {
        this.rootView = rootView;
        this.questionDesc = questionDesc;
        this.questionDescExpand = questionDescExpand;
        this.questionType = questionType;
    }

    @NonNull
    public static SplitExerciseSubjectiveQuestionDescViewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so a break leaves it naming the absent view: with
        // question_desc present and question_desc_expand missing, the exception reports
        // question_desc_expand and question_type is never searched.
        missingId: {
            id = R.id.question_desc;
            UbbView questionDesc = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (questionDesc == null) {
                break missingId;
            }

            id = R.id.question_desc_expand;
            TextView questionDescExpand = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionDescExpand == null) {
                break missingId;
            }

            id = R.id.question_type;
            TextView questionType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionType == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException.
            return new SplitExerciseSubjectiveQuestionDescViewBinding((ConstraintLayout) rootView, questionDesc,
                    questionDescExpand, questionType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseSubjectiveQuestionDescViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseSubjectiveQuestionDescViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.split_exercise_subjective_question_desc_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

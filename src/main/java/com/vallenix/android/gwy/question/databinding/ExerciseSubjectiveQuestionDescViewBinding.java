/*
 * Binds the question description layout: a ConstraintLayout root holding a UbbView for the
 * description, an expand label and a question-type label. inflate creates the layout and
 * optionally attaches it. bind finds the three children by id and either returns a complete
 * binding or throws naming the first missing one. The binding keeps only final references and has
 * no behaviour of its own beyond exposing them and the root.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseSubjectiveQuestionDescViewBinding implements RootViewProvider {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    
    @NonNull
    public final com.vallenix.android.ubb.UbbView questionDesc;
    
    @NonNull
    public final android.widget.TextView questionDescExpand;
    
    @NonNull
    public final android.widget.TextView questionType;
    
    public ExerciseSubjectiveQuestionDescViewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.vallenix.android.ubb.UbbView questionDesc, @NonNull android.widget.TextView questionDescExpand, @NonNull android.widget.TextView questionType) {
        this.rootView = rootView;
        this.questionDesc = questionDesc;
        this.questionDescExpand = questionDescExpand;
        this.questionType = questionType;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveQuestionDescViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the new root has no layout params from a
        // container; the caller sets them when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseSubjectiveQuestionDescViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred so a caller can ask for parent-derived layout params without the
        // view being added yet.
        android.view.View root = inflater.inflate(R.layout.exercise_subjective_question_desc_view, parent, false);
        // attachToParent true with a null parent would fail at addView, so a parent is required in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ExerciseSubjectiveQuestionDescViewBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            // question_desc is checked first, then question_desc_expand, then question_type; the
            // first null among them stops the search.
            id = R.id.question_desc;
            com.vallenix.android.ubb.UbbView questionDesc = ViewBindings.findChildViewById(rootView, id);
            if (questionDesc == null) {
                break missingId;
            }

            id = R.id.question_desc_expand;
            android.widget.TextView questionDescExpand = ViewBindings.findChildViewById(rootView, id);
            if (questionDescExpand == null) {
                break missingId;
            }

            id = R.id.question_type;
            android.widget.TextView questionType = ViewBindings.findChildViewById(rootView, id);
            if (questionType == null) {
                break missingId;
            }

            // Every child is known to be non-null here. The cast still needs rootView to be a
            // ConstraintLayout.
            return new ExerciseSubjectiveQuestionDescViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, questionDesc, questionDescExpand, questionType);
        }
        // The id left from the failed lookup is turned into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

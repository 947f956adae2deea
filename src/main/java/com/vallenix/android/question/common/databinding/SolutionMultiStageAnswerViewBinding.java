/*
 * Binds the solution_multi_stage_answer_view layout: a LinearLayout root holding two
 * MultiStageOptionView children, correct_answer and user_answer. inflate builds the tree and
 * delegates to bind. bind resolves both children and throws with the missing id if either is
 * absent, so no binding is ever half built.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.MultiStageOptionView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionMultiStageAnswerViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Both fields share one type, so only the ids correct_answer and user_answer tell them apart;
     * swapping those ids in the layout would bind each field to the other view without any error.
     */
    @NonNull
    public final MultiStageOptionView correctAnswer;

    @NonNull
    public final MultiStageOptionView userAnswer;

    public SolutionMultiStageAnswerViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull MultiStageOptionView correctAnswer,
            @NonNull MultiStageOptionView userAnswer) {
        this.rootView = rootView;
        this.correctAnswer = correctAnswer;
        this.userAnswer = userAnswer;
    }

    @NonNull
    public static SolutionMultiStageAnswerViewBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the latest lookup; if correct_answer is absent, the block breaks before
        // user_answer is searched, and only correct_answer is named.
        missingId:
        {
            id = R.id.correct_answer;
            MultiStageOptionView correctAnswer = (MultiStageOptionView) ViewBindings.findChildViewById(rootView, id);
            if (correctAnswer == null) {
                break missingId;
            }

            id = R.id.user_answer;
            MultiStageOptionView userAnswer = (MultiStageOptionView) ViewBindings.findChildViewById(rootView, id);
            if (userAnswer == null) {
                break missingId;
            }

            // The root must be a LinearLayout; this cast is checked only after both children were
            // found.
            return new SolutionMultiStageAnswerViewBinding((LinearLayout) rootView, correctAnswer, userAnswer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SolutionMultiStageAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and its layout_ attributes are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionMultiStageAnswerViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honored by addView after inflation, so true with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.solution_multi_stage_answer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

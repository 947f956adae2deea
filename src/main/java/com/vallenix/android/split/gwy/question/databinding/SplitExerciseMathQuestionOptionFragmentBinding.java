/*
 * Binds the split_exercise_math_question_option_fragment layout, a ConstraintLayout root with a
 * next TextView, an OptionView and an embedded question panel. The panel is bound through
 * SplitExerciseMathQuestionPanelBinding. bind looks up question_next, question_options and
 * question_panel in that order, then binds the panel's children, so a failure at any step stops
 * the rest. inflate builds the tree from the layout resource and always returns the result of
 * bind.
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
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise.OptionView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseMathQuestionOptionFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView questionNext;

    /**
     * Typed as OptionView, so the view found under question_options must be that class or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final OptionView questionOptions;

    @NonNull
    public final SplitExerciseMathQuestionPanelBinding questionPanel;

    public SplitExerciseMathQuestionOptionFragmentBinding(@NonNull ConstraintLayout root,
                                                           @NonNull TextView questionNext,
                                                           @NonNull OptionView questionOptions,
                                                           @NonNull SplitExerciseMathQuestionPanelBinding questionPanel) {
        this.root = root;
        this.questionNext = questionNext;
        this.questionOptions = questionOptions;
        this.questionPanel = questionPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitExerciseMathQuestionOptionFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Unlike the input fragment binding, the panel is the last lookup here, so every direct
        // child has been checked before the nested bind runs.
        missingId: {
            id = R.id.question_next;
            TextView questionNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionNext == null) {
                break missingId;
            }

            id = R.id.question_options;
            OptionView questionOptions = (OptionView) ViewBindings.findChildViewById(rootView, id);
            if (questionOptions == null) {
                break missingId;
            }

            id = R.id.question_panel;
            View questionPanel = ViewBindings.findChildViewById(rootView, id);
            if (questionPanel == null) {
                break missingId;
            }
            // Exceptions from the nested bind pass straight out. A panel missing question_math,
            // for example, fails with that id rather than question_panel.
            SplitExerciseMathQuestionPanelBinding binding_questionPanel = SplitExerciseMathQuestionPanelBinding.bind(questionPanel);

            return new SplitExerciseMathQuestionOptionFragmentBinding((ConstraintLayout) rootView,
                    questionNext, questionOptions, binding_questionPanel);
        }
        // Reports only the three ids checked directly in this method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseMathQuestionOptionFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseMathQuestionOptionFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; the optional addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.split_exercise_math_question_option_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

/*
 * Binds the split_exercise_math_question_input_fragment layout, a ConstraintLayout root with next
 * and submit TextViews and an embedded question panel. The panel is not kept as a raw view. bind
 * finds its container by id and hands it to SplitExerciseMathQuestionPanelBinding.bind, so the
 * panel's own children are checked as part of this binding. inflate creates the tree and delegates
 * to bind, and any missing required view ends in a NullPointerException naming its id.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseMathQuestionInputFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView questionNext;

    /**
     * A nested binding rather than a view; its getRoot gives the LinearLayout found under
     * question_panel.
     */
    @NonNull
    public final SplitExerciseMathQuestionPanelBinding questionPanel;

    @NonNull
    public final TextView questionSubmit;

    public SplitExerciseMathQuestionInputFragmentBinding(@NonNull ConstraintLayout root,
                                                          @NonNull TextView questionNext,
                                                          @NonNull SplitExerciseMathQuestionPanelBinding questionPanel,
                                                          @NonNull TextView questionSubmit) {
        this.root = root;
        this.questionNext = questionNext;
        this.questionPanel = questionPanel;
        this.questionSubmit = questionSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitExerciseMathQuestionInputFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.question_next;
            TextView questionNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionNext == null) {
                break missingId;
            }

            id = R.id.question_panel;
            View questionPanel = ViewBindings.findChildViewById(rootView, id);
            if (questionPanel == null) {
                break missingId;
            }
            // Runs before question_submit is looked up, and its own NullPointerException is not
            // caught here. If the panel lacks question_desc, the error names question_desc even
            // when question_submit is also missing. The found view must also be a LinearLayout, or
            // the nested bind's cast fails.
            SplitExerciseMathQuestionPanelBinding binding_questionPanel = SplitExerciseMathQuestionPanelBinding.bind(questionPanel);

            id = R.id.question_submit;
            TextView questionSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionSubmit == null) {
                break missingId;
            }

            return new SplitExerciseMathQuestionInputFragmentBinding((ConstraintLayout) rootView,
                    questionNext, binding_questionPanel, questionSubmit);
        }
        // Only reached for ids checked directly in this method; missing panel children are
        // reported by the nested bind instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseMathQuestionInputFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseMathQuestionInputFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to addView below, and attachToParent true with a null parent throws
        // there.
        View root = inflater.inflate(R.layout.split_exercise_math_question_input_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

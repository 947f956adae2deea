/*
 * Binds the split_exercise_question_submit_container layout, a ConstraintLayout root with a
 * FrameLayout under practice_content and a submit TextView. bind checks practice_content, then
 * practice_submit, and throws a NullPointerException naming the first missing id. inflate creates
 * the tree from the layout and delegates to bind.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseQuestionSubmitContainerBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Only the FrameLayout itself is bound; views placed inside it are not looked up here.
     */
    @NonNull
    public final FrameLayout practiceContent;

    @NonNull
    public final TextView practiceSubmit;

    public SplitExerciseQuestionSubmitContainerBinding(@NonNull ConstraintLayout root,
                                                        @NonNull FrameLayout practiceContent,
                                                        @NonNull TextView practiceSubmit) {
        this.root = root;
        this.practiceContent = practiceContent;
        this.practiceSubmit = practiceSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitExerciseQuestionSubmitContainerBinding bind(@NonNull View rootView) {
        int id;
        // A break keeps id at the failed lookup. If only practice_submit is absent,
        // practice_content passes and the message reports practice_submit.
        missingId: {
            id = R.id.practice_content;
            FrameLayout practiceContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (practiceContent == null) {
                break missingId;
            }

            id = R.id.practice_submit;
            TextView practiceSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (practiceSubmit == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a wrong root type shows up as
            // ClassCastException only when both children exist.
            return new SplitExerciseQuestionSubmitContainerBinding((ConstraintLayout) rootView,
                    practiceContent, practiceSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseQuestionSubmitContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseQuestionSubmitContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflation; the addView below attaches only when asked and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.split_exercise_question_submit_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

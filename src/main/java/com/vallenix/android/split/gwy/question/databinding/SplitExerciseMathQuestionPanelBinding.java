/*
 * Binds the split_exercise_math_question_panel layout, a LinearLayout root holding a
 * correct-answer RoundCornerButton, a description TextView and a MathView. It is used on its own
 * through inflate and also as the nested panel of the question input and question option fragment
 * bindings. Those bindings pass it a container they already found instead of inflating one. bind
 * checks question_correct_answer, question_desc and question_math in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.math.MathView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseMathQuestionPanelBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundCornerButton correctAnswer;

    @NonNull
    public final TextView questionDesc;

    @NonNull
    public final MathView questionMath;

    public SplitExerciseMathQuestionPanelBinding(@NonNull LinearLayout root,
                                                  @NonNull RoundCornerButton correctAnswer,
                                                  @NonNull TextView questionDesc,
                                                  @NonNull MathView questionMath) {
        this.root = root;
        this.correctAnswer = correctAnswer;
        this.questionDesc = questionDesc;
        this.questionMath = questionMath;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitExerciseMathQuestionPanelBinding bind(@NonNull View rootView) {
        int id;
        // When called from a fragment binding, rootView is the view found under question_panel, so
        // the ids here are searched within that subtree only. A break keeps id at the failed
        // lookup for the message below.
        missingId: {
            id = R.id.question_correct_answer;
            RoundCornerButton correctAnswer = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (correctAnswer == null) {
                break missingId;
            }

            id = R.id.question_desc;
            TextView questionDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionDesc == null) {
                break missingId;
            }

            id = R.id.question_math;
            MathView questionMath = (MathView) ViewBindings.findChildViewById(rootView, id);
            if (questionMath == null) {
                break missingId;
            }

            // The root cast runs last, so a question_panel container that is not a LinearLayout
            // fails with ClassCastException only after all three children were found.
            return new SplitExerciseMathQuestionPanelBinding((LinearLayout) rootView, correctAnswer,
                    questionDesc, questionMath);
        }
        // Example: a panel lacking only question_math reaches here with id set to
        // R.id.question_math, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseMathQuestionPanelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseMathQuestionPanelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.split_exercise_math_question_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

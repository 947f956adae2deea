/*
 * Binds the solution_yanyu_answer_vew layout: a LinearLayout root and the one TextView at
 * correct_answers. inflate creates the view tree and hands its root to bind. bind finds that
 * TextView and wraps both views in a holder of final references, whose getRoot exposes the
 * LinearLayout.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionYanyuAnswerVewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView correctAnswers;

    public SolutionYanyuAnswerVewBinding(@NonNull LinearLayout rootView, @NonNull TextView correctAnswers) {
        this.rootView = rootView;
        this.correctAnswers = correctAnswers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SolutionYanyuAnswerVewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionYanyuAnswerVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the root keeps parent-typed layout params without
        // being attached twice. The addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.solution_yanyu_answer_vew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SolutionYanyuAnswerVewBinding bind(@NonNull View rootView) {
        // With a single lookup, a break can only leave id at R.id.correct_answers, so that is the
        // only name the exception can report.
        int id;
        missingId: {
            id = R.id.correct_answers;
            TextView correctAnswers = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (correctAnswers == null) {
                break missingId;
            }
            return new SolutionYanyuAnswerVewBinding((LinearLayout) rootView, correctAnswers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

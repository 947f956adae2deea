/*
 * Gives typed access to the views of the split_question_activity layout: a LinearLayout root, also
 * exposed as contentLayout, holding an ExerciseBar, a QuestionIndexView and an FbViewPager. Both
 * inflate overloads build the tree and delegate to bind. bind resolves the three children by id
 * and throws if one is missing, so every field of a built holder is non-null.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionActivityBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns it from the root itself.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ExerciseBar questionBar;

    @NonNull
    public final QuestionIndexView questionIndex;

    @NonNull
    public final FbViewPager viewPager;

    public SplitQuestionActivityBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout contentLayout,
                                         @NonNull ExerciseBar questionBar,
                                         @NonNull QuestionIndexView questionIndex,
                                         @NonNull FbViewPager viewPager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.questionBar = questionBar;
        this.questionIndex = questionIndex;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent only resolves layout parameters; attaching is done manually below, and a null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.split_question_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break reports the first missing child in the
        // order question_bar, question_index, view_pager.
        missingId: {
            // The root is cast before any lookup, so a non-LinearLayout root throws
            // ClassCastException instead of the missing-view exception.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.question_bar;
            // The cast assumes the view with this id is an ExerciseBar; another type throws
            // ClassCastException.
            ExerciseBar questionBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
            if (questionBar == null) {
                break missingId;
            }

            id = R.id.question_index;
            QuestionIndexView questionIndex = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.view_pager;
            FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new SplitQuestionActivityBinding((LinearLayout) rootView, contentLayout,
                    questionBar, questionIndex, viewPager);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

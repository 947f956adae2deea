/*
 * Binds the views of the split_mkds_question_activity layout: a ConstraintLayout root holding an
 * ExerciseBar, a QuestionCountDownView, a QuestionIndexView and an FbViewPager. Both inflate
 * overloads inflate the layout and hand the resulting root to bind. Bind looks the four children
 * up by id in order and throws on the first one it cannot find. The root is cast before any lookup
 * and stored in two fields.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionCountDownView;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitMkdsQuestionActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes one cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootView2;

    @NonNull
    public final ExerciseBar questionBar;

    @NonNull
    public final QuestionCountDownView questionCountdown;

    @NonNull
    public final QuestionIndexView questionIndex;

    @NonNull
    public final FbViewPager viewPager;

    /**
     * Stores the references unchecked, so only bind guarantees that they are non-null.
     */
    public SplitMkdsQuestionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootView2, @NonNull ExerciseBar questionBar, @NonNull QuestionCountDownView questionCountdown, @NonNull QuestionIndexView questionIndex, @NonNull FbViewPager viewPager) {
        this.rootView = rootView;
        this.rootView2 = rootView2;
        this.questionBar = questionBar;
        this.questionCountdown = questionCountdown;
        this.questionIndex = questionIndex;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplitMkdsQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitMkdsQuestionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root. The parent,
        // if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.split_mkds_question_activity, parent, false);
        // Attaches only when asked. A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitMkdsQuestionActivityBinding bind(@NonNull View rootView) {
        // Cast up front, so a root of another type fails with ClassCastException before any child
        // is looked up.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id always holds the id of the lookup just made, which lets the code after the nested
        // checks report the missing view. For example, it reports R.id.question_index when the bar
        // and countdown exist but the index view does not.
        int id = R.id.question_bar;
        ExerciseBar questionBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
        if (questionBar != null) {
            id = R.id.question_countdown;
            QuestionCountDownView questionCountdown = (QuestionCountDownView) ViewBindings.findChildViewById(rootView, id);
            if (questionCountdown != null) {
                id = R.id.question_index;
                QuestionIndexView questionIndex = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
                if (questionIndex != null) {
                    id = R.id.view_pager;
                    FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        return new SplitMkdsQuestionActivityBinding(constraintLayout, constraintLayout, questionBar, questionCountdown, questionIndex, viewPager);
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message carries the full resource name of the
        // id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

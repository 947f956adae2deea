/*
 * Binds the question screen layout to its root ConstraintLayout and five children inside it: an
 * ImageView, a ShadowFrameLayout, an ExerciseBar, a QuestionIndexView and a ViewPager2. inflate
 * turns the layout resource into a view tree and passes its root to bind. bind searches the
 * children in a fixed order and builds a binding only when all five are found, so no field of a
 * returned binding is null. Otherwise it throws, naming the first id it could not find.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseQuestionActivityBinding implements RootViewProvider {
    /**
     * Same object as root, because bind passes the root layout for both parameters.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView padModeButton;

    @NonNull
    public final ShadowFrameLayout paragraphIndicator;

    @NonNull
    public final ExerciseBar questionBar;

    @NonNull
    public final QuestionIndexView questionIndex;

    @NonNull
    public final ViewPager2 viewPager;

    public CetEnglishExerciseQuestionActivityBinding(@NonNull ConstraintLayout root,
                                                     @NonNull ConstraintLayout container,
                                                     @NonNull ImageView padModeButton,
                                                     @NonNull ShadowFrameLayout paragraphIndicator,
                                                     @NonNull ExerciseBar questionBar,
                                                     @NonNull QuestionIndexView questionIndex,
                                                     @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.container = container;
        this.padModeButton = padModeButton;
        this.paragraphIndicator = paragraphIndicator;
        this.questionBar = questionBar;
        this.questionIndex = questionIndex;
        this.viewPager = viewPager;
    }

    @NonNull
    public static CetEnglishExerciseQuestionActivityBinding bind(@NonNull View view) {
        // Throws ClassCastException if the view handed in is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        int viewId;
        // Lookups run pad_mode_btn, paragraph_indicator, question_bar, question_index, then
        // view_pager. Each level runs only if the previous view was found, and viewId is updated
        // before each search so that it holds the id that failed.
        viewId = R.id.pad_mode_btn;
        ImageView padModeButton = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (padModeButton != null) {
            viewId = R.id.paragraph_indicator;
            ShadowFrameLayout paragraphIndicator = (ShadowFrameLayout) ViewBindings.findChildViewById(view, viewId);
            if (paragraphIndicator != null) {
                viewId = R.id.question_bar;
                ExerciseBar questionBar = (ExerciseBar) ViewBindings.findChildViewById(view, viewId);
                if (questionBar != null) {
                    viewId = R.id.question_index;
                    // As with every lookup here, a view found under this id but of another class
                    // makes the cast throw ClassCastException rather than yield null.
                    QuestionIndexView questionIndex = (QuestionIndexView) ViewBindings.findChildViewById(view, viewId);
                    if (questionIndex != null) {
                        viewId = R.id.view_pager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, viewId);
                        if (viewPager != null) {
                            return new CetEnglishExerciseQuestionActivityBinding(root, root, padModeButton,
                                    paragraphIndicator, questionBar, questionIndex, viewPager);
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup. For example, if question_bar is absent,
        // question_index and view_pager are never searched and the message names question_bar.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CetEnglishExerciseQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetEnglishExerciseQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // Inflated with attachToRoot false so the root still takes layout parameters from parent;
        // attaching happens in addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cet_english_exercise_question_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

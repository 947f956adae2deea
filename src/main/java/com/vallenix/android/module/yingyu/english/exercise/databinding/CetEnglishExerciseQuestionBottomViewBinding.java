/*
 * Binds the bottom-view layout, rooted at a FrameLayout, to a FrameLayout, an ImageView, a
 * ViewPager and a TabLayout, each found by id. inflate builds the tree from the layout resource
 * and passes its root to bind. bind searches the four ids in order and returns a binding only when
 * each one is found; otherwise it throws, naming the first missing id.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseQuestionBottomViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout dialogContainer;

    @NonNull
    public final ImageView optionsList;

    /**
     * Filled from the constructor's viewPager parameter; bind finds it under question_viewpager
     * and requires a ViewPager there.
     */
    @NonNull
    public final ViewPager questionViewPager;

    @NonNull
    public final TabLayout questionsTab;

    public CetEnglishExerciseQuestionBottomViewBinding(@NonNull FrameLayout root,
                                                       @NonNull FrameLayout dialogContainer,
                                                       @NonNull ImageView optionsList,
                                                       @NonNull ViewPager viewPager, @NonNull TabLayout questionsTab) {
        this.root = root;
        this.dialogContainer = dialogContainer;
        this.optionsList = optionsList;
        this.questionViewPager = viewPager;
        this.questionsTab = questionsTab;
    }

    @NonNull
    public static CetEnglishExerciseQuestionBottomViewBinding bind(@NonNull View view) {
        // viewId is set before each search so the thrown message names the id whose lookup
        // returned null. For example, if options_list is missing, question_viewpager and
        // questions_tab are never searched.
        int viewId;
        viewId = R.id.dialog_container;
        FrameLayout dialogContainer = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
        if (dialogContainer != null) {
            viewId = R.id.options_list;
            ImageView optionsList = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (optionsList != null) {
                viewId = R.id.question_viewpager;
                // A view of another class under question_viewpager, such as a ViewPager2, makes
                // this cast throw ClassCastException instead of reaching the missing-view
                // exception.
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, viewId);
                if (viewPager != null) {
                    viewId = R.id.questions_tab;
                    TabLayout questionsTab = (TabLayout) ViewBindings.findChildViewById(view, viewId);
                    if (questionsTab != null) {
                        // The root is cast to FrameLayout only here, after all four children have
                        // been found.
                        return new CetEnglishExerciseQuestionBottomViewBinding((FrameLayout) view, dialogContainer,
                                optionsList, viewPager, questionsTab);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CetEnglishExerciseQuestionBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetEnglishExerciseQuestionBottomViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // attachToRoot false gives the root layout parameters from parent without attaching it;
        // addView below does the attaching and then needs a non-null parent.
        View root = inflater.inflate(R.layout.cet_english_exercise_question_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}

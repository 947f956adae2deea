/*
 * Binds the second bottom-view layout, rooted at a FrameLayout, to five children: a FrameLayout,
 * two ImageViews, a ViewPager2 and a TabLayout2. It shares the dialog_container, options_list,
 * question_viewpager and questions_tab ids with CetEnglishExerciseQuestionBottomViewBinding. It
 * expects ViewPager2 and TabLayout2 under the last two of those ids and adds ui_mode_switch.
 * inflate builds the tree and passes the root to bind, which returns a binding only when all five
 * are found.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.tablayout.TabLayout2;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseQuestionBottomView2Binding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout dialogContainer;

    @NonNull
    public final ImageView optionsList;

    /**
     * Filled from the constructor's viewPager2 parameter, which bind looks up under
     * question_viewpager.
     */
    @NonNull
    public final ViewPager2 questionViewPager;

    @NonNull
    public final TabLayout2 questionsTab;

    @NonNull
    public final ImageView uiModeSwitch;

    public CetEnglishExerciseQuestionBottomView2Binding(@NonNull FrameLayout root,
                                                        @NonNull FrameLayout dialogContainer,
                                                        @NonNull ImageView optionsList,
                                                        @NonNull ViewPager2 viewPager2,
                                                        @NonNull TabLayout2 questionsTab,
                                                        @NonNull ImageView uiModeSwitch) {
        this.root = root;
        this.dialogContainer = dialogContainer;
        this.optionsList = optionsList;
        this.questionViewPager = viewPager2;
        this.questionsTab = questionsTab;
        this.uiModeSwitch = uiModeSwitch;
    }

    @NonNull
    public static CetEnglishExerciseQuestionBottomView2Binding bind(@NonNull View view) {
        // viewId is set before each search, so the exception names the first absent id. For
        // example, if questions_tab is missing, ui_mode_switch is never searched and the message
        // names questions_tab.
        int viewId;
        viewId = R.id.dialog_container;
        FrameLayout dialogContainer = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
        if (dialogContainer != null) {
            viewId = R.id.options_list;
            ImageView optionsList = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (optionsList != null) {
                viewId = R.id.question_viewpager;
                // Only a ViewPager2 passes this cast; a plain ViewPager under question_viewpager
                // makes it throw ClassCastException.
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, viewId);
                if (viewPager2 != null) {
                    viewId = R.id.questions_tab;
                    TabLayout2 questionsTab = (TabLayout2) ViewBindings.findChildViewById(view, viewId);
                    if (questionsTab != null) {
                        viewId = R.id.ui_mode_switch;
                        ImageView uiModeSwitch = (ImageView) ViewBindings.findChildViewById(view, viewId);
                        if (uiModeSwitch != null) {
                            // The root is cast to FrameLayout only after all five lookups succeed,
                            // so a root of another type fails here.
                            return new CetEnglishExerciseQuestionBottomView2Binding((FrameLayout) view,
                                    dialogContainer, optionsList, viewPager2, questionsTab, uiModeSwitch);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CetEnglishExerciseQuestionBottomView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetEnglishExerciseQuestionBottomView2Binding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent) {
        // attachToRoot false lets the root take layout parameters from parent without being
        // attached; attaching is done by addView below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cet_english_exercise_question_bottom_view2, parent, false);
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

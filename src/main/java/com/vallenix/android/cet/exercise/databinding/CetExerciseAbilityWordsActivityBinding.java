/*
 * Binds the cet_exercise_ability_words_activity layout: a ConstraintLayout root holding a
 * TitleBar, a WordsView, a next button and three ImageViews for the title and the top and bottom
 * backgrounds. The inflate overloads inflate the layout and pass it to bind, or a caller can hand
 * bind a view it already inflated. bind resolves the six children one after another in a fixed
 * order. Any missing child aborts construction with a NullPointerException that names its id. The
 * resulting object only holds the final view references; it keeps no other state.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.word.billboard.WordsView;
import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider, whose getRoot is answered with the stored root field.
 */
public final class CetExerciseAbilityWordsActivityBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView nextBtn;

    @androidx.annotation.NonNull
    public final TitleBar titleBar;

    /**
     * Filled from R.id.words_boottom_bg, not from an id spelled like the field. A rename in the
     * layout must keep that id and the lookup below in step.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView wordsBottomBg;

    @androidx.annotation.NonNull
    public final android.widget.ImageView wordsTitle;

    @androidx.annotation.NonNull
    public final android.widget.ImageView wordsTopBg;

    @androidx.annotation.NonNull
    public final WordsView wordsView;

    public CetExerciseAbilityWordsActivityBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.TextView nextBtn, @androidx.annotation.NonNull TitleBar titleBar, @androidx.annotation.NonNull android.widget.ImageView wordsBottomBg, @androidx.annotation.NonNull android.widget.ImageView wordsTitle, @androidx.annotation.NonNull android.widget.ImageView wordsTopBg, @androidx.annotation.NonNull WordsView wordsView) {
        this.root = root;
        this.nextBtn = nextBtn;
        this.titleBar = titleBar;
        this.wordsBottomBg = wordsBottomBg;
        this.wordsTitle = wordsTitle;
        this.wordsTopBg = wordsTopBg;
        this.wordsView = wordsView;
    }

    @androidx.annotation.NonNull
    public static CetExerciseAbilityWordsActivityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // id tracks the lookup in progress. If a lookup returns null, the later ones are skipped
        // and id is left pointing at the missing view.
        int id;
        id = R.id.next_btn;
        android.widget.TextView nextBtn = (android.widget.TextView)ViewBindings.findChildViewById(view, id);
        if (nextBtn != null) {
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(view, id);
            if (titleBar != null) {
                // The id keeps the words_boottom_bg spelling used in the layout resources.
                id = R.id.words_boottom_bg;
                android.widget.ImageView wordsBottomBg = (android.widget.ImageView)ViewBindings.findChildViewById(view, id);
                if (wordsBottomBg != null) {
                    id = R.id.words_title;
                    android.widget.ImageView wordsTitle = (android.widget.ImageView)ViewBindings.findChildViewById(view, id);
                    if (wordsTitle != null) {
                        id = R.id.words_top_bg;
                        android.widget.ImageView wordsTopBg = (android.widget.ImageView)ViewBindings.findChildViewById(view, id);
                        if (wordsTopBg != null) {
                            id = R.id.words_view;
                            WordsView wordsView = (WordsView)ViewBindings.findChildViewById(view, id);
                            if (wordsView != null) {
                                // Only reached after all six children were found. The root is cast
                                // to ConstraintLayout here, so a layout with another root type
                                // fails with ClassCastException.
                                return new CetExerciseAbilityWordsActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) view, nextBtn, titleBar, wordsBottomBg, wordsTitle, wordsTopBg, wordsView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks title_bar, the nextBtn lookup succeeds and the titleBar
        // lookup returns null. id stays R.id.title_bar, so the exception message ends with that
        // id's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CetExerciseAbilityWordsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExerciseAbilityWordsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here makes inflate return the layout root rather than parent. This keeps
        // bind working on the root even when attaching is requested.
        View root = inflater.inflate(R.layout.cet_exercise_ability_words_activity, parent, false);
        if (attachToParent) {
            // A true flag with a null parent makes addView throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}

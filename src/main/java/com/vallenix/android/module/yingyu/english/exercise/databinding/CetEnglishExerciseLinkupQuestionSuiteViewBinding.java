/*
 * Binds the link-up question layout, whose root ConstraintLayout holds chapterView,
 * contentUbbView, materialUbbView, exerciseNextQuestion, exerciseSubmitPanel, linkUpGuideView and
 * linkUpView. inflate builds the tree without attaching it and hands it to bind, which looks up
 * each child by id in a fixed order and builds the binding only once all seven are found.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.ability.view.LinkUpGuideView;
import com.vallenix.android.cet.exercise.view.CetLinkUpView;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseLinkupQuestionSuiteViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ChapterView chapterView;

    @NonNull
    public final UbbView contentUbbView;

    @NonNull
    public final TextView exerciseNextQuestion;

    @NonNull
    public final ConstraintLayout exerciseSubmitPanel;

    @NonNull
    public final LinkUpGuideView linkUpGuideView;

    @NonNull
    public final CetLinkUpView linkUpView;

    @NonNull
    public final UbbView materialUbbView;

    /**
     * Takes views already found by bind; it does no lookup or null checks itself.
     */
    public CetEnglishExerciseLinkupQuestionSuiteViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ChapterView chapterView,
        @NonNull UbbView contentUbbView,
        @NonNull TextView exerciseNextQuestion,
        @NonNull ConstraintLayout exerciseSubmitPanel,
        @NonNull LinkUpGuideView linkUpGuideView,
        @NonNull CetLinkUpView linkUpView,
        @NonNull UbbView materialUbbView
    ) {
        this.rootView = rootView;
        this.chapterView = chapterView;
        this.contentUbbView = contentUbbView;
        this.exerciseNextQuestion = exerciseNextQuestion;
        this.exerciseSubmitPanel = exerciseSubmitPanel;
        this.linkUpGuideView = linkUpGuideView;
        this.linkUpView = linkUpView;
        this.materialUbbView = materialUbbView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to the constructor.
        return this.rootView;
    }

    @NonNull
    public static CetEnglishExerciseLinkupQuestionSuiteViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CetEnglishExerciseLinkupQuestionSuiteViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without attaching;
        // the optional addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View view = layoutInflater.inflate(R.layout.cet_english_exercise_linkup_question_suite_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CetEnglishExerciseLinkupQuestionSuiteViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id at the first missing
        // view; for example, if chapterView is found but contentUbbView is not, the exception
        // names R.id.contentUbbView and the remaining views are never searched.
        missingId:
        {
            id = R.id.chapterView;
            // findChildViewById searches rootView's descendants and returns null rather than
            // throwing when the id is absent.
            ChapterView chapterView = (ChapterView) ViewBindings.findChildViewById(rootView, id);
            if (chapterView == null) {
                break missingId;
            }

            id = R.id.contentUbbView;
            UbbView contentUbbView = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (contentUbbView == null) {
                break missingId;
            }

            id = R.id.exercise_next_question;
            TextView exerciseNextQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exerciseNextQuestion == null) {
                break missingId;
            }

            id = R.id.exercise_submit_panel;
            ConstraintLayout exerciseSubmitPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (exerciseSubmitPanel == null) {
                break missingId;
            }

            id = R.id.linkUpGuideView;
            LinkUpGuideView linkUpGuideView = (LinkUpGuideView) ViewBindings.findChildViewById(rootView, id);
            if (linkUpGuideView == null) {
                break missingId;
            }

            id = R.id.linkUpView;
            CetLinkUpView linkUpView = (CetLinkUpView) ViewBindings.findChildViewById(rootView, id);
            if (linkUpView == null) {
                break missingId;
            }

            id = R.id.materialUbbView;
            UbbView materialUbbView = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (materialUbbView == null) {
                break missingId;
            }

            // The root itself is cast without a check; a root that is not a ConstraintLayout fails
            // here with ClassCastException after all lookups have passed.
            return new CetEnglishExerciseLinkupQuestionSuiteViewBinding((ConstraintLayout) rootView, chapterView, contentUbbView, exerciseNextQuestion, exerciseSubmitPanel, linkUpGuideView, linkUpView, materialUbbView);
        }
        // Converts the numeric id to its resource name so the message identifies the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the cet_question_answer_card_fragment layout: a RecyclerView, two text views
 * and a title bar under a ConstraintLayout root. inflate creates the tree from the layout resource
 * and hands it to bind. bind looks up the four children in a fixed order and throws
 * NullPointerException naming the first missing one; only after that is the root cast and the
 * binding built.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionAnswerCardFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Exposed as found; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView answerCardRecycler;

    @NonNull
    public final TextView answerCardSubmit;

    @NonNull
    public final TextView answerCardTimer;

    @NonNull
    public final TitleBar answerCardTitleBar;

    public CetQuestionAnswerCardFragmentBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView answerCardRecycler, @NonNull TextView answerCardSubmit,
            @NonNull TextView answerCardTimer, @NonNull TitleBar answerCardTitleBar) {
        this.root = root;
        this.answerCardRecycler = answerCardRecycler;
        this.answerCardSubmit = answerCardSubmit;
        this.answerCardTimer = answerCardTimer;
        this.answerCardTitleBar = answerCardTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent is optional unless attachToParent is true, in which case it is dereferenced to add
     * the inflated root.
     */
    @NonNull
    public static CetQuestionAnswerCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value and leaves attaching to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.cet_question_answer_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionAnswerCardFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes neither a parent nor attach, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionAnswerCardFragmentBinding bind(@NonNull View rootView) {
        // Each missing required view leaves the block with its id for the error message.
        int id;
        // Example: if answer_card_submit and answer_card_timer are both missing, checking stops at
        // answer_card_submit, which is the one reported.
        missingId: {
            id = R.id.answer_card_recycler;
            RecyclerView answerCardRecycler = ViewBindings.findChildViewById(rootView, id);
            if (answerCardRecycler == null) {
                break missingId;
            }

            id = R.id.answer_card_submit;
            TextView answerCardSubmit = ViewBindings.findChildViewById(rootView, id);
            if (answerCardSubmit == null) {
                break missingId;
            }

            id = R.id.answer_card_timer;
            TextView answerCardTimer = ViewBindings.findChildViewById(rootView, id);
            if (answerCardTimer == null) {
                break missingId;
            }

            id = R.id.answer_card_title_bar;
            TitleBar answerCardTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (answerCardTitleBar == null) {
                break missingId;
            }

            // The root cast comes after all four lookups, so a root that is not a ConstraintLayout
            // but has all children present throws ClassCastException here.
            return new CetQuestionAnswerCardFragmentBinding((ConstraintLayout) rootView, answerCardRecycler, answerCardSubmit, answerCardTimer, answerCardTitleBar);
        }
        // id was last set to the failed lookup's id before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

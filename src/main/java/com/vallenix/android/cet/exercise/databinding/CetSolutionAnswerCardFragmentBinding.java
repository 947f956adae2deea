/*
 * Binds the cet_solution_answer_card_fragment layout, exposing its ConstraintLayout root, a
 * RecyclerView and a TitleBar as final fields. inflate builds the view tree and always finishes in
 * bind. bind finds both children by id, casts the root, and throws a NullPointerException naming
 * the first child id it could not find.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetSolutionAnswerCardFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView answerCardRecycler;

    @NonNull
    public final TitleBar answerCardTitleBar;

    public CetSolutionAnswerCardFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView answerCardRecycler, @NonNull TitleBar answerCardTitleBar) {
        this.rootLayout = rootView;
        this.answerCardRecycler = answerCardRecycler;
        this.answerCardTitleBar = answerCardTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetSolutionAnswerCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetSolutionAnswerCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so addView below is the only place the root is attached. A
        // true attachToParent with a null parent fails at that addView.
        View root = inflater.inflate(R.layout.cet_solution_answer_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetSolutionAnswerCardFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The recycler is looked up before the title bar, so if both are absent the message
            // names answer_card_recycler.
            id = R.id.answer_card_recycler;
            RecyclerView answerCardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (answerCardRecycler == null) {
                break missingId;
            }

            id = R.id.answer_card_title_bar;
            TitleBar answerCardTitleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (answerCardTitleBar == null) {
                break missingId;
            }

            return new CetSolutionAnswerCardFragmentBinding((ConstraintLayout) rootView,
                    answerCardRecycler, answerCardTitleBar);
        }
        // The message is built from the resource name of whichever id the break left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

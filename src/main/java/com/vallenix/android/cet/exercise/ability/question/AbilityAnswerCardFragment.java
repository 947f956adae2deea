/*
 * Builds the answer card for an ability exercise: a grid with one item per question across every
 * suite of a shared WarmupViewModel, where tapping an item jumps to that question. The view model
 * is scoped to the host activity, so the card reads the same suites, option cache and ability
 * exercise as the question pages. Selecting an item may first remove the card, then passes the
 * item's position to the activity when it implements AnswerCardListener, and always records an
 * analytics event.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.common.AnswerCardAdapter;
import com.vallenix.android.cet.exercise.common.BaseAnswerCardFragment;

import unnamed.Acceptor;
import unnamed.AnalyticsTracker;
import unnamed.AnswerCardListener;
import unnamed.BooleanUtils;
import unnamed.FragmentUtils;

public class AbilityAnswerCardFragment extends BaseAnswerCardFragment {

    @Override
    public AnswerCardAdapter createAnswerCardAdapter(int columnCount) {
        // The adapter fills itself in its constructor from this view model, and the lambda routes
        // each tap to onItemSelected.
        return new AnswerCardBuilder(createViewModel(), columnCount, index -> onItemSelected(index));
    }

    @Override
    public WarmupViewModel createViewModel() {
        // Keyed on the activity, so an existing WarmupViewModel is returned when one exists and
        // the factory with tiCourse is used only the first time.
        return new ViewModelProvider(getFbActivity(), new WarmupViewModel.Factory(tiCourse)).get(WarmupViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the base layout is already set up, and the ability card then shows
        // no timer.
        view.findViewById(R.id.answer_card_timer).setVisibility(View.GONE);
    }

    private void onItemSelected(Integer index) {
        // The card removes itself with the exit animation only when retain is true; otherwise it
        // stays open while the selection is still forwarded.
        if (BooleanUtils.isTrue(retain)) {
            FragmentUtils.removeFragment(this, R.anim.pop_out_up_down);
        }
        // Activities that do not implement AnswerCardListener get no callback, but the event below
        // is still tracked.
        if (getActivity() instanceof AnswerCardListener) {
            AnswerCardListener listener = (AnswerCardListener) getActivity();
            listener.onSelect(index);
        }

        AnalyticsTracker.trackById(50010452L);
    }

    /**
     * Inner class so it can reach the fragment's context for resources; items are built once, at
     * construction.
     */
    public class AnswerCardBuilder extends AnswerCardAdapter {

        public AnswerCardBuilder(WarmupViewModel viewModel, int columnCount, Acceptor<Integer> listener) {
            super(listener);
            fillItems(viewModel, columnCount);
        }

        public final void fillItems(WarmupViewModel viewModel, int columnCount) {
            // Counts only non-warmup questions and keeps counting across suites, so numbering runs
            // continuously over the whole exercise.
            int plainItemIndex = 0;
            for (CetQuestionSuite cetQuestionSuite : viewModel.getSuites()) {
                // getDimension returns pixels, truncated to int here, and the size is applied only
                // to warmup items.
                int perTextSize = (int) AbilityAnswerCardFragment.this.getContext().getResources().getDimension(R.dimen.cet_exercise_answer_card_text);
                for (CetQuestion question : cetQuestionSuite.questions ) {
                    Answer answer = viewModel.getOptionCache().getAnswer(question.getId());
                    // A question with no cached answer counts as unanswered.
                    boolean answered = answer != null && answer.isAnswered();
                    // 能力类型为 2 时，热身题显示为已答
                    if (question.isWarmupType() && viewModel.getAbilityExercise().getAbilityType() == 2) {
                        answered = true;
                    }
                    if (question.isWarmupType()) {
                        // The position is the list size before the add and the column is that size
                        // modulo columnCount, e.g. with 5 columns and 7 items already added the
                        // new item gets position 7 in column 2.
                        getItems().add(createPlainItem(AbilityAnswerCardFragment.this.getContext().getString(R.string.cet_exercise_warmup), answered,
                                getItems().size(), getItems().size() % columnCount).setTextSize(perTextSize));
                    } else {
                        // Pre-increment, so for warmup, question, question the labels read the
                        // warmup string, "1", "2".
                        getItems().add(createPlainItem(String.valueOf(++plainItemIndex), answered,
                                getItems().size(), getItems().size() % columnCount));
                    }
                }
            }
        }
    }
}

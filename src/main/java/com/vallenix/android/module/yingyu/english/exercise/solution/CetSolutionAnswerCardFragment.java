/*
 * Builds the answer card for the exam solution screen, where each entry opens the matching
 * question's explanation and shows whether that question is marked. onActivityCreated must run
 * first: it reads the only-error and ability flags from the fragment arguments and takes the
 * question suite view from the QuestionSuiteHost. createCallback hands the base class a factory,
 * and createAnswerCard uses those fields to build the items and a marked-state lookup. Selecting
 * an item moves the ExerciseHost3 to that index, hides the card and records an analytics event.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution;

import android.os.Bundle;

import com.vallenix.android.split.question.common.answercard.AnswerCardAdapter;
import com.vallenix.android.split.question.common.answercard.AnswerCardHelper;
import com.vallenix.android.split.question.common.answercard.SolutionAnswerCardAdapter;
import com.vallenix.android.split.question.common.answercard.SolutionAnswerCardFragment;

import unnamed.AnalyticsTracker;
import unnamed.ExerciseHost3;
import unnamed.CollectViewModel;
import androidx.arch.core.util.Function;
import unnamed.HostLocator;
import unnamed.QuestionSuiteView;
import unnamed.Mapper;
import unnamed.QuestionSuiteHost;
import unnamed.ViewModelFactory;

public class CetSolutionAnswerCardFragment extends SolutionAnswerCardFragment {
    /**
     * Set only in onActivityCreated. It is null until then, so createAnswerCard would fail if the
     * base class asked for an adapter earlier.
     */
    public QuestionSuiteView answerCardViewModel;
    public boolean onlyError2;
    public boolean isAbility;

    @Override
    public Mapper<Integer, AnswerCardAdapter> createCallback() {
        // The base class passes an id, and this fragment turns it into an adapter. The result can
        // be null when the fragment has no activity.
        return callbackId -> createAnswerCard(callbackId);
    }

    public static Boolean isAnswerMarked(CollectViewModel answerMememto, Long questionId) {
            // Returns false when the view model is missing or has no entry for the question, so an
            // unknown question shows as unmarked instead of failing on unboxing.
            return answerMememto != null && answerMememto.getValue(questionId) != null && answerMememto.getValue(questionId);
    }

    private void onSolutionItemSelected(ExerciseHost3 exerciseHost, Integer order) {
        // The host index changes before the card is hidden, so the page behind the card already
        // shows the chosen question.
        exerciseHost.setCurrentIndex(order);
        bindSceneViews();
        AnalyticsTracker.trackById(10030025L, "source", "解析过程");

    }

    private AnswerCardAdapter createAnswerCard(Integer callbackId) {
        // A detached fragment has no activity to scope the view model to, so it builds no adapter.
        if (getActivity() == null) {
            return null;
        }
        ExerciseHost3 exerciseHost = HostLocator.find(this, ExerciseHost3.class);
        // The mark-state view model is built from the host's course and the suite's question ids,
        // scoped to this activity.
        CollectViewModel answerMememto = ViewModelFactory.createViewModelWithCourse(exerciseHost.getTiCourse(), answerCardViewModel.getQuestionIds(), isAbility, getActivity());

        Function<Long, Boolean> isAnswerMarked = (Function<Long, Boolean>) questionId -> isAnswerMarked(answerMememto, questionId);

        // With onlyError2 set, buildItems receives the only-error flag taken from the arguments.
        AnswerCardAdapter.ItemList items = AnswerCardHelper.buildItems(answerCardViewModel, callbackId, onlyError2);

        return new SolutionAnswerCardAdapter(
                items,
                order -> onSolutionItemSelected(exerciseHost, order),
                isAnswerMarked);
    }

    /**
     * The argument keys must match the ones read in onActivityCreated, or both flags quietly read
     * as false.
     */
    public static CetSolutionAnswerCardFragment newInstance(boolean onlyError, boolean isAbility) {
        CetSolutionAnswerCardFragment fragment = new CetSolutionAnswerCardFragment();
        Bundle params = new Bundle();
        params.putBoolean("only.error", onlyError);
        params.putBoolean("key.isability", isAbility);
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Arguments replace the saved state when present. If both are null, the two flags keep
            // their default false.
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            this.onlyError2 = savedInstanceState.getBoolean("only.error");
            this.isAbility = savedInstanceState.getBoolean("key.isability");
        }
        // The question suite is fetched again from the QuestionSuiteHost each time the activity is
        // created.
        QuestionSuiteHost exerciseHost = HostLocator.find(this, QuestionSuiteHost.class);
        this.answerCardViewModel = exerciseHost.getQuestionSuiteView();
    }

    private void bindSceneViews() {
        AnswerCardHelper.hideCard(this, this.sceneRoot, this.contentGroup);
    }
}

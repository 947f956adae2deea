/*
 * Shows one warm-up choice question and, once it is answered, a collapsible solution panel below
 * it. setQuestionSuite binds the question with any cached answer. Choosing an option saves the
 * answer through the activity-scoped WarmupViewModel and rebinds the suite, which then finds the
 * answer and calls restoreAnswer to reveal the panel and start loading solutions.
 * createContentView must run before setQuestionSuite, because it builds collapseView and
 * solutionPanel. The panel's next button hands control back to the AbilityExerciseHost activity.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.QuestionDetailView;
import com.vallenix.android.cet.exercise.question.QuestionSuiteFragment;
import com.vallenix.android.cet.exercise.solution.SolutionViewModel;
import com.vallenix.android.cet.question.view.CetCollapseView;
import com.vallenix.android.split.question.common.data.Solution;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbilityExerciseHost;
import unnamed.AnalyticsTracker;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ChoiceUtils;
import unnamed.ListenTrainingHost;

public class WarmupQuestionFragment extends QuestionSuiteFragment implements ListenTrainingHost {

    public WarmupViewModel viewModel;
    public SolutionViewModel solutionViewModel;

    public CetCollapseView collapseView;
    @BindView(R.id.question_detail_view)
    public QuestionDetailView questionDetailView;

    public AbilitySolutionPanel solutionPanel;
    public int abilityId;

    @Override
    public void setQuestionSuite(CetQuestionSuite suite) {
        // Only the first question of the suite is shown.
        CetQuestion question = suite.questions.get(0);
        // Scoped to the activity, so every warm-up page shares one view model and its answer
        // cache. The factory is used only when no instance exists yet.
        viewModel = new ViewModelProvider(getFbActivity(), new WarmupViewModel.Factory(tiCourse)).get(WarmupViewModel.class);

        Answer answer = viewModel.getOptionCache().getAnswer(question.getId());
        // A non-null cached answer puts the view in answered state; a choice made in the view runs
        // submitChoice.
        questionDetailView.bind(question, answer, answer != null, choice -> submitChoice(question, suite, choice));

        if (answer != null) {
            restoreAnswer(question, answer);
        }

        // Audio starts here only for a visible page with no answer; an answered page is restored
        // without replaying.
        if (getUserVisibleHint() && answer == null) {
            visible();
        }
    }

    /**
     * Saves even an empty choice, but only a non-empty choice rebinds the suite, which then takes
     * the restoreAnswer path. Always returns true.
     */
    private Boolean submitChoice(CetQuestion question, CetQuestionSuite suite, int[] choice) {
        ChoiceAnswer answer = new ChoiceAnswer(ChoiceUtils.toChoices(choice));
        viewModel.saveAnswer(question.getId(), answer);
        if (CollectionUtils.isEmpty(choice)) {
            return true;
        }
        setQuestionSuite(suite);
        return true;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        collapseView = new CetCollapseView(container.getContext());
        View view = inflater.inflate(R.layout.cet_exercise_ability_question_normal_fragment, container, false);
        collapseView.setUpView(view);
        solutionPanel = new AbilitySolutionPanel(container.getContext());
        collapseView.setBottomView(solutionPanel);
        // Hidden until an answer exists; restoreAnswer makes it visible.
        collapseView.setBottomVisible(false);
        collapseView.setBottomTitle("解析");
        collapseView.setListener(new CetCollapseView.CollapseListener() {
            @Override
            public void onExpand() {
                // Expanding hides the panel content, and collapsing shows it again.
                solutionPanel.setContentHidden(true);
            }

            @Override
            public void onCollapse() {
                solutionPanel.setContentHidden(false);
            }
        });

        // Arguments must be set. A missing ability id reads as 0, which changes the event id sent
        // in goNext.
        abilityId = getArguments().getInt("key.ability.id");
        solutionPanel.setListener(this::goNext);
        return collapseView;
    }

    public void refreshAnswers() {
        if (questionDetailView != null) {
            questionDetailView.playQuestionAudio(viewModel.getExercise());
        }
    }

    @Override
    public void visible() {
        if (questionDetailView != null) {
            questionDetailView.replayAudio(viewModel.getExercise());
        }
    }

    public final void restoreAnswer(CetQuestion question, Answer answer) {
        collapseView.setBottomVisible(true);
        collapseView.collapse();
        solutionPanel.setAnswer(question, answer);
        // The last warm-up position gets the next-section label; every other position gets the
        // next-question label.
        solutionPanel.setNextBtn(suitePosition == viewModel.getQuestions().size() - 1 ? "下一环节" : "下一题");
        solutionViewModel = new ViewModelProvider(getFbActivity()).get(SolutionViewModel.class);
        solutionViewModel.setCoursePrefix(tiCourse);
        // Removing earlier observers first keeps a rebind from adding a second observer for the
        // same question.
        solutionViewModel.getLiveData(question.getId()).removeObservers(this);
        solutionViewModel.getLiveData(question.getId()).observe(this, this::showSolution);
        List<Long> ids = new ArrayList<>();
        // A null exercise, sheet or id array falls back to an empty default, giving an empty key
        // list.
        Exercise exercise = CollectionConverter.orDefault(viewModel.getSourceExercise(), new Exercise());
        Sheet sheet = CollectionConverter.orDefault(exercise.getSheet(), new Sheet());
        for (long id : CollectionConverter.orDefault(sheet.getQuestionIds(), new long[0])) {
            ids.add(id);
        }
        solutionViewModel.setKeys(ids);
        solutionViewModel.prefetchAround(question.getId());
    }

    private void showSolution(Solution solution) {
        solutionPanel.setSolution(solution);
    }

    private void goNext() {
        ((AbilityExerciseHost) getActivity()).goNext();
        // The event id depends only on whether abilityId is 0.
        AnalyticsTracker.trackById(abilityId == 0
                ? 50011015L : 50011024L);
    }
}

/*
 * Renders one question inside the practice pager and lets the user answer it. onActivityCreated
 * reads the course, question id, title and correctRemove flag, gets the AnswerStateStore shared
 * with the host activity, and renders either a cached solution or one loaded on demand. The
 * question block's decorator fills the answer area. Unanswered choice-style questions get an
 * option panel; answered questions and other types get solution renders, with statistics and
 * child-fragment renders added in a posted step. submitAnswer saves the answer, re-renders the
 * page as answered, and when correctRemove is set also reports the result to the exercise API.
 */
package com.vallenix.android.split.gwy.question.practice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.common.BaseSolutionFragment;
import com.vallenix.android.split.gwy.question.common.SolutionRenderUtils;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.render.FrameContentRender;
import com.vallenix.android.split.question.common.render.ViewRenderUtils;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.split.question.common.view.QuestionBlockBuilder;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AbilityUtils;
import unnamed.AnswerStateStore;
import retrofit2.Response;
import unnamed.ApiServiceFactory3;
import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ExerciseHost3;
import unnamed.LayoutUtils2;
import unnamed.ListenTrainingHost;
import unnamed.OptionPanelPresenter;
import unnamed.PagedViewModel;
import unnamed.QuestionTypes;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceProvider;
import unnamed.SolutionStatisticsRender;
import unnamed.ExerciseApi3;
import unnamed.ViewUtils5;

public class PracticeFragment extends FbFragment implements ListenTrainingHost {

    /**
     * Vertical root returned by createContentView; renderSolution replaces all of its children
     * with the built question block.
     */
    public LinearLayout container;
    public AnswerStateStore solutionViewModel;
    public String tiCourse;
    public long solutionId;
    public String extra;
    /**
     * Reset on visible; submitAnswer measures answering time from it.
     */
    public long startTime;
    public boolean correctRemove;
    /**
     * Filled by the fragment renders; as a copy-on-write list it can be looped over in pause even
     * if entries are added during the loop.
     */
    public List<ListenTrainingHost> childFragments = new CopyOnWriteArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = new LinearLayout(container.getContext());
        this.container.setOrientation(LinearLayout.VERTICAL);
        return this.container;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments the fields keep their defaults, null and 0, and the check below stops
        // the setup.
        if (getArguments() != null) {
            tiCourse = getArguments().getString(BaseSolutionFragment.KEY_TI_COURSE);
            solutionId = getArguments().getLong(BaseSolutionFragment.KEY_SOLUTION_ID);
            extra = getArguments().getString(BaseSolutionFragment.KEY_TITLE);
            correctRemove = getArguments().getBoolean("correct.remove");
        }

        // A blank course or a non-positive id shows a toast and leaves the page empty.
        if (CollectionUtils.isTextEmpty(tiCourse) || solutionId <= 0) {
            ToastUtils.showLong("Illegal param!");
            return;
        }
        // The factory needs the host's id list, so a host that is not an ExerciseHost3 gets no
        // content.
        if (!(getActivity() instanceof ExerciseHost3)) {
            return;
        }
        startTime = System.currentTimeMillis();

        ExerciseHost3 host = (ExerciseHost3) getActivity();
        // Uses the same activity owner and factory values as the host, so this gets the activity's
        // existing store and sees answers saved on other pages.
        PagedViewModel.SourceViewModelFactory factory = new PagedViewModel.SourceViewModelFactory(tiCourse, host.getQuestionIds());
        solutionViewModel = new ViewModelProvider(getActivity(), factory)
                .get(AnswerStateStore.class);

        // A cached solution renders at once with its saved answer; otherwise the page observes the
        // solution's LiveData before starting the load.
        Solution question = solutionViewModel.findSolution(solutionId);
        if (question != null) {
            renderSolution(question, solutionViewModel.getUserAnswer(solutionId));
        } else {
            solutionViewModel.solutionLiveData(solutionId).observe(
                    this, this::onSolutionLoaded);
            solutionViewModel.loadSolution(solutionId);
        }
    }

    /**
     * Forwards to each child fragment registered while the solution detail was rendered.
     */
    @Override
    public void pause() {
        for (ListenTrainingHost fragment : childFragments) {
            fragment.pause();
        }
    }

    /**
     * Adds the "correct.remove" flag to the default solution arguments; onActivityCreated reads it
     * back.
     */
    public static Fragment newInstance(String tiCourse, long solutionId, String title, boolean correctRemove) {
        Fragment fragment = new PracticeFragment();
        Bundle bundle = BaseSolutionFragment.buildDefaultArguments(tiCourse, solutionId, title);
        bundle.putBoolean("correct.remove", correctRemove);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Renders with a null answer, so a freshly loaded question opens in its unanswered form.
     */
    private void onSolutionLoaded(Solution solution) {
        renderSolution(solution, null);
    }

    public final void renderSolution(final Solution solution, final UserAnswer answer) {
        // The collapsed height is 40% of the screen, so a 2000 px screen gives 800 px; the
        // decorator sends the block's inner layout to renderAnswer.
        View content = new QuestionBlockBuilder()
                .setQuestion(solution)
                .setStartCollapsed(false)
                .setCollapsedHeight((int) (ScreenUtils.getScreenHeight() * 0.4f))
                .setCollapsible(AbilityUtils.isCollapsible(tiCourse, null))
                .setViewProvider(null)
                .setDecorator((target, inflater) ->
                        onSolutionRender(solution, answer, target, inflater))
                .build(container.getContext())
                .createView(container.getContext());

        // The old content is removed only after the new block is built; the new block is then
        // added at full size.
        container.removeAllViews();

        ViewUtils5.addFullView(container, content);
    }

    /**
     * Only the target layout is used; the second argument is ignored.
     */
    private void onSolutionRender(Solution solution, UserAnswer answer, LinearLayout content1, View view) {
        renderAnswer(content1, solution, answer);
    }

    public void renderAnswer(LinearLayout container, Solution solution, UserAnswer answer) {
        // A non-null answer that is not done still gets the unanswered form.
        if (answer != null && answer.isDone()) {
            renderAnsweredSolution(container, solution, answer);
        } else {
            renderUnanswered(container, solution);
        }
    }

    public final void renderUnanswered(LinearLayout container, Solution solution) {
        container.removeAllViews();
        // Spacing values are 10, 15 and 20 dp converted to pixels.
        int smallGap = DensityUtils.dp2px(10);
        int gap = DensityUtils.dp2px(15);
        int px20 = DensityUtils.dp2px(20);
        // Marks are cached under "practice_" plus the question id, so question 345 uses
        // "practice_345".
        UbbMarkProcessor markProcessor = new UbbMarkProcessor(getActivity(),
                new UbbMarkProcessor.CacheMarkSource(String.format("practice_%s", solution.id)));
        QuestionDescPanel descPanel = new QuestionDescPanel(getContext());
        descPanel.showQuestionLegacy(solution, markProcessor, QuestionViews.findScrollViewParent(container));

        ViewUtils5.addChild(container, descPanel);
        ViewUtils5.setMargins(descPanel, px20, gap, px20, 0);

        // Only choice or cloze questions and isType5 questions get an option panel; any other type
        // goes straight to the solution view with no answer.
        if (QuestionTypes.isChoiceOrCloze(solution.getType()) || QuestionTypes.isType5(solution.getType())) {
            OptionPanel optionPanel = OptionPanel.createPanel(getContext(), solution.getType());
            // Option states come from the store, so choices made before the page was recreated are
            // shown again.
            optionPanel.renderOptions(solution.type, OptionPanelPresenter.getOptionsFrom(solution.accessories), solutionViewModel.getOptionStates(solution.id));

            ViewUtils5.addChild(container, optionPanel);

            // Each state change is written back to the store under this question's id.
            optionPanel.setStateChangeListener(states -> onOptionStateChanged(solution, states));

            optionPanel.setChoiceChangedListener(ints -> onChoicesChanged(solution, container, ints));

            ViewUtils5.setMargins(optionPanel, 0, gap, 0, 0);

            // reading questions are submitted with an explicit button
            if (QuestionTypes.isReadingType(solution.type)) {
                View checkView = LayoutInflater.from(getContext()).inflate(R.layout.split_check_submit_answer, null);
                checkView.findViewById(R.id.check_submit_answer).setOnClickListener(v -> onCheckSubmitClick(optionPanel, container, solution, v));
                LayoutUtils2.addChild(container, checkView);
                // The check button gets a 10 dp top margin and a 15 dp right margin.
                LayoutUtils2.setMargins(checkView, 0, smallGap, gap, 0);
            }
        } else {
            renderAnsweredSolution(container, solution, null);
        }
    }

    private void onOptionStateChanged(Solution solution, OptionButton.QuestionState[] states) {
        solutionViewModel.setOptionStates(solution.id, states);
    }

    /**
     * For the remaining choice types this listener submits nothing.
     */
    private void onChoicesChanged(Solution solution, LinearLayout container, int[] choices) {
        // these types submit as soon as the choice changes
        if (QuestionTypes.isListeningType(solution.type) || QuestionTypes.isType5(solution.type)) {
            submitAnswer(container, solution, new ChoiceAnswer(ChoiceUtils.formatChoices(choices)));
        }
    }

    @SensorsDataInstrumented
    private void onCheckSubmitClick(OptionPanel optionPanel, LinearLayout container, Solution solution, View v) {
        int[] choices = optionPanel.getChoices();
        // With no choices the answer is null; submitAnswer then saves it and treats it as not
        // correct.
        ChoiceAnswer choiceAnswer = choices != null ? new ChoiceAnswer(ChoiceUtils.formatChoices(choices)) : null;
        submitAnswer(container, solution, choiceAnswer);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void renderAnsweredSolution(LinearLayout container, Solution solution, UserAnswer answer) {
        ScrollView sv = QuestionViews.findScrollViewParent(container);
        container.removeAllViews();
        // Copied into a mutable list because renderSolutionDetail later appends the statistics
        // frame and fragment renders to it.
        List result = new ArrayList<>(
                SolutionRenderUtils.buildSolutionRendersDefault(getActivity(), solution, container, null, answer, null)
        );
        ViewRenderUtils.renderAll(container, result);

        // Posted so it runs after the first renders are added; the posted step returns at once if
        // the fragment no longer has an activity.
        container.post(() -> renderSolutionDetail(solution, answer, result, sv, container));
    }

    private void renderSolutionDetail(Solution solution, UserAnswer answer,
                                      List result, ScrollView sv, LinearLayout container) {
        if (getActivity() == null) {
            return;
        }
        // The statistics render is wrapped in a frame that is both added to the list and passed on
        // its own to renderViews.
        SolutionStatisticsRender statisticsRender = new SolutionStatisticsRender(getActivity(), this, tiCourse, solution, answer);
        FrameContentRender frame = new FrameContentRender(getActivity(), statisticsRender);
        result.add(frame);
        result.addAll(SolutionRenderUtils.buildFragmentRenders(this, tiCourse,
                solution, sv, childFragments, Collections.emptyList(), false));
        ViewRenderUtils.renderViews(container, result, frame);
    }

    public final void submitAnswer(LinearLayout container,
                                   Solution solution, Answer answer) {
        UserAnswer userAnswer = new UserAnswer();
        userAnswer.questionId = solution.id;
        // Elapsed time is rounded up to whole seconds, so 2300 ms gives 3.
        userAnswer.time = (int) Math.ceil((System.currentTimeMillis() - startTime) * 1.0f / 1000);
        userAnswer.answer = answer;
        // Saved before re-rendering, so the store already holds the answer when the index mode or
        // a recreated page reads it.
        solutionViewModel.saveAnswer(solution.id, userAnswer);
        renderAnsweredSolution(container, solution, userAnswer);

        if (correctRemove) {
            // Counts as correct only if an answer exists, is answered and matches the solution's
            // correctAnswer; a correct answer deletes the question from the error list and then
            // broadcasts "question.wrong.changed".
            boolean correct = answer != null && answer.isAnswered() && answer.isCorrect(solution.correctAnswer);
            ExerciseApi3 api = ServiceProvider.getDefault().getService(ApiServiceFactory3.buildBaseUrl(tiCourse), ExerciseApi3.class);
            if (correct) {
                api.deleteError(solution.id).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new ApiObserver<Response<Void>>() {
                            @Override
                            public void onData(Response<Void> voidApiResponse) {
                                AppRuntime.getInstance().sendAction("question.wrong.changed");
                            }
                        });
            } else {
                // Answers that are not correct are submitted instead; both requests run on the io
                // scheduler without waiting on the UI.
                api.submitAnswers(Collections.singletonList(userAnswer)).subscribeOn(Schedulers.io()).subscribe();
            }
            // The wrong-report time is updated after every answer, whether correct or not.
            api.updateWrongReportTime().subscribeOn(Schedulers.io()).subscribe();
        }
    }

    @Override
    public void visible() {
        // Restarting the clock when the page is shown means submitAnswer counts only the time
        // since the page became visible.
        startTime = System.currentTimeMillis();
    }
}

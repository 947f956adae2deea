/*
 * Draws one practice question into a container and turns the user's choices into saved answers and
 * a rendered solution. showSolutionCard builds a question block whose decorator calls
 * renderAnswer: a finished answer shows the solution, and anything else shows the question and its
 * option panel. Listening and type-5 questions submit on every choice change, while reading
 * questions wait for a submit button. submitAnswer records the elapsed seconds since startTime,
 * stores the answer in answerStateStore and redraws as a solution. In wrong practice, a correct
 * answer is also deleted from the server's error list. Solutions render in two stages: an
 * immediate pass, then a posted pass that adds statistics and fragment renders.
 */
package com.vallenix.android.module.kaoyan.english.exercise.practice;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.gwy.question.R;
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

import unnamed.AbilityUtils;
import unnamed.AnswerStateStore;
import retrofit2.Response;
import unnamed.ApiServiceFactory3;
import unnamed.ChoiceUtils;
import unnamed.DensityUtils;
import unnamed.LayoutUtils2;
import unnamed.ListenTrainingHost;
import unnamed.OptionPanelPresenter;
import unnamed.QuestionTypes;
import io.reactivex.schedulers.Schedulers;
import unnamed.ScreenUtils;
import unnamed.ServiceProvider;
import unnamed.SolutionStatisticsRender;
import unnamed.ExerciseApi3;
import unnamed.ViewUtils5;

public class GwyPractiseRender {
    /**
     * May be null; getActivity and getContext then return null, and renderAfterLayout stops early.
     */
    public FbFragment fragment;
    public LinearLayout container;
    public String course;
    /**
     * When true, a correct submitted answer triggers the deleteError request in submitAnswer.
     */
    public boolean isWrongPractice;
    /**
     * Keyed by question id, it holds both the option button states and the saved UserAnswer.
     */
    public AnswerStateStore answerStateStore;
    public List<ListenTrainingHost> materials;
    // 开始作答的时间，单位毫秒
    public long startTime;

    public GwyPractiseRender(FbFragment fragment, LinearLayout container, String course, boolean isWrongPractice,
                             AnswerStateStore answerStateStore, List<ListenTrainingHost> materials, long startTime) {
        this.fragment = fragment;
        this.container = container;
        this.course = course;
        this.isWrongPractice = isWrongPractice;
        this.answerStateStore = answerStateStore;
        this.materials = materials;
        this.startTime = startTime;
    }

    /**
     * For other choice types a change does nothing here; reading questions submit through the
     * button instead.
     */
    private void onChoicesChanged(Solution solution, LinearLayout root, int[] choices) {
        if (QuestionTypes.isListeningType(solution.getType()) || QuestionTypes.isType5(solution.getType())) {
            Answer answer = new ChoiceAnswer(ChoiceUtils.toChoiceString(choices));
            submitAnswer(root, solution, answer);
        }
    }

    @SensorsDataInstrumented
    private void onCheckSubmitClick(OptionPanel panel, LinearLayout root, Solution solution, View view) {
        int[] choices = panel.getChoices();
        Answer answer = null;
        if (choices != null) {
            answer = new ChoiceAnswer(ChoiceUtils.toChoiceString(choices));
        }
        submitAnswer(root, solution, answer);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs from the runnable posted by renderSolution and does nothing if the fragment no longer
     * has an activity. It appends the statistics render and fragment renders to the list already
     * drawn, then passes the list and the statistics render to renderViews.
     */
    private void renderAfterLayout(Solution solution, UserAnswer answer, List renderList, ScrollView scrollView, LinearLayout root) {
        if (getActivity() == null) {
            return;
        }
        FrameContentRender statisticsRender = new FrameContentRender(getActivity(), new SolutionStatisticsRender(fragment.getActivity(),
                fragment, course, solution, answer));
        renderList.add(statisticsRender);
        renderList.addAll(SolutionRenderUtils.buildFragmentRenders(
                fragment, course, solution, scrollView, materials, Collections.emptyList(), false));
        ViewRenderUtils.renderViews(root, renderList, statisticsRender);
    }

    /**
     * The collapsed height is 40% of the screen height, so a 2000-pixel screen gives 800. The
     * container is emptied first, so it holds only this card.
     */
    public void showSolutionCard(final Solution solution, final UserAnswer answer) {
        View view = new QuestionBlockBuilder()
                .setQuestion(solution)
                .setStartCollapsed(false)
                .setCollapsedHeight((int) (ScreenUtils.getScreenHeight() * 0.4F))
                .setCollapsible(AbilityUtils.canCollapse(course, null))
                .setViewProvider(null)
                .setDecorator((root, anchor) -> onSolutionRendered(solution, answer, root, anchor))
                .build(container.getContext())
                .createView(container.getContext());
        container.removeAllViews();
        ViewUtils5.addMatchParent(container, view);
    }

    /**
     * A null answer or one not yet done shows the question; only a done answer shows the solution.
     */
    public final void renderAnswer(LinearLayout root, Solution question, UserAnswer userAnswer) {
        if (userAnswer != null && userAnswer.isDone()) {
            renderSolution(root, question, userAnswer);
        } else {
            renderQuestion(root, question);
        }
    }

    /**
     * The mark processor's cache key is "practice_" plus the question id, so marks stay tied to
     * that question. The description panel gets 20dp side padding and 15dp top padding.
     */
    public final void renderQuestion(LinearLayout root, Solution question) {
        root.removeAllViews();

        int smallPadding = DensityUtils.dp2px(10f);
        int mediumPadding = DensityUtils.dp2px(15f);

        UbbMarkProcessor markProcessor = new UbbMarkProcessor(getActivity(),
                new UbbMarkProcessor.CacheMarkSource(String.format("practice_%s", question.id)));
        QuestionDescPanel descPanel = new QuestionDescPanel(getContext());
        descPanel.showQuestionLegacy(question, markProcessor, QuestionViews.findScrollViewParent(root));
        ViewUtils5.addWrapContent(root, descPanel);
        ViewUtils5.setPadding(descPanel, DensityUtils.dp2px(20f), mediumPadding, DensityUtils.dp2px(20f), 0);

        // Questions that are neither choice/cloze nor type 5 have no option panel and go straight
        // to the solution with no answer.
        if (!QuestionTypes.isChoiceOrCloze(question.getType()) && !QuestionTypes.isType5(question.getType())) {
            renderSolution(root, question, null);
        } else {
            OptionPanel panel = OptionPanel.createPanel(getContext(), question.getType());
            panel.renderOptions(question.type,
                    OptionPanelPresenter.getOptionsFrom(question.accessories),
                    answerStateStore.getOptionStates(question.id));
            ViewUtils5.addWrapContent(root, panel);
            // Option states are saved on every change so a re-render restores them through
            // getOptionStates.
            panel.setStateChangeListener(newStates -> onStateChanged(question, newStates));
            panel.setChoiceChangedListener(choices -> onChoicesChanged(question, root, choices));
            ViewUtils5.setPadding(panel, 0, mediumPadding, 0, 0);

            // 需要手动提交的题型显示提交按钮
            if (QuestionTypes.isReadingType(question.type)) {
                View checkSubmitButton = LayoutInflater.from(getContext()).inflate(R.layout.split_check_submit_answer, null);
                checkSubmitButton.findViewById(R.id.check_submit_answer)
                        .setOnClickListener(view -> onCheckSubmitClick(panel, root, question, view));
                LayoutUtils2.addView(root, checkSubmitButton);
                LayoutUtils2.setMargins(checkSubmitButton, 0, smallPadding, mediumPadding, 0);
            }
        }
    }

    /**
     * The scroll view is looked up once here and captured for the posted second stage.
     */
    public void renderSolution(LinearLayout root, Solution question, UserAnswer answer) {
        final ScrollView scrollView = QuestionViews.findScrollViewParent(root);

        root.removeAllViews();

        final List renderList = new ArrayList<>();
        renderList.addAll(SolutionRenderUtils.buildSolutionRendersDefault(fragment.getActivity(),
                question, root, null, answer, null));
        // The first pass draws the default solution renders immediately. The statistics and
        // fragment renders are deferred with root.post, so they run in a later UI-thread message
        // after this method returns.
        ViewRenderUtils.renderAll(root, renderList);

        root.post(new Runnable() {
            @Override
            public void run() {
                renderAfterLayout(question, answer, renderList, scrollView, root);
            }
        });
    }

    public final void submitAnswer(LinearLayout root, Solution question, Answer answer) {
        UserAnswer userAnswer = new UserAnswer();
        userAnswer.questionId = question.id;
        // Elapsed time is rounded up to whole seconds: 2300 ms gives 2.3, then 3.
        userAnswer.time = (int) Math.ceil((System.currentTimeMillis() - startTime) * 1.0f / 1000);
        userAnswer.answer = answer;
        answerStateStore.saveAnswer(question.id, userAnswer);

        renderSolution(root, question, userAnswer);
        // Deletion needs all three conditions: wrong-practice mode, a non-null answer that is
        // answered, and a match with correctAnswer. Both subscription and observation use the io
        // scheduler, so onData and the broadcast run off the main thread.
        if (isWrongPractice && (answer != null && answer.isAnswered() && answer.isCorrect(question.correctAnswer))) {
            ServiceProvider.getDefault().getService(ApiServiceFactory3.buildBaseUrl(course), ExerciseApi3.class)
                    .deleteError(question.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ApiObserver<Response<Void>>() {
                        @Override
                        public void onData(Response<Void> data) {
                            AppRuntime.getInstance().sendAction("question.wrong.changed");
                        }
                    });
        }
    }

    private void onSolutionRendered(Solution solution, UserAnswer answer, LinearLayout root, View anchor) {
        renderAnswer(root, solution, answer);
    }

    private void onStateChanged(Solution question, OptionButton.QuestionState[] newStates) {
        answerStateStore.setOptionStates(question.id, newStates);
    }

    /**
     * Returns null when no fragment is set.
     */
    public final Activity getActivity() {
        if (fragment == null) {
            return null;
        }
        return fragment.getActivity();
    }

    public final Context getContext() {
        if (fragment == null) {
            return null;
        }
        return fragment.getContext();
    }
}

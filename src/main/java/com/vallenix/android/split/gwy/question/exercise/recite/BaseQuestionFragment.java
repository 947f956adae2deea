/*
 * Shows one practice question in a vertical root layout and switches it between an unanswered view
 * with option buttons and an answered view built from solution renders, a statistics frame and
 * fragment renders. onActivityCreated reads the arguments written by buildArguments, creates the
 * controller and then calls the subclass's setupData. showSolution builds the question block and
 * hands rendering to renderQuestion, which picks the view from the user's answer. Choosing an
 * option saves the answer through the controller, reads the stored UserAnswer back and re-renders
 * the answered view. The children list is passed to the fragment renders, and pause is forwarded
 * to each entry in it.
 */
package com.vallenix.android.split.gwy.question.exercise.recite;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.fragment.FbFragment;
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

import unnamed.BaseAnswerController;
import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ExerciseHost3;
import unnamed.ListenTrainingHost;
import unnamed.OptionPanelPresenter;
import unnamed.QuestionBlockHolder;
import unnamed.QuestionTypeUtils;
import unnamed.QuestionTextUtils;
import unnamed.SolutionStatisticsRender;
import unnamed.ViewUtils5;
import unnamed.LayoutUtils2;

public abstract class BaseQuestionFragment extends FbFragment implements ListenTrainingHost {
    /**
     * buildArguments and onActivityCreated both read these non-final statics, so reassigning one
     * changes the key on the writing and the reading side together.
     */
    public static String solutionIdKey = "solution.id";
    public static String tiCourseKey = "solution.ti.course";
    public static String solutionTitleKey = "solution.title";

    /**
     * Set when the controller is created and again on every visible() call; this class never reads
     * it.
     */
    public long visibleStartTime;
    public BaseAnswerController controller;
    public String tiCourse;
    public LinearLayout rootLayout;
    public long solutionId;
    public String solutionTitle;
    /**
     * A copy-on-write list lets pause iterate while renders add or remove children, without a
     * ConcurrentModificationException.
     */
    public List<ListenTrainingHost> children = new CopyOnWriteArrayList<>();

    /**
     * Called once, right after createController, so an implementation can rely on controller being
     * set.
     */
    public abstract void setupData();

    public abstract BaseAnswerController createController();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments, tiCourse stays null and solutionId stays 0, so the check below
        // rejects the fragment.
        if (getArguments() != null) {
            tiCourse = getArguments().getString(tiCourseKey);
            solutionId = getArguments().getLong(solutionIdKey);
            solutionTitle = getArguments().getString(solutionTitleKey);
        }
        // A missing course or a non-positive id shows a toast and returns before createController,
        // so controller and the data setup are skipped.
        if (CollectionUtils.isEmpty(tiCourse) || solutionId <= 0) {
            ToastUtils.showLong("Illegal param!");
            return;
        }
        // Only an ExerciseHost3 activity gets a controller; any other host returns silently with
        // no message.
        if (!(getActivity() instanceof ExerciseHost3)) {
            return;
        }
        visibleStartTime = System.currentTimeMillis();
        this.controller = createController();
        setupData();
    }

    public static Bundle buildArguments(String tiCourse, long solutionId, String solutionTitle) {
        Bundle ret = new Bundle();
        ret.putLong(solutionIdKey, solutionId);
        ret.putString(tiCourseKey, tiCourse);
        ret.putString(solutionTitleKey, solutionTitle);
        return ret;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is created from container's context, so this expects a non-null container.
        rootLayout = new LinearLayout(container.getContext());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        return rootLayout;
    }

    public void showSolution(Solution question, UserAnswer userAnswer) {
        // A detached fragment has no activity to build views with, so the call is dropped.
        if (isDetached()) {
            return;
        }
        // The same holder is the scroll container through asHolder and is captured by the
        // decorator, so renderQuestion and the submit button work on the block's own holder.
        QuestionBlockHolder sh = new QuestionBlockHolder(rootLayout.getContext());
        View solutionLayout = new QuestionBlockBuilder()
                .setQuestion(question)
                .setViewProvider(() -> asHolder(sh))
                .setDecorator((renderLayout, anchor) -> this.renderLayout(
                        sh, question, userAnswer, renderLayout, anchor))
                .build(getActivity())
                .createView(getActivity());
        // Removing old views first means calling showSolution again replaces the previous block
        // instead of stacking a second one.
        rootLayout.removeAllViews();
        ViewUtils5.addMatchParent(rootLayout, solutionLayout);
    }

    @Override
    public void visible() {
        visibleStartTime = System.currentTimeMillis();
    }

    @Override
    public void pause() {
        for (ListenTrainingHost child : children) {
            child.pause();
        }
    }

    /**
     * Upcast only, so the builder's view provider can return the holder as a ScrollContainer.
     */
    public static QuestionViews.ScrollContainer asHolder(QuestionBlockHolder h) {
        return h;
    }

    private void renderLayout(QuestionBlockHolder holder,
                              Solution question,
                              UserAnswer userAnswer,
                              LinearLayout renderLayout,
                              View anchorView) {
        renderQuestion(holder, renderLayout, question, userAnswer);
    }

    public final void renderQuestion(QuestionBlockHolder holder,
                                     LinearLayout renderLayout,
                                     Solution question,
                                     UserAnswer userAnswer) {

        // A null answer and an answer not marked done are treated the same and both show the
        // option view.
        if (userAnswer == null || !userAnswer.isDone()) {
            renderUnanswered(holder, renderLayout, question);
        } else {
            renderAnswered(holder, renderLayout, question, userAnswer);
        }
    }

    // 未答区
    public final void renderUnanswered(QuestionBlockHolder holder, LinearLayout renderLayout, Solution question) {
        renderLayout.removeAllViews();
        DensityUtils.dp2px(10.0F);
        // The 15dp value is reused as the top margin of both the description panel and the option
        // panel.
        int optionPanelPadding = DensityUtils.dp2px(15.0F);
        // Marks are cached per question, e.g. question id 42 uses the source "practice_42".
        UbbMarkProcessor p = new UbbMarkProcessor(getActivity(), new UbbMarkProcessor.CacheMarkSource(String.format("practice_%s", question.id)));
        QuestionDescPanel descPanel = new QuestionDescPanel(getContext());
        ScrollView sv = QuestionViews.findScrollViewParent(renderLayout);
        descPanel.showQuestionLegacy(question, p, sv);

        LayoutUtils2.addView(renderLayout, descPanel);
        ViewUtils5.setMargins(descPanel, DensityUtils.dp2px(20.0F), optionPanelPadding, DensityUtils.dp2px(20.0F), 0);
        // Only choice and judge types get an option panel; any other type goes straight to the
        // answered view with a null answer.
        if (QuestionTextUtils.isChoiceType(question.getType()) || QuestionTextUtils.isJudgeType(question.getType())) {
            OptionPanel optionPanel = OptionPanel.createPanel(getContext(), question.getType());
            // Initial option states come from the controller, so states saved by the listener
            // below survive a re-render of this question.
            optionPanel.renderOptions(
                    question.type,
                    OptionPanelPresenter.getOptionsFrom(question.accessories),
                    controller.getOptionStates(question.id));
            ViewUtils5.addMatchWidth(renderLayout, optionPanel);
            optionPanel.setStateChangeListener(
                    (choiceStates) -> saveQuestionStates(question, choiceStates));
            ViewUtils5.setMargins(
                    optionPanel,
                    0,
                    optionPanelPadding,
                    0,
                    0);
            // Multi choice needs an explicit submit because each tap only changes the selection;
            // for single choice and judge questions, any change submits at once.
            if (QuestionTypeUtils.isMultiChoice(question.getType())) {
                holder.submitButton.setVisibility(View.VISIBLE);
                holder.submitButton.setOnClickListener(v -> onOptionPanelClick(
                        optionPanel, holder, renderLayout, question, v));
            } else {
                holder.submitButton.setVisibility(View.GONE);
                optionPanel.setChoiceChangedListener(
                        selectedChoices -> onChoicesChanged(
                                holder,
                                renderLayout,
                                question,
                                selectedChoices));
            }
        } else {
            renderAnswered(holder, renderLayout, question, null);
        }
    }

    // 答后区
    public final void renderAnswered(
            QuestionBlockHolder holder,
            LinearLayout renderLayout,
            Solution question,
            UserAnswer userAnswer) {

        // The submit button is hidden here because the holder outlives the unanswered view and the
        // button would otherwise stay visible.
        renderLayout.removeAllViews();
        holder.submitButton.setVisibility(View.GONE);
        ScrollView sv = QuestionViews.findScrollViewParent(renderLayout);

        // Copied into an ArrayList because renderSolutionContent appends more renders to this same
        // list after the first pass.
        List views = new ArrayList<>(SolutionRenderUtils.buildSolutionRenders(
                getActivity(),
                question,
                renderLayout,
                null,
                userAnswer,
                null,
                true));
        ViewRenderUtils.renderAll(renderLayout, views);

        // Posted so the statistics and fragment renders are added after the initial renders have
        // been laid out.
        renderLayout.post(() -> renderSolutionContent(
                question, userAnswer, views, sv, renderLayout));
    }

    private void renderSolutionContent(Solution question,
                                       UserAnswer userAnswer,
                                       List views,
                                       ScrollView sv,
                                       LinearLayout renderLayout) {

        // The posted task can run after the fragment lost its activity; without an activity it
        // skips the extra renders.
        if (getActivity() == null) {
            return;
        }

        Activity activity = getActivity();
        FrameContentRender statisticFrame = new FrameContentRender(
                activity,
                new SolutionStatisticsRender(
                        activity,
                        this,
                        tiCourse,
                        question,
                        userAnswer));
        views.add(statisticFrame);
        views.addAll(SolutionRenderUtils.buildFragmentRenders(
                this,
                tiCourse,
                question,
                sv,
                children,
                Collections.emptyList(),
                false));

        // The full list, including the renders already shown, is rendered again, with the
        // statistics frame passed separately.
        ViewRenderUtils.renderViews(renderLayout, views, statisticFrame);
    }

    private void onChoicesChanged(QuestionBlockHolder holder,
                                  LinearLayout renderLayout,
                                  Solution question,
                                  int[] selectedChoices) {

        submitAnswer(holder, renderLayout, question, new ChoiceAnswer(ChoiceUtils.toChoiceString(selectedChoices)));
    }

    @SensorsDataInstrumented
    private void onOptionPanelClick(OptionPanel optionPanel,
                                    QuestionBlockHolder holder,
                                    LinearLayout renderLayout,
                                    Solution question,
                                    View v) {

        int[] selectedChoices = optionPanel.getChoices();
        // A null selection is submitted as an empty choice string rather than skipped.
        String choicesStr = selectedChoices == null ? "" : ChoiceUtils.toChoiceString(selectedChoices);
        submitAnswer(holder, renderLayout, question, new ChoiceAnswer(choicesStr));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void submitAnswer(QuestionBlockHolder holder,
                             LinearLayout renderLayout,
                             Solution question,
                             Answer answer) {
        // The answer is saved first and then read back from the option cache, so the answered view
        // shows the controller's stored UserAnswer rather than the raw Answer.
        controller.saveAnswer(question.id, answer);
        UserAnswer userAnswer = controller.getOptionCache().getUserAnswer(question.id);
        renderAnswered(holder, renderLayout, question, userAnswer);
    }

    private void saveQuestionStates(Solution question, OptionButton.QuestionState[] states) {
        controller.setOptionStates(question.id, states);
    }
}

/*
 * Base activity for single-question and question-set pages that adds a submit button, a
 * QuestionSuiteViewModel and an overlay guide for UBB tags. The submit button is hidden in
 * initViews and shown by updateSubmitVisibility only for the suite's last question. studyMode is
 * set to 1 before the parent binds statistics. Fragments call back through QuestionSubmitListener
 * and UbbTagListener, and the tag guide is laid over the window content at the tag's position.
 */
package com.vallenix.android.business.cet.common.exercise.common;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.cet.common.exercise.ubb.guide.UbbTagGuideView;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.ActivityUtil2;
import unnamed.Controller;
import unnamed.ConfigManager;
import unnamed.DefaultSizes;
import unnamed.QuestionSuiteViewModel;
import unnamed.ViewUtils3;

/**
 * 试题/套题页面。
 */

abstract public class CetQuestionActivity extends CetExerciseActivity implements
        CetQuestionFragment.QuestionSubmitListener, CetQuestionFragment.UbbTagListener {

    public QuestionSuiteViewModel questionSuiteViewModel;

    public View submitButton;

    public BaseDialog progressDialog;

    public UbbTagGuideView ubbTagGuideView;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        submitButton = findViewById(R.id.submit);

        ViewUtils3.setVisibleOrGone(submitButton, false);
    }

    @Override
    public void initViewModels(Bundle savedInstanceState) {
        super.initViewModels(savedInstanceState);

        questionSuiteViewModel = new ViewModelProvider(this).get(QuestionSuiteViewModel.class);
    }

    @Override
    public void initStudyMode(Bundle savedInstanceState) {
        super.initStudyMode(savedInstanceState);

        studyMode = 1;
    }

    public void setQuestionSuites(List<CetQuestionSuite> suites) {
        // Hands the suites to the static setter together with this page's view model, which
        // fragments obtain through the same activity scope.
        QuestionSuiteViewModel.setQuestionSuites(questionSuiteViewModel, suites);
    }

    /**
     * Does nothing by default; subclasses decide what submitting does.
     */
    @Override
    public void onSubmit() {
    }

    @Override
    public void initClickListeners(Bundle savedInstanceState) {
        super.initClickListeners(savedInstanceState);
    }

    public void onPageChanged(int position) {
        // Only a move to the first page stops the episode controller, and only when ConfigManager
        // returns one.
        if (position == 0) {
            Controller episodeConfig = ConfigManager.getInstance().getEpisodeConfig();
            if (episodeConfig != null) {
                episodeConfig.stop();
            }
        }
    }

    @Override
    public void onUbbTagRequested(UbbView tagView, String ubbCode, Rect tagRect) {
        // The field is set once and never cleared here. After the first guide, every later request
        // is ignored, even after a click has removed that guide.
        if (ubbTagGuideView != null) {
            return;
        }

        if (ActivityUtil2.isDestroyed(this)) {
            return;
        }

        ubbTagGuideView = new UbbTagGuideView(this);

        Window w = getWindow();
        if (w == null) {
            return;
        }

        int[] loc = new int[2];
        tagView.getLocationOnScreen(loc);
        FrameLayout container = w.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container.addView(ubbTagGuideView, params);

        // The guide receives the tag view's screen y minus the status bar height; for example, y
        // 300 with a 60 px status bar gives 240.
        ubbTagGuideView.layoutTag(tagRect, loc[1] - DefaultSizes.getStatusBarHeight());

        // A tap anywhere on the full-screen guide hides it and detaches it from the content frame.
        ubbTagGuideView.setOnClickListener(v -> {
            ubbTagGuideView.setVisibility(View.GONE);
            container.removeView(ubbTagGuideView);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void updateSubmitVisibility(Question question) {
        if (question == null) {
            return;
        }

        // Only the question whose id equals the suite's last question id shows the button. Every
        // other question, and a page without the view model, hides it.
        if (questionSuiteViewModel != null && question.id == questionSuiteViewModel.getLastQuestionId()) {
            ViewUtils3.setVisibleOrGone(submitButton, true);
        } else {
            ViewUtils3.setVisibleOrGone(submitButton, false);
        }
    }
}

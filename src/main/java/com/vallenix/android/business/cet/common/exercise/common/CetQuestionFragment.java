/*
 * Base fragment for one question that controls the bottom submit panel and the next-question bar,
 * and routes their clicks to the hosting activity. setQuestionSuite decides whether this page
 * holds the suite's last question and whether it can be submitted. Keyboard heights from the
 * activity-scoped KeyboardViewModel then hide both bars while the keyboard is up and restore them
 * from those flags when it goes down. It also offers a one-time UBB tag guide by finding the first
 * tag node in a UbbView and passing its code and bounds to the activity.
 */
package com.vallenix.android.business.cet.common.exercise.common;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.yingyu.ui.bottombar.BottomBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtil2;
import unnamed.ExerciseTrackUtil;
import unnamed.KeyboardViewModel;
import androidx.lifecycle.LiveData;
import unnamed.PreferenceStore;
import unnamed.QuestionSuiteViewModel;
import unnamed.SequencedItem;
import unnamed.SubmitListener;
import unnamed.UbbTagNode;
import unnamed.ViewUtils3;

/**
 * 单道试题用的Fragment基类，用于统一底部提交、下一题等操作。
 */

public class CetQuestionFragment extends CetExerciseFragment {
    public View submitPanel;
    public BottomBar nextQuestionBar;

    public KeyboardViewModel keyboardViewModel;
    public QuestionSuiteViewModel questionSuiteViewModel;

    public CetQuestionSuite questionSuite;
    /**
     * True when the suite's question id equals the view model's last question id; this decides
     * whether the submit panel shows.
     */
    public boolean isCurrentQuestion;

    /**
     * Set from ExerciseTrackUtil.canSubmit; when false, setQuestionSuite leaves both bars as they
     * are.
     */
    public boolean isSubmittable = false;
    /**
     * setQuestionSuite sets this equal to isSubmittable.
     */
    public boolean showSubmitPanel = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        submitPanel = view.findViewById(R.id.exercise_submit_panel);
        nextQuestionBar = view.findViewById(R.id.exercise_next_question);

        // The panel starts hidden until setQuestionSuite or a keyboard update decides otherwise.
        ViewUtils3.setVisibleOrGone(this.submitPanel, false);

        initClickListeners(savedInstanceState);

        observeQuestionChanges();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Caches both view models. The getters also create them on demand, so code that runs
        // before this point still gets them.
        questionSuiteViewModel = getQuestionSuiteViewModel();
        keyboardViewModel = getKeyboardViewModel();
    }

    public void initClickListeners(Bundle savedInstanceState) {
        if (submitPanel != null) {
            submitPanel.setOnClickListener(this::onSubmitButtonClick);
        }

        if (nextQuestionBar != null) {
            nextQuestionBar.setSubmitOnClickListener(this::onNextQuestionClick);
        }
    }

    @SensorsDataInstrumented
    private void onSubmitButtonClick(View submitButton) {
        FbActivity activity = getFbActivity();
        // An activity that does not implement the interface gets no callback, but the click is
        // still tracked.
        if (activity instanceof CetQuestionFragment.QuestionSubmitListener) {
            ((CetQuestionFragment.QuestionSubmitListener) activity).onSubmit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(submitButton);
    }

    @SensorsDataInstrumented
    private void onNextQuestionClick(View nextQuestionButton) {
        FbActivity activity = getFbActivity();
        // This goes to the separate SubmitListener contract, not to QuestionSubmitListener.
        if (activity instanceof SubmitListener) {
            ((SubmitListener) activity).onSubmitClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(nextQuestionButton);
    }

    /**
     * 观察键盘展示/隐藏的变化，用于根据是否展示键盘来隐藏/显示提交按钮。
     */
    public final void observeQuestionChanges() {
        // Shares the activity-scoped height that the activity writes, and is observed with the
        // fragment's view as lifecycle owner.
        KeyboardViewModel keyboardViewModel = new ViewModelProvider(getFbActivity())
                .get(KeyboardViewModel.class);
        LiveData<Integer> keyboardHeightLd = keyboardViewModel.getKeyboardHeightLiveData();
        keyboardHeightLd.observe(getViewLifecycleOwner(), new SequencedItem<Integer>(keyboardHeightLd) {
            @Override
            public void onChanged(Integer keyboardVisibility) {
                // Heights above the threshold count as keyboard shown; a null value is treated as
                // height 0, which means hidden.
                if (keyboardVisibility != null && keyboardVisibility > KeyboardViewModel.KEYBOARD_SHOW_THRESHOLD) {
                    // keyboards showing
                    updateBottomBar(true, keyboardVisibility);
                } else {
                    updateBottomBar(false, keyboardVisibility != null ? keyboardVisibility : 0);
                }
            }
        });
    }

    /**
     * 获取题目相关的ViewModel，如不存在则创建。
     *
     * @return {@link QuestionSuiteViewModel}
     */
    public QuestionSuiteViewModel getQuestionSuiteViewModel() {
        if (questionSuiteViewModel == null) {
            questionSuiteViewModel = new ViewModelProvider(getFbActivity()).get(QuestionSuiteViewModel.class);
        }
        return questionSuiteViewModel;
    }

    public KeyboardViewModel getKeyboardViewModel() {
        if (keyboardViewModel == null) {
            keyboardViewModel = new ViewModelProvider(getFbActivity()).get(KeyboardViewModel.class);
        }
        return keyboardViewModel;
    }

    /**
     * 显示/隐藏提交按钮和下一题栏。
     *
     * @param keyboardShow 键盘显示时，提交按钮隐藏。
     * @param keyboardHeight 键盘高度
     */
    public void updateBottomBar(boolean keyboardShow, int keyboardHeight) {
        if (keyboardShow) {
            ViewUtils3.setVisibleOrGone(nextQuestionBar, false);
            ViewUtils3.setVisibleOrGone(submitPanel, false);
        } else {
            // With the keyboard down, the next bar shows only on a submittable page that is not
            // the last question, and the panel only on the last one. For example,
            // isCurrentQuestion false and isSubmittable true shows the bar and hides the panel.
            ViewUtils3.setVisibleOrGone(nextQuestionBar, !isCurrentQuestion && isSubmittable);
            ViewUtils3.setVisibleOrGone(submitPanel, isCurrentQuestion);
        }
    }

    public void updateSubmitState(boolean isAnswered) {
        // Passing true hides both bars the same way an open keyboard does; false restores the
        // flag-based visibility.
        updateBottomBar(isAnswered, 0);
    }

    public void notifyCurrentQuestion(CetQuestion question) {
        if (question == null) {
            return;
        }

        // Only the last question notifies the activity; every other question is ignored.
        if (question.id == getQuestionSuiteViewModel().getLastQuestionId()) {
            FbActivity activity = getFbActivity();
            if (activity instanceof QuestionChangeListener) {
                ((QuestionChangeListener) activity).onCurrentQuestionChanged();
            }
        }
    }

    public void setQuestionSuite(CetQuestionSuite suite) {
        this.questionSuite = suite;

        long currentQuestionId = ExerciseTrackUtil.getSuiteQuestionId(suite);
        // Compares the suite's question id from ExerciseTrackUtil with the last question id. For
        // example, if both are 42, this becomes the current question and the submit panel is
        // shown.
        isCurrentQuestion = getQuestionSuiteViewModel().getLastQuestionId() == currentQuestionId;
        isSubmittable = ExerciseTrackUtil.canSubmit(suite);
        showSubmitPanel = isSubmittable;
        // When the suite cannot be submitted, neither bar is touched here, so any earlier
        // visibility stays.
        if (isSubmittable) {
            ViewUtils3.setVisibleOrGone(nextQuestionBar, !isCurrentQuestion);
        }
        if (showSubmitPanel) {
            ViewUtils3.setVisibleOrGone(submitPanel, isCurrentQuestion);
        }
    }

    public void checkUbbTagGuide(UbbView ubbSpannableTextView) {
        if (ubbSpannableTextView == null) {
            return;
        }

        Boolean shown = PreferenceStore.getValue("business.cet.common.exercise.pref",
                "business.cet.common.exercise.ubb.tag.guide", false);

        if (shown) {
            return;
        }

        // The flag is stored before the guide is attempted, so the guide is tried only once, even
        // if no tag is found or the activity is already gone.
        PreferenceStore.putValue("business.cet.common.exercise.pref",
                "business.cet.common.exercise.ubb.tag.guide", true);
        FbActivity activity = getFbActivity();
        // Posted to the view's message queue, so the tag lookup runs later instead of inside this
        // call.
        ubbSpannableTextView.post(() -> showUbbTagGuideIfNeeded(ubbSpannableTextView, activity));
    }

    public static void showUbbTagGuideIfNeeded(UbbView ubbSpannableTextView, FbActivity activity) {
        Pair<?, ?> result = ExerciseTrackUtil.findFirstTagNode(ubbSpannableTextView);
        // Continues only when the lookup returns a pair whose second value is a UbbTagNode.
        if (result == null || !(result.second instanceof UbbTagNode)) {
            return;
        }

        Pair<String, Rect> tagResult = ExerciseTrackUtil.getTagInfo((UbbTagNode) result.second);
        if (tagResult == null) {
            return;
        }

        String tagCode = tagResult.first;
        Rect location = tagResult.second;

        if (ActivityUtil2.isDestroyed(activity)) {
            return;
        }

        // Only an activity that implements UbbTagListener shows the guide; CetQuestionActivity is
        // one such activity.
        if (activity instanceof UbbTagListener) {
            ((UbbTagListener) activity).onUbbTagRequested(ubbSpannableTextView, tagCode, location);
        }
    }

    /**
     * Implemented by the activity to handle a click on the submit panel.
     */
    public interface QuestionSubmitListener {
        void onSubmit();
    }

    /**
     * Called by notifyCurrentQuestion when the last question is shown.
     */
    public interface QuestionChangeListener {
        void onCurrentQuestionChanged();
    }

    /**
     * Receives the tagged view, the tag's code and its bounds so the guide can be placed.
     */
    public interface UbbTagListener {
        void onUbbTagRequested(UbbView tagView, String ubbCode, Rect tagRect);
    }

}

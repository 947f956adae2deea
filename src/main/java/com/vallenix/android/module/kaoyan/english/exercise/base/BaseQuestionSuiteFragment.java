/*
 * Shows one question suite of a paper and keeps it in step with an exercise view model supplied by
 * the host activity. onActivityCreated reads the suite position, finds the shared view models and
 * calls initSuite either at once or after the suites load. initSuite binds the suite and turns
 * paper-wide jump requests into suite-local indexes. When the page becomes visible, it writes the
 * current paper-wide index back to the owner's progress.
 */
package com.vallenix.android.module.kaoyan.english.exercise.base;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;

import unnamed.Analytics;
import unnamed.IEnglishQuestionOwner;
import unnamed.QuestionSuiteProvider;
import unnamed.ResourceStatus;

public abstract class BaseQuestionSuiteFragment extends BaseFragment {
    public String coursePrefix;
    public int suitePosition;
    public QuestionSuiteProvider questionOwner;
    public ModuleDescViewModel moduleDescViewModel;

    /**
     * Builds the arguments that onActivityCreated reads back, so the keys here must match the ones
     * read there.
     */
    public static Bundle newArguments(String coursePrefix, int suitePosition){
        Bundle args = new Bundle();
        args.putString("ti.course.prefix", coursePrefix);
        args.putInt("question.suite.position", suitePosition);
        return args;
    }

    /**
     * Only a success status triggers binding; every other status is ignored.
     */
    private void onSuiteStateChanged(ResourceStatus status) {
        if (status.isSuccess()) {
            initSuite();
        }
    }

    private void onCurrentIndexChanged(QuestionSuite suite, Integer totalIndex) {
        // Only requests inside this suite are handled: with startIndexOfTotal 5 and 4 questions,
        // totalIndex 7 selects local index 2, while 9 is left for another suite.
        if (totalIndex != null && totalIndex >= suite.getStartIndexOfTotal() && totalIndex < suite.getStartIndexOfTotal() + suite.getQuestionCount()) {
            int index = totalIndex - suite.getStartIndexOfTotal();
            // After selecting, the request is reset to null so it is used once; the null check
            // above ignores the callback that this reset causes.
            selectQuestion(index);
            // 清空已处理的题目位置
            questionOwner.getTotalCount().setValue(null);
        }
    }

    /**
     * Requires questionOwner to be set and the suite at suitePosition to be loaded; bindSuite
     * always runs before the jump observer is attached.
     */
    public final void initSuite() {
        QuestionSuite suite = questionOwner.getSuite(suitePosition);
        bindSuite(suite);
        questionOwner.getTotalCount().observe(getViewLifecycleOwner(), totalIndex -> onCurrentIndexChanged(suite, totalIndex));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Falls back to the saved state when no arguments were given, so one of the two must be
        // non-null.
        Bundle args = arguments != null ? arguments : savedInstanceState;
        coursePrefix = args.getString("ti.course.prefix");
        suitePosition = args.getInt("question.suite.position", -1);
        if (suitePosition < 0) {
            Log.e("Error", "illegal QuestionSuiteFragment suitePosition");
            Analytics.getInstance().report("warning", null, "illegal QuestionSuiteFragment suitePosition");
            return;
        }
        // Setup also stops without an IEnglishQuestionOwner host, and setUserVisibleHint then does nothing.
        if (getActivity() == null || !(getActivity() instanceof IEnglishQuestionOwner)){
            Log.e("Error", String.format("Fragment %s must in an activity which implements IEnglishQuestionOwner", getClass().getSimpleName()));
            return;
        }
        // Scoped to the activity, so every suite fragment in the same host shares one instance.
        moduleDescViewModel = new ViewModelProvider(getActivity()).get(ModuleDescViewModel.class);
        questionOwner = ((IEnglishQuestionOwner) getActivity()).getExerciseViewModel();
        QuestionSuite suite = questionOwner.getSuite(suitePosition);
        if (suite != null) {
            initSuite();
        } else {
            // wait until the question suites are loaded
            questionOwner.getAnswersLiveData().observe(getViewLifecycleOwner(), this::onSuiteStateChanged);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The paper-wide index is the suite's start plus the subclass's local index, so start 5
        // and local 2 publish 7; nothing is published before setup or while there is no view.
        if (isVisibleToUser && getView() != null && questionOwner != null) {
            QuestionSuite suite = questionOwner.getSuite(suitePosition);
            if(suite!=null){
                int curIndex = suite.getStartIndexOfTotal() + getCurrentQuestionIndex();
                questionOwner.getProgress().setValue(curIndex);
            }
        }
    }

    public abstract void bindSuite(QuestionSuite suite);

    /**
     * Receives a suite-local index that already has startIndexOfTotal subtracted.
     */
    public abstract void selectQuestion(int index);

    /**
     * Must return a suite-local index, because setUserVisibleHint adds startIndexOfTotal to it.
     */
    public abstract int getCurrentQuestionIndex();
}

/*
 * Base for fragments that display one question suite's solutions, taking the course prefix and
 * suite position from the fragment arguments. Once the activity exists, it fetches the
 * activity-scoped ModuleDescViewModel and the host's QuestionSuiteView. It then calls the
 * subclass's showSuite at once if the suite is already loaded, or later when the host's progress
 * reports status 1. Subclasses supply showSuite, selectIndex and getCurrentIndex, and can rely on
 * moduleDescViewModel and questionOwner being set before showSuite runs.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.module.kaoyan.english.exercise.base.ModuleDescViewModel;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;

import unnamed.Analytics;
import unnamed.QuestionSuiteHost;
import unnamed.QuestionSuiteView;

public abstract class BaseEnglishSolutionFragment extends BaseFragment {
    public String coursePrefix;
    public int suitePosition;
    public QuestionSuiteView questionOwner;
    public ModuleDescViewModel moduleDescViewModel;

    public abstract void showSuite(QuestionSuite questionSuite);
    public abstract void selectIndex(int index);
    public abstract int getCurrentIndex();

    /**
     * The keys written here are the ones onActivityCreated reads back, so both places must change
     * together.
     */
    public static Bundle createArguments(String coursePrefix, int suitePosition) {
        Bundle args = new Bundle();
        args.putString("ti.course.prefix", coursePrefix);
        args.putInt("question.suite.position", suitePosition);
        return args;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments take precedence, and the saved state is read only when no arguments were set.
        Bundle bundle = savedInstanceState;
        if (getArguments() != null) {
            bundle = getArguments();
        }
        coursePrefix = bundle.getString("ti.course.prefix");
        // A missing position yields -1, so the check below rejects it, logging and reporting a
        // warning before questionOwner is ever assigned.
        suitePosition = bundle.getInt("question.suite.position", -1);
        if (suitePosition < 0) {
            String msg = "illegal QuestionSuiteFragment suitePosition";
            Log.e("Error", msg);
            Analytics.getInstance().log("warning", null, msg);
            return;
        }
        // The host activity must implement QuestionSuiteHost. Otherwise only an error is logged and no
        // suite is shown.
        if (getActivity() != null && getActivity() instanceof QuestionSuiteHost) {
            moduleDescViewModel = new ViewModelProvider(getActivity())
                    .get(ModuleDescViewModel.class);
            questionOwner =  ((QuestionSuiteHost) getActivity()).getQuestionSuiteView();
            if (questionOwner.getSuite(suitePosition) != null) {
                showSuite(questionOwner.getSuite(suitePosition));
            } else {
                // The suite is not loaded yet; show it once loading reports success
                questionOwner.observeProgress().observe(getViewLifecycleOwner(),
                        this::onSuiteStatusChanged);
            }
        } else {
            String msg = String.format(
                    "Fragment %s must in an activity which implements IEnglishQuestionOwner",
                    getClass().getSimpleName());
            Log.e("Error", msg);
        }
    }

    /**
     * Only status 1 leads to showSuite, and only if the suite exists by then; null and other
     * values are ignored. The observer stays registered for the view's lifetime, so every later
     * status 1 calls showSuite again.
     */
    private void onSuiteStatusChanged(Integer status) {
        if (status == null) {
            return;
        }
        if (status.intValue() == 1) {
            QuestionSuite suite = questionOwner.getSuite(suitePosition);
            if (suite != null) {
                showSuite(suite);
            }
        }
    }
}

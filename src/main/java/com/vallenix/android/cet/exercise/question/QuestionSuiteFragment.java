/*
 * Abstract base for pages that each show one question suite taken from the activity's exercise
 * view model. onActivityCreated reads the suite position and flags, gets the
 * QuestionSuiteViewModel and controller from an IQuestionSuiteOwner activity, and shows the suite
 * at once or after loading succeeds. updateProgress, run at setup and on each visibility change,
 * sets the controller's current index to the suite's start plus the offset a subclass returns from
 * getQuestionOffset.
 */
package com.vallenix.android.cet.exercise.question;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.cet.common.exercise.common.CetQuestionFragment;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.cet.common.word.search.SearchWordGuideLogic;
import com.vallenix.android.cet.exercise.ability.question.AbilityQuestionSuite;

import unnamed.Analytics;
import unnamed.BaseExerciseViewModel;
import unnamed.CollectionConverter;
import unnamed.IQuestionSuiteOwner;
import unnamed.PageInfo;
import unnamed.QuestionSuiteViewModel;
import unnamed.ResourceStatus;
import unnamed.SearchWordSourceFactory;
import unnamed.WordClickBinder;

public abstract class QuestionSuiteFragment extends CetQuestionFragment {

    public QuestionSuiteViewModel questionSuiteViewModel;
    public BaseExerciseViewModel controller;

    /**
     * Defaults to -1 when absent, which stops setup in onActivityCreated.
     */
    public int suitePosition;
    public boolean supportWordTranslate;
    // 是否显示选词引导
    public boolean guideTranslate;
    /**
     * When true, showSuite binds word lookup clicks and may show the search guide.
     */
    public boolean searchGuideEnabled = true;

    public boolean enabled = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = savedInstanceState;
        // Arguments override saved state whenever both exist.
        if (getArguments() != null) {
            bundle = getArguments();
        }
        suitePosition = bundle.getInt("question.suite.position", -1);
        supportWordTranslate = bundle.getBoolean("question.support.word.translate", true);
        guideTranslate = bundle.getBoolean("question.guide.translate", true);
        tiCourse = bundle.getString("key.tiCourse");

        // Returning here leaves controller null, so later updateProgress calls return early.
        if (suitePosition < 0) {
            Log.e("Error", "illegal ListenFragment suitePosition");
            Analytics.getInstance().report("warning", null, "illegal ListenFragment suitePosition");
            return;
        }
        if (!(getActivity() instanceof IQuestionSuiteOwner)){
            Log.e("Error", String.format("Fragment %s must in an activity which implements IQuestionSuiteOwner",
                                          getClass().getSimpleName()));
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            questionSuiteViewModel = new ViewModelProvider(activity).get(QuestionSuiteViewModel.class);
            controller = ((IQuestionSuiteOwner) activity).getExerciseViewModel();
        }

        if (controller.getSuiteAt(suitePosition) != null) {
            // A missing suite is replaced with an empty AbilityQuestionSuite.
            showSuite(CollectionConverter.defaultIfNull(controller.getSuiteAt(suitePosition), new AbilityQuestionSuite()));
        } else {
            // the suite is not loaded yet, show it once loading succeeds
            controller.getAnswersLiveData()
                      .observe(getViewLifecycleOwner(), this::onSuiteLoaded);
        }
        updateProgress();
    }

    private void onSuiteLoaded(ResourceStatus status) {
        // Loading or failure states are ignored; each success emission shows the suite again.
        if (status.isSuccess()) {
            showSuite(CollectionConverter.defaultIfNull(controller.getSuiteAt(suitePosition), new AbilityQuestionSuite()));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateProgress();
    }

    public final void updateProgress() {
        // The guard covers calls to setUserVisibleHint that arrive before the view or controller
        // exists.
        if (getView() == null || !getUserVisibleHint() || controller == null) {
            return;
        }
        CetQuestionSuite suite = controller.getSuiteAt(suitePosition);
        if (suite != null) {
            // For a suite starting at 10 whose subclass offset is 2, the current index becomes 12.
            controller.setCurrentIndex(suite.startIndexOfTotal + getQuestionOffset());
        }
    }

    /**
     * The translate flags are not set here, so they read as true later.
     */
    public static Bundle newArguments(String tiCourse, int suitePosition) {
        Bundle arguments = new Bundle();
        arguments.putString("key.tiCourse", tiCourse);
        arguments.putInt("question.suite.position", suitePosition);
        return arguments;
    }

    public static void putSupportWordTranslate(Bundle arguments, boolean supportWordTranslate) {
        if (arguments == null) {
            return;
        }
        arguments.putBoolean("question.support.word.translate", supportWordTranslate);
    }

    /**
     * Returns true only when the pager's current item is a valid index; for example, 3 questions
     * with current item 3 give false.
     */
    public static boolean hasQuestionAt(CetQuestionSuite suite, ViewPager viewPager) {
        if (suite == null) {
            return false;
        }
        if (suite.questions == null || suite.questions.size() <= viewPager.getCurrentItem()) {
            return false;
        }
        return true;
    }

    public void onQuestionChanged(int position) {
    }

    public boolean allowTranslate() {
        return true;
    }

    public int getQuestionOffset() {
        return 0;
    }

    public final void showSuite(CetQuestionSuite suite) {
        setQuestionSuite(suite);

        if (searchGuideEnabled) {
            PageInfo searchWordSource = SearchWordSourceFactory.createSearchWordSource(tiCourse);
            // Both the binder and the guide rely on getView, so this runs only after the view
            // exists.
            WordClickBinder.bind(getView(), searchWordSource);
            SearchWordGuideLogic.checkAndShowGuide(getView(), searchWordSource);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the position is saved; the other values come from arguments again after recreation.
        outState.putInt("question.suite.position", suitePosition);
    }
}

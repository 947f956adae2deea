/*
 * A Dagger factory that builds an ExerciseIndexLocator from a chapter question suite, a user
 * answer state and the activity. get reads the three providers once per call and passes their
 * values to newInstance, so each call yields a new locator and any sharing comes from the
 * providers' own scoping.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.ExerciseIndexLocator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The exercise's start-page locator; a new one on every get().
 */
public final class ExerciseIndexLocatorFactory implements Factory<ExerciseIndexLocator> {
    public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
    /**
     * The wildcard lets a provider of any UserAnswerState subtype be wired in; its value is passed
     * on as a plain UserAnswerState.
     */
    public final Provider<? extends UserAnswerState> userAnswerStateProvider;
    public final Provider<BaseActivity> activityProvider;

    /**
     * Stores the providers without calling them; nothing is created until get.
     */
    public ExerciseIndexLocatorFactory(Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<? extends UserAnswerState> userAnswerStateProvider, Provider<BaseActivity> activityProvider) {
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.activityProvider = activityProvider;
    }

    public static ExerciseIndexLocatorFactory create(Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<? extends UserAnswerState> userAnswerStateProvider, Provider<BaseActivity> activityProvider) {
        return new ExerciseIndexLocatorFactory(chapterQuestionSuiteProvider, userAnswerStateProvider, activityProvider);
    }

    /**
     * Builds from values the caller already holds, in the ExerciseIndexLocator constructor's
     * order: suite, answer state, then activity.
     */
    public static ExerciseIndexLocator newInstance(ChapterQuestionSuite2 chapterQuestionSuite, UserAnswerState userAnswerState, BaseActivity activity) {
        return new ExerciseIndexLocator(chapterQuestionSuite, userAnswerState, activity);
    }

    @Override
    public ExerciseIndexLocator get() {
        // Arguments are evaluated left to right, so the suite is fetched before the answer state
        // and the activity.
        return newInstance(chapterQuestionSuiteProvider.get(), userAnswerStateProvider.get(), activityProvider.get());
    }
}

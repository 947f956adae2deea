/*
 * Dagger factory for the suite question page: create() stores six Provider handles without
 * resolving any, get() resolves all six and hands the values to newInstance(), and newInstance()
 * calls the QuestionPageFactory constructor directly.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.yingyu.english.exercise.question.CetQuestionStateSyncer;
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui.CetSuiteQuestionActionBarUI;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a QuestionPageFactory from six Provider dependencies. A new one is made on each get(), and the
 * factory caches nothing.
 */
public final class CetSuiteActionBarFactory implements Factory<QuestionPageFactory> {
  /**
   * Held unresolved; it is read once for each get() call on this factory.
   */
  public final Provider<BaseActivity> activityProvider;

  public final Provider<ChapterSuiteList> suiteListProvider;

  public final Provider<ExerciseState> exerciseStateProvider;

  public final Provider<AnswerHolder> answerHolderProvider;

  public final Provider<CetSuiteQuestionActionBarUI> actionBarUi;

  public final Provider<CetQuestionStateSyncer> stateSyncer;

  /**
   * The parameter order here is the order used by create(), get(), newInstance() and the
   * QuestionPageFactory constructor, so a new dependency has to be added in the same position in
   * all five.
   */
  public CetSuiteActionBarFactory(Provider<BaseActivity> activityProvider,
      Provider<ChapterSuiteList> suiteListProvider, Provider<ExerciseState> exerciseStateProvider,
      Provider<AnswerHolder> answerHolderProvider, Provider<CetSuiteQuestionActionBarUI> actionBarUi,
      Provider<CetQuestionStateSyncer> stateSyncer) {
    this.activityProvider = activityProvider;
    this.suiteListProvider = suiteListProvider;
    this.exerciseStateProvider = exerciseStateProvider;
    this.answerHolderProvider = answerHolderProvider;
    this.actionBarUi = actionBarUi;
    this.stateSyncer = stateSyncer;
  }

  @Override
  public QuestionPageFactory get() {
    // Each Provider's get() is called in constructor order. Sharing between results depends on those
    // Provider.
    return newInstance(activityProvider.get(), suiteListProvider.get(), exerciseStateProvider.get(), answerHolderProvider.get(), actionBarUi.get(), stateSyncer.get());
  }

  /**
   * Equivalent to calling the constructor; no Provider is called here, so no dependency is built
   * until get() runs.
   */
  public static CetSuiteActionBarFactory create(Provider<BaseActivity> activityProvider,
      Provider<ChapterSuiteList> suiteListProvider, Provider<ExerciseState> exerciseStateProvider,
      Provider<AnswerHolder> answerHolderProvider, Provider<CetSuiteQuestionActionBarUI> actionBarUi,
      Provider<CetQuestionStateSyncer> stateSyncer) {
    return new CetSuiteActionBarFactory(activityProvider, suiteListProvider, exerciseStateProvider, answerHolderProvider, actionBarUi, stateSyncer);
  }

  /**
   * Lets callers that already hold the six resolved values build a page without any Provider, with
   * the same argument order as the QuestionPageFactory constructor.
   */
  public static QuestionPageFactory newInstance(BaseActivity activity, ChapterSuiteList suiteList,
      ExerciseState exerciseState, AnswerHolder answerHolder, CetSuiteQuestionActionBarUI actionBarUi,
      CetQuestionStateSyncer stateSyncer) {
    return new QuestionPageFactory(activity, suiteList, exerciseState, answerHolder, actionBarUi, stateSyncer);
  }
}

package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.yingyu.english.exercise.question.CetQuestionStateSyncer;
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui.CetSuiteQuestionActionBarUI;

/**
 * Builds a QuestionPageFactory from six ecd dependencies. A new one is made on each get(), and the
 * factory caches nothing.
 */
public final class CetSuiteActionBarFactory implements zl5<QuestionPageFactory> {
  public final ecd<BaseActivity> activityProvider;

  public final ecd<ChapterSuiteList> suiteListProvider;

  public final ecd<ExerciseState> exerciseStateProvider;

  public final ecd<AnswerHolder> answerHolderProvider;

  public final ecd<CetSuiteQuestionActionBarUI> actionBarUi;

  public final ecd<CetQuestionStateSyncer> stateSyncer;

  public CetSuiteActionBarFactory(ecd<BaseActivity> activityProvider,
      ecd<ChapterSuiteList> suiteListProvider, ecd<ExerciseState> exerciseStateProvider,
      ecd<AnswerHolder> answerHolderProvider, ecd<CetSuiteQuestionActionBarUI> actionBarUi,
      ecd<CetQuestionStateSyncer> stateSyncer) {
    this.activityProvider = activityProvider;
    this.suiteListProvider = suiteListProvider;
    this.exerciseStateProvider = exerciseStateProvider;
    this.answerHolderProvider = answerHolderProvider;
    this.actionBarUi = actionBarUi;
    this.stateSyncer = stateSyncer;
  }

  @Override
  public QuestionPageFactory get() {
    // Each ecd's get() is called in constructor order. Sharing between results depends on those
    // ecd.
    return newInstance(activityProvider.get(), suiteListProvider.get(), exerciseStateProvider.get(), answerHolderProvider.get(), actionBarUi.get(), stateSyncer.get());
  }

  public static CetSuiteActionBarFactory create(ecd<BaseActivity> activityProvider,
      ecd<ChapterSuiteList> suiteListProvider, ecd<ExerciseState> exerciseStateProvider,
      ecd<AnswerHolder> answerHolderProvider, ecd<CetSuiteQuestionActionBarUI> actionBarUi,
      ecd<CetQuestionStateSyncer> stateSyncer) {
    // Same as calling the constructor directly.
    return new CetSuiteActionBarFactory(activityProvider, suiteListProvider, exerciseStateProvider, answerHolderProvider, actionBarUi, stateSyncer);
  }

  public static QuestionPageFactory newInstance(BaseActivity activity, ChapterSuiteList suiteList,
      ExerciseState exerciseState, AnswerHolder answerHolder, CetSuiteQuestionActionBarUI actionBarUi,
      CetQuestionStateSyncer stateSyncer) {
    // Argument order must match the QuestionPageFactory constructor.
    return new QuestionPageFactory(activity, suiteList, exerciseState, answerHolder, actionBarUi, stateSyncer);
  }
}

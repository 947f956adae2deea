package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeExtraPageProvider;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeIndexManager;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeQuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeTimer;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;

/**
 * Builds a PracticeExerciseController from fourteen ecd dependencies. Each get() creates a new
 * controller; the factory caches nothing.
 */
public final class PracticeExerciseFactory2 implements zl5<PracticeExerciseController> {
  public final ecd<DataService> apiProvider;

  public final ecd<PagePositionController> exerciseRepoProvider;

  public final ecd<ChapterQuestionSuite2> sessionProvider;

  public final ecd<QuestionIndexUI> questionIndexUiProvider;

  public final ecd<PracticeQuestionsAdapter> practiceAdapterProvider;

  public final ecd<DialogManager> dialogManagerProvider;

  public final ecd<BaseActivity> activityProvider;

  public final ecd<ExerciseActionBarUI2> timerConfigProvider;

  public final ecd<QuickAskUI> quickAskUiProvider;

  public final ecd<PracticeIndexManager> practiceIndexManagerProvider;

  public final ecd<PracticeExtraPageProvider> practiceExtraPageProvider;

  public final ecd<PracticeTimer> practiceTimerProvider;

  public final ecd<UserExerciseState> userExerciseStateProvider;

  public final ecd<LearnTimeCollecter> learnTimeCollecterProvider;

  /**
   * Field names don't always match their types, for example exerciseRepoProvider supplies a
   * PagePositionController. Go by the type. Parameter order must stay the same here, in create, in
   * newInstance and in the controller constructor.
   */
  public PracticeExerciseFactory2(ecd<DataService> apiProvider,
      ecd<PagePositionController> exerciseRepoProvider,
      ecd<ChapterQuestionSuite2> sessionProvider,
      ecd<QuestionIndexUI> questionIndexUiProvider,
      ecd<PracticeQuestionsAdapter> practiceAdapterProvider,
      ecd<DialogManager> dialogManagerProvider, ecd<BaseActivity> activityProvider,
      ecd<ExerciseActionBarUI2> timerConfigProvider, ecd<QuickAskUI> quickAskUiProvider,
      ecd<PracticeIndexManager> practiceIndexManagerProvider,
      ecd<PracticeExtraPageProvider> practiceExtraPageProvider,
      ecd<PracticeTimer> practiceTimerProvider,
      ecd<UserExerciseState> userExerciseStateProvider,
      ecd<LearnTimeCollecter> learnTimeCollecterProvider) {
    this.apiProvider = apiProvider;
    this.exerciseRepoProvider = exerciseRepoProvider;
    this.sessionProvider = sessionProvider;
    this.questionIndexUiProvider = questionIndexUiProvider;
    this.practiceAdapterProvider = practiceAdapterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.activityProvider = activityProvider;
    this.timerConfigProvider = timerConfigProvider;
    this.quickAskUiProvider = quickAskUiProvider;
    this.practiceIndexManagerProvider = practiceIndexManagerProvider;
    this.practiceExtraPageProvider = practiceExtraPageProvider;
    this.practiceTimerProvider = practiceTimerProvider;
    this.userExerciseStateProvider = userExerciseStateProvider;
    this.learnTimeCollecterProvider = learnTimeCollecterProvider;
  }

  @Override
  public PracticeExerciseController get() {
    // Each ecd's get() is called in constructor order on every call. Whether the values are shared
    // between controllers depends on those ecd, not on this class.
    return newInstance(apiProvider.get(), exerciseRepoProvider.get(), sessionProvider.get(), questionIndexUiProvider.get(), practiceAdapterProvider.get(), dialogManagerProvider.get(), activityProvider.get(), timerConfigProvider.get(), quickAskUiProvider.get(), practiceIndexManagerProvider.get(), practiceExtraPageProvider.get(), practiceTimerProvider.get(), userExerciseStateProvider.get(), learnTimeCollecterProvider.get());
  }

  /**
   * Same as calling the constructor. It exists so callers can build the factory without new.
   */
  public static PracticeExerciseFactory2 create(ecd<DataService> apiProvider,
      ecd<PagePositionController> exerciseRepoProvider,
      ecd<ChapterQuestionSuite2> sessionProvider,
      ecd<QuestionIndexUI> questionIndexUiProvider,
      ecd<PracticeQuestionsAdapter> practiceAdapterProvider,
      ecd<DialogManager> dialogManagerProvider, ecd<BaseActivity> activityProvider,
      ecd<ExerciseActionBarUI2> timerConfigProvider, ecd<QuickAskUI> quickAskUiProvider,
      ecd<PracticeIndexManager> practiceIndexManagerProvider,
      ecd<PracticeExtraPageProvider> practiceExtraPageProvider,
      ecd<PracticeTimer> practiceTimerProvider,
      ecd<UserExerciseState> userExerciseStateProvider,
      ecd<LearnTimeCollecter> learnTimeCollecterProvider) {
    return new PracticeExerciseFactory2(apiProvider, exerciseRepoProvider, sessionProvider, questionIndexUiProvider, practiceAdapterProvider, dialogManagerProvider, activityProvider, timerConfigProvider, quickAskUiProvider, practiceIndexManagerProvider, practiceExtraPageProvider, practiceTimerProvider, userExerciseStateProvider, learnTimeCollecterProvider);
  }

  /**
   * Builds the controller straight from resolved values, skipping the ecd, for example in tests or
   * hand wiring.
   */
  public static PracticeExerciseController newInstance(DataService api,
      PagePositionController exerciseRepo, ChapterQuestionSuite2 session,
      QuestionIndexUI questionIndexUi, PracticeQuestionsAdapter practiceAdapter,
      DialogManager dialogManager, BaseActivity activity, ExerciseActionBarUI2 timerConfig,
      QuickAskUI quickAskUi, PracticeIndexManager practiceIndexManager,
      PracticeExtraPageProvider practiceExtraPage, PracticeTimer practiceTimer,
      UserExerciseState userExerciseState, LearnTimeCollecter learnTimeCollecter) {
    return new PracticeExerciseController(api, exerciseRepo, session, questionIndexUi, practiceAdapter, dialogManager, activity, timerConfig, quickAskUi, practiceIndexManager, practiceExtraPage, practiceTimer, userExerciseState, learnTimeCollecter);
  }
}

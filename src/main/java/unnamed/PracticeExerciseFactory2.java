/*
 * Dagger factory for the practice exercise controller. The fourteen Provider handles are stored by
 * create() or the constructor and are not touched until get(), which resolves each one and passes
 * the values to newInstance(); newInstance() in turn hands them to the PracticeExerciseController
 * constructor in the same order. The fields, the constructor, create(), the get() call and
 * newInstance() all list the dependencies in one shared order, from the data service first to the
 * learn-time collector last. No state is kept besides the Provider references.
 */
package unnamed;

import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI;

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
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PracticeExerciseController from fourteen Provider dependencies. Each get() creates a new
 * controller; the factory caches nothing.
 */
public final class PracticeExerciseFactory2 implements Factory<PracticeExerciseController> {
  /**
   * Supplies the DataService passed first to the controller.
   */
  public final Provider<DataService> apiProvider;

  /**
   * Supplies the PagePositionController passed second to the controller.
   */
  public final Provider<PagePositionController> exerciseRepoProvider;

  /**
   * Supplies the ChapterQuestionSuite2 passed third to the controller.
   */
  public final Provider<ChapterQuestionSuite2> sessionProvider;

  public final Provider<QuestionIndexUI> questionIndexUiProvider;

  public final Provider<PracticeQuestionsAdapter> practiceAdapterProvider;

  public final Provider<DialogManager> dialogManagerProvider;

  /**
   * Supplies the BaseActivity passed seventh to the controller.
   */
  public final Provider<BaseActivity> activityProvider;

  /**
   * Despite its name, this supplies the ExerciseActionBarUI, passed eighth to the controller.
   */
  public final Provider<ExerciseActionBarUI> timerConfigProvider;

  public final Provider<QuickAskUI> quickAskUiProvider;

  public final Provider<PracticeIndexManager> practiceIndexManagerProvider;

  public final Provider<PracticeExtraPageProvider> practiceExtraPageProvider;

  public final Provider<PracticeTimer> practiceTimerProvider;

  public final Provider<UserExerciseState> userExerciseStateProvider;

  /**
   * Supplies the LearnTimeCollecter passed last to the controller.
   */
  public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;

  /**
   * A new dependency has to be added at the same position here, in the field list, in create(), in
   * get(), in newInstance() and in the PracticeExerciseController constructor, or the values reach
   * the wrong parameters.
   */
  public PracticeExerciseFactory2(Provider<DataService> apiProvider,
      Provider<PagePositionController> exerciseRepoProvider,
      Provider<ChapterQuestionSuite2> sessionProvider,
      Provider<QuestionIndexUI> questionIndexUiProvider,
      Provider<PracticeQuestionsAdapter> practiceAdapterProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<BaseActivity> activityProvider,
      Provider<ExerciseActionBarUI> timerConfigProvider, Provider<QuickAskUI> quickAskUiProvider,
      Provider<PracticeIndexManager> practiceIndexManagerProvider,
      Provider<PracticeExtraPageProvider> practiceExtraPageProvider,
      Provider<PracticeTimer> practiceTimerProvider,
      Provider<UserExerciseState> userExerciseStateProvider,
      Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
    // Only references are stored; none of the Provider objects is called during construction.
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
    // Each Provider's get() is called in constructor order on every call. Whether the values are shared
    // between controllers depends on those Provider, not on this class.
    return newInstance(apiProvider.get(), exerciseRepoProvider.get(), sessionProvider.get(), questionIndexUiProvider.get(), practiceAdapterProvider.get(), dialogManagerProvider.get(), activityProvider.get(), timerConfigProvider.get(), quickAskUiProvider.get(), practiceIndexManagerProvider.get(), practiceExtraPageProvider.get(), practiceTimerProvider.get(), userExerciseStateProvider.get(), learnTimeCollecterProvider.get());
  }

  /**
   * Same as calling the constructor; creating the factory builds no dependency, so an error inside
   * a Provider only shows up on get().
   */
  public static PracticeExerciseFactory2 create(Provider<DataService> apiProvider,
      Provider<PagePositionController> exerciseRepoProvider,
      Provider<ChapterQuestionSuite2> sessionProvider,
      Provider<QuestionIndexUI> questionIndexUiProvider,
      Provider<PracticeQuestionsAdapter> practiceAdapterProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<BaseActivity> activityProvider,
      Provider<ExerciseActionBarUI> timerConfigProvider, Provider<QuickAskUI> quickAskUiProvider,
      Provider<PracticeIndexManager> practiceIndexManagerProvider,
      Provider<PracticeExtraPageProvider> practiceExtraPageProvider,
      Provider<PracticeTimer> practiceTimerProvider,
      Provider<UserExerciseState> userExerciseStateProvider,
      Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
    return new PracticeExerciseFactory2(apiProvider, exerciseRepoProvider, sessionProvider, questionIndexUiProvider, practiceAdapterProvider, dialogManagerProvider, activityProvider, timerConfigProvider, quickAskUiProvider, practiceIndexManagerProvider, practiceExtraPageProvider, practiceTimerProvider, userExerciseStateProvider, learnTimeCollecterProvider);
  }

  /**
   * Builds the controller straight from resolved values, skipping the Provider, for example in tests or
   * hand wiring.
   */
  public static PracticeExerciseController newInstance(DataService api,
      PagePositionController exerciseRepo, ChapterQuestionSuite2 session,
      QuestionIndexUI questionIndexUi, PracticeQuestionsAdapter practiceAdapter,
      DialogManager dialogManager, BaseActivity activity, ExerciseActionBarUI timerConfig,
      QuickAskUI quickAskUi, PracticeIndexManager practiceIndexManager,
      PracticeExtraPageProvider practiceExtraPage, PracticeTimer practiceTimer,
      UserExerciseState userExerciseState, LearnTimeCollecter learnTimeCollecter) {
    // Arguments go through in the order they arrive, so this call's order is the one the
    // controller's constructor has to match.
    return new PracticeExerciseController(api, exerciseRepo, session, questionIndexUi, practiceAdapter, dialogManager, activity, timerConfig, quickAskUi, practiceIndexManager, practiceExtraPage, practiceTimer, userExerciseState, learnTimeCollecter);
  }
}

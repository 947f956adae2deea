/*
 * Builds CetAnswerCardUI objects for Dagger from twelve injected providers. The constructor, or
 * the static create shortcut, only stores one Provider per dependency. Each get call asks every
 * provider for a value in a fixed order and hands the results to newInstance, which calls the
 * CetAnswerCardUI constructor. Nothing is cached here, so each get yields a new CetAnswerCardUI;
 * whether the dependencies are shared between them depends on the providers passed in.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.yingyu.english.exercise.question.CetAnswerCardUI;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CetAnswerCardUIFactory implements Factory<CetAnswerCardUI> {
  public final Provider<Exercise> exercise;

  public final Provider<Sheet> sheet;

  public final Provider<ExerciseState> answerState;

  /**
   * Despite its name, this field supplies a UserAnswerRepository2, which becomes the fourth
   * CetAnswerCardUI argument.
   */
  public final Provider<UserAnswerRepository2> answerTimer;

  /**
   * Despite its name, this field supplies a CollectViewModel, which becomes the fifth argument.
   */
  public final Provider<CollectViewModel> favoriteStateStore;

  public final Provider<List<Question>> questions;

  /**
   * The wildcard type accepts a list of any QuestionSuite subtype.
   */
  public final Provider<List<? extends QuestionSuite>> questionSuites;

  public final Provider<ExerciseReporter> exerciseReporter;

  public final Provider<BaseActivity> activity;

  public final Provider<DialogManager> dialogManager;

  public final Provider<ResultLauncher> resultLauncher;

  public final Provider<ClickTrackingWrapper> clickTrackingWrapper;

  /**
   * Only stores the providers and calls none of them, so a null or failing provider shows up at
   * get, not here.
   */
  public CetAnswerCardUIFactory(Provider<Exercise> exercise,
      Provider<Sheet> sheet,
      Provider<ExerciseState> answerState,
      Provider<UserAnswerRepository2> answerTimer,
      Provider<CollectViewModel> favoriteStateStore,
      Provider<List<Question>> questions,
      Provider<List<? extends QuestionSuite>> questionSuites,
      Provider<ExerciseReporter> exerciseReporter,
      Provider<BaseActivity> activity,
      Provider<DialogManager> dialogManager,
      Provider<ResultLauncher> resultLauncher,
      Provider<ClickTrackingWrapper> clickTrackingWrapper) {
    this.exercise = exercise;
    this.sheet = sheet;
    this.answerState = answerState;
    this.answerTimer = answerTimer;
    this.favoriteStateStore = favoriteStateStore;
    this.questions = questions;
    this.questionSuites = questionSuites;
    this.exerciseReporter = exerciseReporter;
    this.activity = activity;
    this.dialogManager = dialogManager;
    this.resultLauncher = resultLauncher;
    this.clickTrackingWrapper = clickTrackingWrapper;
  }

  /**
   * Same arguments in the same order as the constructor, which it calls directly.
   */
  public static CetAnswerCardUIFactory create(Provider<Exercise> exercise,
      Provider<Sheet> sheet,
      Provider<ExerciseState> answerState,
      Provider<UserAnswerRepository2> answerTimer,
      Provider<CollectViewModel> favoriteStateStore,
      Provider<List<Question>> questions,
      Provider<List<? extends QuestionSuite>> questionSuites,
      Provider<ExerciseReporter> exerciseReporter,
      Provider<BaseActivity> activity,
      Provider<DialogManager> dialogManager,
      Provider<ResultLauncher> resultLauncher,
      Provider<ClickTrackingWrapper> clickTrackingWrapper) {
    return new CetAnswerCardUIFactory(exercise, sheet, answerState, answerTimer, favoriteStateStore, questions, questionSuites, exerciseReporter, activity, dialogManager, resultLauncher, clickTrackingWrapper);
  }

  /**
   * Lets callers build a CetAnswerCardUI from values they already hold. The two list parameters
   * differ only in generic type, so keep them in this order when editing.
   */
  public static CetAnswerCardUI newInstance(Exercise exercise, Sheet sheet,
      ExerciseState answerState, UserAnswerRepository2 answerTimer, CollectViewModel favoriteStateStore,
      List<Question> questions, List<? extends QuestionSuite> questionSuites,
      ExerciseReporter exerciseReporter, BaseActivity activity, DialogManager dialogManager,
      ResultLauncher resultLauncher, ClickTrackingWrapper clickTrackingWrapper) {
    return new CetAnswerCardUI(exercise, sheet, answerState, answerTimer, favoriteStateStore, questions, questionSuites, exerciseReporter, activity, dialogManager, resultLauncher, clickTrackingWrapper);
  }

  @Override
  public CetAnswerCardUI get() {
    // Providers are called left to right in argument order, so any side effects they have when
    // creating a dependency happen in that order.
    return newInstance(exercise.get(), sheet.get(), answerState.get(), answerTimer.get(), favoriteStateStore.get(), questions.get(), questionSuites.get(), exerciseReporter.get(), activity.get(), dialogManager.get(), resultLauncher.get(), clickTrackingWrapper.get());
  }
}

/*
 * Builds MkdsSubmitter objects for Dagger by storing one javax.inject Provider for each of the
 * fifteen MkdsSubmitter constructor arguments. Each call to get asks every provider for a value
 * and passes the values, in constructor order, to newInstance. create is the static way to build
 * the factory from providers, while newInstance builds a submitter from values already in hand.
 * The factory caches nothing, so each get call yields a new MkdsSubmitter; whether the arguments
 * are shared depends on what each provider returns.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;
import com.vallenix.android.split.gwy.mkds.question.MkdsSubmitter;
import com.vallenix.android.split.question.common.ExerciseFeature;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so it can stand wherever a Provider of MkdsSubmitter is
 * expected.
 */
public final class MkdsSubmitterFactory implements Factory<MkdsSubmitter> {
  /**
   * These fields are read only in get, each once per call; stringProvider supplies the first,
   * unqualified String argument, so its binding decides which String the submitter receives.
   */
  public final Provider<String> stringProvider;
  public final Provider<Exercise> exerciseProvider;
  public final Provider<List<Question>> questionsProvider;
  public final Provider<UserAnswerRepository2> userAnswerRepositoryProvider;
  public final Provider<BaseActivity> activityProvider;
  public final Provider<DialogManager> dialogManagerProvider;
  public final Provider<ScratchController> scratchControllerProvider;
  public final Provider<OptionExcludeStorage> optionExcludeStorageProvider;
  public final Provider<WaitReportOpener> waitReportOpenerProvider;
  public final Provider<ActivityResultCallback2> activityResultCallbackProvider;
  public final Provider<ConflictHandler> conflictHandlerProvider;
  public final Provider<Logger4> loggerProvider;
  public final Provider<QuestionStateSyncer> questionStateSyncerProvider;
  public final Provider<ExerciseEvents> exerciseEventsProvider;
  public final Provider<ExerciseFeature> exerciseFeatureProvider;

  /**
   * Stores the providers as given without calling them, so no dependency is resolved until get
   * runs; the parameter order matches the field order and the MkdsSubmitter constructor.
   */
  public MkdsSubmitterFactory(Provider<String> stringProvider, Provider<Exercise> exerciseProvider,
                              Provider<List<Question>> questionsProvider, Provider<UserAnswerRepository2> userAnswerRepositoryProvider,
                              Provider<BaseActivity> activityProvider, Provider<DialogManager> dialogManagerProvider,
                              Provider<ScratchController> scratchControllerProvider, Provider<OptionExcludeStorage> optionExcludeStorageProvider,
                              Provider<WaitReportOpener> waitReportOpenerProvider, Provider<ActivityResultCallback2> activityResultCallbackProvider,
                              Provider<ConflictHandler> conflictHandlerProvider, Provider<Logger4> loggerProvider,
                              Provider<QuestionStateSyncer> questionStateSyncerProvider, Provider<ExerciseEvents> exerciseEventsProvider,
                              Provider<ExerciseFeature> exerciseFeatureProvider) {
    this.stringProvider = stringProvider;
    this.exerciseProvider = exerciseProvider;
    // questionsProvider yields the whole List of Question at once, and the list is handed over as
    // returned, with no copy made here.
    this.questionsProvider = questionsProvider;
    this.userAnswerRepositoryProvider = userAnswerRepositoryProvider;
    this.activityProvider = activityProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.scratchControllerProvider = scratchControllerProvider;
    this.optionExcludeStorageProvider = optionExcludeStorageProvider;
    this.waitReportOpenerProvider = waitReportOpenerProvider;
    this.activityResultCallbackProvider = activityResultCallbackProvider;
    this.conflictHandlerProvider = conflictHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.questionStateSyncerProvider = questionStateSyncerProvider;
    this.exerciseEventsProvider = exerciseEventsProvider;
    this.exerciseFeatureProvider = exerciseFeatureProvider;
  }

  /**
   * Does the same as the constructor, with the same argument order, and adds no checks or
   * defaults.
   */
  public static MkdsSubmitterFactory create(Provider<String> stringProvider, Provider<Exercise> exerciseProvider,
                                            Provider<List<Question>> questionsProvider, Provider<UserAnswerRepository2> userAnswerRepositoryProvider,
                                            Provider<BaseActivity> activityProvider, Provider<DialogManager> dialogManagerProvider,
                                            Provider<ScratchController> scratchControllerProvider, Provider<OptionExcludeStorage> optionExcludeStorageProvider,
                                            Provider<WaitReportOpener> waitReportOpenerProvider, Provider<ActivityResultCallback2> activityResultCallbackProvider,
                                            Provider<ConflictHandler> conflictHandlerProvider, Provider<Logger4> loggerProvider,
                                            Provider<QuestionStateSyncer> questionStateSyncerProvider, Provider<ExerciseEvents> exerciseEventsProvider,
                                            Provider<ExerciseFeature> exerciseFeatureProvider) {
    return new MkdsSubmitterFactory(stringProvider, exerciseProvider, questionsProvider, userAnswerRepositoryProvider,
        activityProvider, dialogManagerProvider, scratchControllerProvider, optionExcludeStorageProvider, waitReportOpenerProvider,
        activityResultCallbackProvider, conflictHandlerProvider, loggerProvider, questionStateSyncerProvider, exerciseEventsProvider,
        exerciseFeatureProvider);
  }

  /**
   * Passes its arguments to the MkdsSubmitter constructor unchanged and in the same order, so
   * callers that already hold the values can build a submitter without any providers.
   */
  public static MkdsSubmitter newInstance(String string, Exercise exercise, List<Question> questions,
                                          UserAnswerRepository2 userAnswerRepository, BaseActivity activity, DialogManager dialogManager, ScratchController scratchController,
                                          OptionExcludeStorage optionExcludeStorage, WaitReportOpener waitReportOpener, ActivityResultCallback2 activityResultCallback,
                                          ConflictHandler conflictHandler, Logger4 logger, QuestionStateSyncer questionStateSyncer,
                                          ExerciseEvents exerciseEvents, ExerciseFeature exerciseFeature) {
    // A new MkdsSubmitter is created on every call, and nothing here keeps a reference to it.
    return new MkdsSubmitter(string, exercise, questions, userAnswerRepository, activity, dialogManager, scratchController, optionExcludeStorage,
        waitReportOpener, activityResultCallback, conflictHandler, logger, questionStateSyncer, exerciseEvents, exerciseFeature);
  }

  /**
   * Resolves every provider on each call, left to right in constructor order, so a provider that
   * throws stops the build before later providers are asked, and no submitter is created.
   */
  @Override
  public MkdsSubmitter get() {
    return newInstance(stringProvider.get(), exerciseProvider.get(), questionsProvider.get(), userAnswerRepositoryProvider.get(),
        activityProvider.get(), dialogManagerProvider.get(), scratchControllerProvider.get(), optionExcludeStorageProvider.get(),
        waitReportOpenerProvider.get(), activityResultCallbackProvider.get(), conflictHandlerProvider.get(), loggerProvider.get(),
        questionStateSyncerProvider.get(), exerciseEventsProvider.get(), exerciseFeatureProvider.get());
  }
}

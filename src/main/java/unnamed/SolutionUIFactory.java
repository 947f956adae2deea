package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionUI;
import com.vallenix.android.split.exercise.timer.LearnTimeCollecter;

import java.util.List;

/**
 * Builds a SolutionUI from thirteen providers. Field names do not always describe the type they
 * supply, so match providers to constructor parameters by type and position.
 */
public final class SolutionUIFactory implements Factory2<SolutionUI> {
  public final ValueProvider<Exercise> exerciseProvider;

  public final ValueProvider<SolutionDataSource3> presenterProvider;

  public final ValueProvider<SolutionSource> controllerProvider;

  public final ValueProvider<List<Long>> questionIdsProvider;

  public final ValueProvider<IndexManager> indexManagerProvider;

  public final ValueProvider<ExerciseBarPagerBinder> stateProvider;

  public final ValueProvider<QuestionPagerAdapter2> collectorProvider;

  public final ValueProvider<QuickAskUI> quickAskProvider;

  public final ValueProvider<ExerciseFeatures> timerProvider;

  public final ValueProvider<PlaybackGate> logProvider;

  public final ValueProvider<CompositeListener> dialogProvider;

  public final ValueProvider<BaseActivity> activityProvider;

  public final ValueProvider<LearnTimeCollecter> learnTimeProvider;

  public SolutionUIFactory(
      ValueProvider<Exercise> exerciseProvider,
      ValueProvider<SolutionDataSource3> presenterProvider,
      ValueProvider<SolutionSource> controllerProvider,
      ValueProvider<List<Long>> questionIdsProvider,
      ValueProvider<IndexManager> indexManagerProvider,
      ValueProvider<ExerciseBarPagerBinder> stateProvider,
      ValueProvider<QuestionPagerAdapter2> collectorProvider,
      ValueProvider<QuickAskUI> quickAskProvider,
      ValueProvider<ExerciseFeatures> timerProvider,
      ValueProvider<PlaybackGate> logProvider,
      ValueProvider<CompositeListener> dialogProvider,
      ValueProvider<BaseActivity> activityProvider,
      ValueProvider<LearnTimeCollecter> learnTimeProvider) {
    this.exerciseProvider = exerciseProvider;
    this.presenterProvider = presenterProvider;
    this.controllerProvider = controllerProvider;
    this.questionIdsProvider = questionIdsProvider;
    this.indexManagerProvider = indexManagerProvider;
    this.stateProvider = stateProvider;
    this.collectorProvider = collectorProvider;
    this.quickAskProvider = quickAskProvider;
    this.timerProvider = timerProvider;
    this.logProvider = logProvider;
    this.dialogProvider = dialogProvider;
    this.activityProvider = activityProvider;
    this.learnTimeProvider = learnTimeProvider;
  }

  @Override
  public SolutionUI get() {
    // Resolves every provider again on each call and builds a new SolutionUI each time. The
    // argument order must match the constructor parameters of newInstance.
    return newInstance(exerciseProvider.get(), presenterProvider.get(), controllerProvider.get(), questionIdsProvider.get(), indexManagerProvider.get(), stateProvider.get(), collectorProvider.get(), quickAskProvider.get(), timerProvider.get(), logProvider.get(), dialogProvider.get(), activityProvider.get(), learnTimeProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the providers without resolving any of them.
   */
  public static SolutionUIFactory create(
      ValueProvider<Exercise> exerciseProvider,
      ValueProvider<SolutionDataSource3> presenterProvider,
      ValueProvider<SolutionSource> controllerProvider,
      ValueProvider<List<Long>> questionIdsProvider,
      ValueProvider<IndexManager> indexManagerProvider,
      ValueProvider<ExerciseBarPagerBinder> stateProvider,
      ValueProvider<QuestionPagerAdapter2> collectorProvider,
      ValueProvider<QuickAskUI> quickAskProvider,
      ValueProvider<ExerciseFeatures> timerProvider,
      ValueProvider<PlaybackGate> logProvider,
      ValueProvider<CompositeListener> dialogProvider,
      ValueProvider<BaseActivity> activityProvider,
      ValueProvider<LearnTimeCollecter> learnTimeProvider) {
    return new SolutionUIFactory(exerciseProvider, presenterProvider, controllerProvider, questionIdsProvider, indexManagerProvider, stateProvider, collectorProvider, quickAskProvider, timerProvider, logProvider, dialogProvider, activityProvider, learnTimeProvider);
  }

  /**
   * Builds a SolutionUI directly from resolved values, with no providers involved. The parameter
   * order matches the SolutionUI constructor.
   */
  public static SolutionUI newInstance(Exercise exercise, SolutionDataSource3 presenter,
      SolutionSource controller, List<Long> questionIds, IndexManager indexManager,
      ExerciseBarPagerBinder state, QuestionPagerAdapter2 collector, QuickAskUI quickAsk,
      ExerciseFeatures timer, PlaybackGate log, CompositeListener dialog, BaseActivity activity,
      LearnTimeCollecter learnTimeCollecter) {
    return new SolutionUI(exercise, presenter, controller, questionIds, indexManager, state, collector, quickAsk, timer, log, dialog, activity, learnTimeCollecter);
  }
}

/*
 * Dagger-style Factory for SolutionUI that holds thirteen providers. Each get() pulls one value
 * from every provider in constructor order and passes them to newInstance, which calls the
 * SolutionUI constructor. The constructor, create, get and newInstance all list the same
 * dependencies in the same order, so adding or reordering one means changing all of them together
 * with the fields.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SolutionUIFactory implements Factory<SolutionUI> {
  public final Provider<Exercise> exerciseProvider;

  public final Provider<SolutionDataSource3> presenterProvider;

  public final Provider<SolutionSource> controllerProvider;

  public final Provider<List<Long>> questionIdsProvider;

  public final Provider<IndexManager> indexManagerProvider;

  /**
   * The wildcard lets a provider of any ExerciseBarPagerBinder subtype be passed in, and get()
   * hands its value on as the base type.
   */
  public final Provider<? extends ExerciseBarPagerBinder> stateProvider;

  public final Provider<QuestionPagerAdapter2> collectorProvider;

  public final Provider<QuickAskUI> quickAskProvider;

  public final Provider<PageBinder> timerProvider;

  public final Provider<PlaybackGate> logProvider;

  public final Provider<ExerciseUIGroup> dialogProvider;

  public final Provider<BaseActivity> activityProvider;

  public final Provider<LearnTimeCollecter> learnTimeProvider;

  /**
   * The providers are only stored here and are not called, so no dependency is resolved until
   * get().
   */
  public SolutionUIFactory(
      Provider<Exercise> exerciseProvider,
      Provider<SolutionDataSource3> presenterProvider,
      Provider<SolutionSource> controllerProvider,
      Provider<List<Long>> questionIdsProvider,
      Provider<IndexManager> indexManagerProvider,
      Provider<? extends ExerciseBarPagerBinder> stateProvider,
      Provider<QuestionPagerAdapter2> collectorProvider,
      Provider<QuickAskUI> quickAskProvider,
      Provider<PageBinder> timerProvider,
      Provider<PlaybackGate> logProvider,
      Provider<ExerciseUIGroup> dialogProvider,
      Provider<BaseActivity> activityProvider,
      Provider<LearnTimeCollecter> learnTimeProvider) {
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
    // Every provider is asked for its value on each call and nothing is cached here. Whether two
    // SolutionUI objects share a dependency therefore depends on each provider's own behaviour.
    return newInstance(exerciseProvider.get(), presenterProvider.get(), controllerProvider.get(), questionIdsProvider.get(), indexManagerProvider.get(), stateProvider.get(), collectorProvider.get(), quickAskProvider.get(), timerProvider.get(), logProvider.get(), dialogProvider.get(), activityProvider.get(), learnTimeProvider.get());
  }

  /**
   * Static entry point that does nothing but forward the same thirteen providers to the
   * constructor, in the same order.
   */
  public static SolutionUIFactory create(
      Provider<Exercise> exerciseProvider,
      Provider<SolutionDataSource3> presenterProvider,
      Provider<SolutionSource> controllerProvider,
      Provider<List<Long>> questionIdsProvider,
      Provider<IndexManager> indexManagerProvider,
      Provider<? extends ExerciseBarPagerBinder> stateProvider,
      Provider<QuestionPagerAdapter2> collectorProvider,
      Provider<QuickAskUI> quickAskProvider,
      Provider<PageBinder> timerProvider,
      Provider<PlaybackGate> logProvider,
      Provider<ExerciseUIGroup> dialogProvider,
      Provider<BaseActivity> activityProvider,
      Provider<LearnTimeCollecter> learnTimeProvider) {
    return new SolutionUIFactory(exerciseProvider, presenterProvider, controllerProvider, questionIdsProvider, indexManagerProvider, stateProvider, collectorProvider, quickAskProvider, timerProvider, logProvider, dialogProvider, activityProvider, learnTimeProvider);
  }

  /**
   * Builds a SolutionUI straight from ready values, with no providers involved. The argument order
   * matches the SolutionUI constructor, and parameters such as log, timer and state receive the
   * values of logProvider, timerProvider and stateProvider.
   */
  public static SolutionUI newInstance(Exercise exercise, SolutionDataSource3 presenter,
      SolutionSource controller, List<Long> questionIds, IndexManager indexManager,
      ExerciseBarPagerBinder state, QuestionPagerAdapter2 collector, QuickAskUI quickAsk,
      PageBinder timer, PlaybackGate log, ExerciseUIGroup dialog, BaseActivity activity,
      LearnTimeCollecter learnTimeCollecter) {
    return new SolutionUI(exercise, presenter, controller, questionIds, indexManager, state, collector, quickAsk, timer, log, dialog, activity, learnTimeCollecter);
  }
}

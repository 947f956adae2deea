/*
 * Dependency-injection factory for the subjective exercise action bar UI. It holds one provider
 * per constructor argument. get asks each provider for its value at call time and passes all
 * fifteen to newUi, which calls the UI constructor. create and the constructor only store the
 * providers, so nothing is resolved until get runs.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.sujective.SubjectExerciseActionBarUI;
import com.vallenix.android.exercise.timer.TimerParam;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implementing Factory lets the injection framework call get whenever it needs a new action bar
 * UI.
 */
public final class SubjectExerciseActionBarFactory implements Factory<SubjectExerciseActionBarUI> {
  /**
   * The fields follow the UI constructor's argument order, and get reads them in that same order.
   */
  public final Provider<String> titleProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<List<Material>> materialsProvider;

  public final Provider<List<Solution>> solutionsProvider;

  public final Provider<TimerParam> timerParamProvider;

  public final Provider<ElapsedTimer> elapsedTimerProvider;

  public final Provider<ExerciseStateListener> stateListenerProvider;

  public final Provider<DownloadController> downloadControllerProvider;

  public final Provider<ClickTrackingWrapper> clickFilterProvider;

  public final Provider<ExerciseTimerController> timerControllerProvider;

  public final Provider<ExerciseBarController> barControllerProvider;

  public final Provider<ScratchBarHelper> scratchBarHelperProvider;

  public final Provider<SolutionMenuController> menuControllerProvider;

  public final Provider<BaseActivity> activityProvider;

  public final Provider<List<Long>> answerIdsProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers their
   * dependencies.
   */
  public SubjectExerciseActionBarFactory(Provider<String> titleProvider,
      Provider<Exercise> exerciseProvider, Provider<List<Material>> materialsProvider,
      Provider<List<Solution>> solutionsProvider, Provider<TimerParam> timerParamProvider,
      Provider<ElapsedTimer> elapsedTimerProvider, Provider<ExerciseStateListener> stateListenerProvider,
      Provider<DownloadController> downloadControllerProvider, Provider<ClickTrackingWrapper> clickFilterProvider,
      Provider<ExerciseTimerController> timerControllerProvider, Provider<ExerciseBarController> barControllerProvider,
      Provider<ScratchBarHelper> scratchBarHelperProvider, Provider<SolutionMenuController> menuControllerProvider,
      Provider<BaseActivity> activityProvider, Provider<List<Long>> answerIdsProvider) {
    this.titleProvider = titleProvider;
    this.exerciseProvider = exerciseProvider;
    this.materialsProvider = materialsProvider;
    this.solutionsProvider = solutionsProvider;
    this.timerParamProvider = timerParamProvider;
    this.elapsedTimerProvider = elapsedTimerProvider;
    this.stateListenerProvider = stateListenerProvider;
    this.downloadControllerProvider = downloadControllerProvider;
    this.clickFilterProvider = clickFilterProvider;
    this.timerControllerProvider = timerControllerProvider;
    this.barControllerProvider = barControllerProvider;
    this.scratchBarHelperProvider = scratchBarHelperProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.activityProvider = activityProvider;
    this.answerIdsProvider = answerIdsProvider;
  }

  @Override
  public SubjectExerciseActionBarUI get() {
    // Each call resolves every provider again and builds a new UI. This factory caches nothing, so
    // two calls give two UI objects.
    return newUi(titleProvider.get(), exerciseProvider.get(), materialsProvider.get(), solutionsProvider.get(), timerParamProvider.get(), elapsedTimerProvider.get(), stateListenerProvider.get(), downloadControllerProvider.get(), clickFilterProvider.get(), timerControllerProvider.get(), barControllerProvider.get(), scratchBarHelperProvider.get(), menuControllerProvider.get(), activityProvider.get(), answerIdsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static SubjectExerciseActionBarFactory create(Provider<String> titleProvider,
      Provider<Exercise> exerciseProvider, Provider<List<Material>> materialsProvider,
      Provider<List<Solution>> solutionsProvider, Provider<TimerParam> timerParamProvider,
      Provider<ElapsedTimer> elapsedTimerProvider, Provider<ExerciseStateListener> stateListenerProvider,
      Provider<DownloadController> downloadControllerProvider, Provider<ClickTrackingWrapper> clickFilterProvider,
      Provider<ExerciseTimerController> timerControllerProvider, Provider<ExerciseBarController> barControllerProvider,
      Provider<ScratchBarHelper> scratchBarHelperProvider, Provider<SolutionMenuController> menuControllerProvider,
      Provider<BaseActivity> activityProvider, Provider<List<Long>> answerIdsProvider) {
    return new SubjectExerciseActionBarFactory(titleProvider, exerciseProvider, materialsProvider, solutionsProvider, timerParamProvider, elapsedTimerProvider, stateListenerProvider, downloadControllerProvider, clickFilterProvider, timerControllerProvider, barControllerProvider, scratchBarHelperProvider, menuControllerProvider, activityProvider, answerIdsProvider);
  }

  /**
   * Argument order must match the UI constructor's parameters. The three lists differ by element
   * type, so swapping them fails to compile. A change here also needs get and create updated.
   */
  public static SubjectExerciseActionBarUI newUi(String title, Exercise exercise,
      List<Material> materials, List<Solution> solutions, TimerParam timerParam,
      ElapsedTimer elapsedTimer, ExerciseStateListener stateListener, DownloadController downloadController,
      ClickTrackingWrapper clickFilter, ExerciseTimerController timerController, ExerciseBarController barController,
      ScratchBarHelper scratchBarHelper, SolutionMenuController menuController, BaseActivity activity,
      List<Long> answerIds) {
    return new SubjectExerciseActionBarUI(title, exercise, materials, solutions, timerParam, elapsedTimer, stateListener, downloadController, clickFilter, timerController, barController, scratchBarHelper, menuController, activity, answerIds);
  }
}

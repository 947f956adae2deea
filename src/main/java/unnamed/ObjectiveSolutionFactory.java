package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.solution.SolutionsAdapter;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;

import java.util.List;

/**
 * Holds one provider per constructor argument of ObjectiveSolution. Each get() reads every
 * provider and builds a new ObjectiveSolution.
 */
public final class ObjectiveSolutionFactory implements zl5<ObjectiveSolution> {
  public final ecd<Exercise> exercise;

  public final ecd<SolutionRepository> controller;

  public final ecd<UserExerciseState> userState;

  public final ecd<List<Long>> favoriteIds;

  public final ecd<List<Long>> wrongIds;

  public final ecd<IndexManager> indexManager;

  public final ecd<ExerciseActionBarUI2> helper;

  public final ecd<SolutionsAdapter> solutionsAdapter;

  public final ecd<QuickAskUI> quickAskUi;

  public final ecd<SolutionPagerController> presenter;

  public final ecd<ExerciseUIGroup> config;

  public final ecd<BaseActivity> activity;

  public final ecd<LearnTimeCollecter> learnTimeCollector;

  /**
   * Argument order must match ObjectiveSolution's constructor. favoriteIds and wrongIds have the
   * same type, so swapping them still compiles but mixes up the two lists.
   */
  public ObjectiveSolutionFactory(ecd<Exercise> exercise,
      ecd<SolutionRepository> controller, ecd<UserExerciseState> userState,
      ecd<List<Long>> favoriteIds, ecd<List<Long>> wrongIds,
      ecd<IndexManager> indexManager, ecd<ExerciseActionBarUI2> helper,
      ecd<SolutionsAdapter> solutionsAdapter, ecd<QuickAskUI> quickAskUi,
      ecd<SolutionPagerController> presenter, ecd<ExerciseUIGroup> config,
      ecd<BaseActivity> activity, ecd<LearnTimeCollecter> learnTimeCollector) {
    this.exercise = exercise;
    this.controller = controller;
    this.userState = userState;
    this.favoriteIds = favoriteIds;
    this.wrongIds = wrongIds;
    this.indexManager = indexManager;
    this.helper = helper;
    this.solutionsAdapter = solutionsAdapter;
    this.quickAskUi = quickAskUi;
    this.presenter = presenter;
    this.config = config;
    this.activity = activity;
    this.learnTimeCollector = learnTimeCollector;
  }

  @Override
  public ObjectiveSolution get() {
    // Providers are read in argument order, once per call.
    return provide(exercise.get(), controller.get(), userState.get(), favoriteIds.get(), wrongIds.get(), indexManager.get(), helper.get(), solutionsAdapter.get(), quickAskUi.get(), presenter.get(), config.get(), activity.get(), learnTimeCollector.get());
  }

  public static ObjectiveSolutionFactory create(ecd<Exercise> exercise,
      ecd<SolutionRepository> controller, ecd<UserExerciseState> userState,
      ecd<List<Long>> favoriteIds, ecd<List<Long>> wrongIds,
      ecd<IndexManager> indexManager, ecd<ExerciseActionBarUI2> helper,
      ecd<SolutionsAdapter> solutionsAdapter, ecd<QuickAskUI> quickAskUi,
      ecd<SolutionPagerController> presenter, ecd<ExerciseUIGroup> config,
      ecd<BaseActivity> activity, ecd<LearnTimeCollecter> learnTimeCollector) {
    return new ObjectiveSolutionFactory(exercise, controller, userState, favoriteIds, wrongIds, indexManager, helper, solutionsAdapter, quickAskUi, presenter, config, activity, learnTimeCollector);
  }

  /**
   * Static, so an ObjectiveSolution can be built from plain values without providers.
   */
  public static ObjectiveSolution provide(Exercise exercise, SolutionRepository controller,
      UserExerciseState userState, List<Long> favoriteIds, List<Long> wrongIds,
      IndexManager indexManager, ExerciseActionBarUI2 helper, SolutionsAdapter solutionsAdapter,
      QuickAskUI quickAskUi, SolutionPagerController presenter, ExerciseUIGroup config,
      BaseActivity activity, LearnTimeCollecter learnTimeCollector) {
    return new ObjectiveSolution(exercise, controller, userState, favoriteIds, wrongIds, indexManager, helper, solutionsAdapter, quickAskUi, presenter, config, activity, learnTimeCollector);
  }
}

/*
 * Dagger factory for ObjectiveSolution, built from thirteen dependencies. They are the exercise,
 * its repository and user state, favorite and wrong question ids, an index manager, UI parts, a
 * pager controller, a UI group, the hosting activity and a learning-time collector. The
 * constructor and create only store providers. Nothing is resolved until get asks every provider
 * for a value and passes the results to provide, which calls the ObjectiveSolution constructor.
 */
package unnamed;

import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.solution.SolutionsAdapter;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObjectiveSolutionFactory implements Factory<ObjectiveSolution> {
  public final Provider<Exercise> exercise;

  public final Provider<SolutionRepository> controller;

  public final Provider<UserExerciseState> userState;

  /**
   * favoriteIds and wrongIds share the type Provider<List<Long>>, so the compiler cannot catch
   * them being swapped. Keep their order the same in the constructor, create, get and provide.
   */
  public final Provider<List<Long>> favoriteIds;

  public final Provider<List<Long>> wrongIds;

  public final Provider<IndexManager> indexManager;

  public final Provider<ExerciseActionBarUI> helper;

  public final Provider<SolutionsAdapter> solutionsAdapter;

  public final Provider<QuickAskUI> quickAskUi;

  public final Provider<SolutionPagerController> presenter;

  public final Provider<ExerciseUIGroup> config;

  public final Provider<BaseActivity> activity;

  public final Provider<LearnTimeCollecter> learnTimeCollector;

  /**
   * Each argument is stored unchanged. The parameter order matches create and provide.
   */
  public ObjectiveSolutionFactory(Provider<Exercise> exercise,
      Provider<SolutionRepository> controller, Provider<UserExerciseState> userState,
      Provider<List<Long>> favoriteIds, Provider<List<Long>> wrongIds,
      Provider<IndexManager> indexManager, Provider<ExerciseActionBarUI> helper,
      Provider<SolutionsAdapter> solutionsAdapter, Provider<QuickAskUI> quickAskUi,
      Provider<SolutionPagerController> presenter, Provider<ExerciseUIGroup> config,
      Provider<BaseActivity> activity, Provider<LearnTimeCollecter> learnTimeCollector) {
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
    // Every call resolves all providers again, so whether results share objects with earlier calls
    // depends on how each provider is scoped.
    return provide(exercise.get(), controller.get(), userState.get(), favoriteIds.get(), wrongIds.get(), indexManager.get(), helper.get(), solutionsAdapter.get(), quickAskUi.get(), presenter.get(), config.get(), activity.get(), learnTimeCollector.get());
  }

  public static ObjectiveSolutionFactory create(Provider<Exercise> exercise,
      Provider<SolutionRepository> controller, Provider<UserExerciseState> userState,
      Provider<List<Long>> favoriteIds, Provider<List<Long>> wrongIds,
      Provider<IndexManager> indexManager, Provider<ExerciseActionBarUI> helper,
      Provider<SolutionsAdapter> solutionsAdapter, Provider<QuickAskUI> quickAskUi,
      Provider<SolutionPagerController> presenter, Provider<ExerciseUIGroup> config,
      Provider<BaseActivity> activity, Provider<LearnTimeCollecter> learnTimeCollector) {
    // Static entry point that forwards to the constructor in the same argument order.
    return new ObjectiveSolutionFactory(exercise, controller, userState, favoriteIds, wrongIds, indexManager, helper, solutionsAdapter, quickAskUi, presenter, config, activity, learnTimeCollector);
  }

  public static ObjectiveSolution provide(Exercise exercise, SolutionRepository controller,
      UserExerciseState userState, List<Long> favoriteIds, List<Long> wrongIds,
      IndexManager indexManager, ExerciseActionBarUI helper, SolutionsAdapter solutionsAdapter,
      QuickAskUI quickAskUi, SolutionPagerController presenter, ExerciseUIGroup config,
      BaseActivity activity, LearnTimeCollecter learnTimeCollector) {
    // Builds a new ObjectiveSolution on every call, passing each value straight through in the
    // order the constructor expects.
    return new ObjectiveSolution(exercise, controller, userState, favoriteIds, wrongIds, indexManager, helper, solutionsAdapter, quickAskUi, presenter, config, activity, learnTimeCollector);
  }
}

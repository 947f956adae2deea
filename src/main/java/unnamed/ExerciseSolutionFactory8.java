/*
 * Dagger-style factory that builds an ExerciseMaterialViewFactory from four injected providers: an
 * exercise, the user's exercise state, a UBB mark processor factory and a BaseActivity. create()
 * wraps the providers in a factory, get() takes one value from each and passes them to
 * newInstance, and newInstance calls the constructor directly.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() draws fresh values from all four providers and builds a new ExerciseMaterialViewFactory;
 * nothing is cached.
 */
public final class ExerciseSolutionFactory8 implements Factory<ExerciseMaterialViewFactory> {
  public final Provider<Exercise> exerciseProvider;

  public final Provider<UserExerciseState> stateProvider;

  public final Provider<UbbMarkProcessorFactory> helperProvider;

  public final Provider<BaseActivity> activityProvider;

  public ExerciseSolutionFactory8(Provider<Exercise> exerciseProvider,
      Provider<UserExerciseState> stateProvider, Provider<UbbMarkProcessorFactory> helperProvider,
      Provider<BaseActivity> activityProvider) {
    this.exerciseProvider = exerciseProvider;
    this.stateProvider = stateProvider;
    this.helperProvider = helperProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ExerciseMaterialViewFactory get() {
    // Every provider's get() is called once per call, so the new factory uses whatever each
    // provider returns at that moment.
    return newInstance(exerciseProvider.get(), stateProvider.get(), helperProvider.get(), activityProvider.get());
  }

  /**
   * Only stores the providers; nothing is read from them until get() is called.
   */
  public static ExerciseSolutionFactory8 create(Provider<Exercise> exerciseProvider,
      Provider<UserExerciseState> stateProvider, Provider<UbbMarkProcessorFactory> helperProvider,
      Provider<BaseActivity> activityProvider) {
    return new ExerciseSolutionFactory8(exerciseProvider, stateProvider, helperProvider, activityProvider);
  }

  /**
   * Builds directly from values, without providers. Argument order matches the ExerciseMaterialViewFactory
   * constructor: exercise, state, helper, activity.
   */
  public static ExerciseMaterialViewFactory newInstance(Exercise exercise, UserExerciseState state,
      UbbMarkProcessorFactory helper, BaseActivity activity) {
    return new ExerciseMaterialViewFactory(exercise, state, helper, activity);
  }
}

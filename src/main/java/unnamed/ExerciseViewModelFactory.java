/*
 * Dagger factory for the exercise view model: the four Provider handles are stored on creation and
 * resolved only inside get(), which passes the values to newInstance() and so straight to the
 * ExerciseViewModel constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ExerciseViewModel from four Provider dependencies. No instance is kept between calls.
 */
public final class ExerciseViewModelFactory implements Factory<ExerciseViewModel> {
  public final Provider<String> sourceId;

  public final Provider<Exercise> exercise;

  public final Provider<SolutionSource> dataProvider;

  public final Provider<BaseActivity> activityProvider;

  /**
   * Parameter order matches create(), get(), newInstance() and the ExerciseViewModel constructor;
   * a new dependency must go in the same position in each.
   */
  public ExerciseViewModelFactory(Provider<String> sourceId, Provider<Exercise> exercise,
      Provider<SolutionSource> dataProvider, Provider<BaseActivity> activityProvider) {
    this.sourceId = sourceId;
    this.exercise = exercise;
    this.dataProvider = dataProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ExerciseViewModel get() {
    // A new view model is made on every get(), with each Provider read afresh in argument order.
    return newInstance(sourceId.get(), exercise.get(), dataProvider.get(), activityProvider.get());
  }

  /**
   * Same as the constructor; no Provider is resolved here.
   */
  public static ExerciseViewModelFactory create(Provider<String> sourceId,
      Provider<Exercise> exercise, Provider<SolutionSource> dataProvider,
      Provider<BaseActivity> activityProvider) {
    return new ExerciseViewModelFactory(sourceId, exercise, dataProvider, activityProvider);
  }

  /**
   * Builds the view model from values already resolved, so the view model can be made without any
   * Provider.
   */
  public static ExerciseViewModel newInstance(String sourceId, Exercise exercise,
      SolutionSource dataProvider, BaseActivity activity) {
    return new ExerciseViewModel(sourceId, exercise, dataProvider, activity);
  }
}

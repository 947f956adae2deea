package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;

/**
 * Builds an ExerciseViewModel from four ecd dependencies. No instance is kept between calls.
 */
public final class ExerciseViewModelFactory implements zl5<ExerciseViewModel> {
  public final ecd<String> sourceId;

  public final ecd<Exercise> exercise;

  public final ecd<SolutionSource> dataProvider;

  public final ecd<BaseActivity> activityProvider;

  public ExerciseViewModelFactory(ecd<String> sourceId, ecd<Exercise> exercise,
      ecd<SolutionSource> dataProvider, ecd<BaseActivity> activityProvider) {
    this.sourceId = sourceId;
    this.exercise = exercise;
    this.dataProvider = dataProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ExerciseViewModel get() {
    // A new view model is made on every get(), with each ecd read afresh in argument order.
    return newInstance(sourceId.get(), exercise.get(), dataProvider.get(), activityProvider.get());
  }

  public static ExerciseViewModelFactory create(ecd<String> sourceId,
      ecd<Exercise> exercise, ecd<SolutionSource> dataProvider,
      ecd<BaseActivity> activityProvider) {
    return new ExerciseViewModelFactory(sourceId, exercise, dataProvider, activityProvider);
  }

  public static ExerciseViewModel newInstance(String sourceId, Exercise exercise,
      SolutionSource dataProvider, BaseActivity activity) {
    // Argument order must match the ExerciseViewModel constructor.
    return new ExerciseViewModel(sourceId, exercise, dataProvider, activity);
  }
}

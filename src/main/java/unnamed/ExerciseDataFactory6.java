package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;

/**
 * Each get() builds a new ExerciseAnswerProvider from the current provider values.
 */
public final class ExerciseDataFactory6 implements zl5<ExerciseAnswerProvider> {
  public final ecd<Exercise> exercise;

  public final ecd<UserAnswerRepository2> dataProvider;

  public ExerciseDataFactory6(ecd<Exercise> exercise,
      ecd<UserAnswerRepository2> dataProvider) {
    this.exercise = exercise;
    this.dataProvider = dataProvider;
  }

  @Override
  public ExerciseAnswerProvider get() {
    return provide(exercise.get(), dataProvider.get());
  }

  public static ExerciseDataFactory6 create(ecd<Exercise> exercise,
      ecd<UserAnswerRepository2> dataProvider) {
    return new ExerciseDataFactory6(exercise, dataProvider);
  }

  /**
   * Static, so it can be used with plain values and no providers.
   */
  public static ExerciseAnswerProvider provide(Exercise exercise, UserAnswerRepository2 dataProvider) {
    return new ExerciseAnswerProvider(exercise, dataProvider);
  }
}

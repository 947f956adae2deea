/*
 * Dagger factory that builds an ExerciseAnswerProvider from an exercise and a user answer
 * repository. Each call to get pulls both values from their providers and constructs a new
 * instance. The static provide builds one from values the caller already holds.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseDataFactory6 implements Factory<ExerciseAnswerProvider> {
  public final Provider<Exercise> exercise;

  public final Provider<UserAnswerRepository2> dataProvider;

  public ExerciseDataFactory6(Provider<Exercise> exercise,
      Provider<UserAnswerRepository2> dataProvider) {
    this.exercise = exercise;
    this.dataProvider = dataProvider;
  }

  @Override
  public ExerciseAnswerProvider get() {
    return provide(exercise.get(), dataProvider.get());
  }

  public static ExerciseDataFactory6 create(Provider<Exercise> exercise,
      Provider<UserAnswerRepository2> dataProvider) {
    return new ExerciseDataFactory6(exercise, dataProvider);
  }

  public static ExerciseAnswerProvider provide(Exercise exercise, UserAnswerRepository2 dataProvider) {
    return new ExerciseAnswerProvider(exercise, dataProvider);
  }
}

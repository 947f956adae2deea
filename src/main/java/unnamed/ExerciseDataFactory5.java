/*
 * Dagger factory for WaitReportOpener: get reads an id and an Exercise from its providers and
 * builds a new instance, while newInstance builds one directly from values.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseDataFactory5 implements Factory<WaitReportOpener> {
  public final Provider<String> idProvider;

  public final Provider<Exercise> exerciseProvider;

  public ExerciseDataFactory5(Provider<String> idProvider, Provider<Exercise> exerciseProvider) {
    this.idProvider = idProvider;
    this.exerciseProvider = exerciseProvider;
  }

  @Override
  public WaitReportOpener get() {
    // Providers are read on every call, so no WaitReportOpener is kept here.
    return newInstance(idProvider.get(), exerciseProvider.get());
  }

  public static ExerciseDataFactory5 create(Provider<String> idProvider,
      Provider<Exercise> exerciseProvider) {
    return new ExerciseDataFactory5(idProvider, exerciseProvider);
  }

  public static WaitReportOpener newInstance(String id, Exercise exercise) {
    return new WaitReportOpener(id, exercise);
  }
}

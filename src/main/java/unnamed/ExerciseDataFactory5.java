package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;

/**
 * Builds a new WaitReportOpener from an id provider and an exercise provider.
 */
public final class ExerciseDataFactory5 implements zl5<WaitReportOpener> {
  public final ecd<String> idProvider;

  public final ecd<Exercise> exerciseProvider;

  public ExerciseDataFactory5(ecd<String> idProvider, ecd<Exercise> exerciseProvider) {
    this.idProvider = idProvider;
    this.exerciseProvider = exerciseProvider;
  }

  @Override
  public WaitReportOpener get() {
    // Both providers are read on every call, and each call returns a new opener.
    return newInstance(idProvider.get(), exerciseProvider.get());
  }

  public static ExerciseDataFactory5 create(ecd<String> idProvider,
      ecd<Exercise> exerciseProvider) {
    return new ExerciseDataFactory5(idProvider, exerciseProvider);
  }

  /**
   * Builds an opener straight from values without providers.
   */
  public static WaitReportOpener newInstance(String id, Exercise exercise) {
    return new WaitReportOpener(id, exercise);
  }
}

package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;

public final class ExerciseStateFactory4 implements Factory<DataService> {
  public final Provider4<String> labelIdsProvider;

  public final Provider4<Exercise> exerciseProvider;

  public ExerciseStateFactory4(Provider4<String> labelIdsProvider,
      Provider4<Exercise> exerciseProvider) {
    this.labelIdsProvider = labelIdsProvider;
    this.exerciseProvider = exerciseProvider;
  }

  @Override
  public DataService get() {
    // Each get() reads both providers again and builds a new DataService. Nothing is cached.
    return provideInstance(labelIdsProvider.get(), exerciseProvider.get());
  }

  /**
   * Static, so a DataService can be built from plain values without providers.
   */
  public static DataService provideInstance(String labelIds, Exercise exercise) {
    return new DataService(labelIds, exercise);
  }

  public static ExerciseStateFactory4 create(Provider4<String> labelIdsProvider,
      Provider4<Exercise> exerciseProvider) {
    return new ExerciseStateFactory4(labelIdsProvider, exerciseProvider);
  }
}

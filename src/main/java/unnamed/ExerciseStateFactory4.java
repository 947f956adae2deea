/*
 * Dagger factory that builds a new DataService from a label-id string and an Exercise on every
 * get() call, reading both providers at that moment; create wraps providers into a factory, and
 * provideInstance builds the service directly from plain values.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseStateFactory4 implements Factory<DataService> {
  public final Provider<String> labelIdsProvider;

  public final Provider<Exercise> exerciseProvider;

  public ExerciseStateFactory4(Provider<String> labelIdsProvider,
      Provider<Exercise> exerciseProvider) {
    this.labelIdsProvider = labelIdsProvider;
    this.exerciseProvider = exerciseProvider;
  }

  @Override
  public DataService get() {
    return provideInstance(labelIdsProvider.get(), exerciseProvider.get());
  }

  public static DataService provideInstance(String labelIds, Exercise exercise) {
    return new DataService(labelIds, exercise);
  }

  public static ExerciseStateFactory4 create(Provider<String> labelIdsProvider,
      Provider<Exercise> exerciseProvider) {
    return new ExerciseStateFactory4(labelIdsProvider, exerciseProvider);
  }
}

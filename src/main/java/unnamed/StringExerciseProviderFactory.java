/*
 * Dagger factory for StringExercise, combining an injected String and an Exercise. The generated
 * code gets it via create(), and get() builds a new instance from the current provider values each
 * time.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StringExerciseProviderFactory implements Factory<StringExercise> {
  public final Provider<String> stringProvider;
  public final Provider<Exercise> exerciseProvider;

  public StringExerciseProviderFactory(
      Provider<String> stringProvider, Provider<Exercise> exerciseProvider) {
    this.stringProvider = stringProvider;
    this.exerciseProvider = exerciseProvider;
  }

  @Override
  public StringExercise get() {
    // Both providers are queried on every call; no instance is reused between calls.
    return newInstance(stringProvider.get(), exerciseProvider.get());
  }

  public static StringExerciseProviderFactory create(
      Provider<String> stringProvider,
      Provider<Exercise> exerciseProvider) {
    return new StringExerciseProviderFactory(stringProvider, exerciseProvider);
  }

  /**
   * Lets callers that already hold the values construct a StringExercise without providers, using
   * the same constructor as get().
   */
  public static StringExercise newInstance(String value, Exercise exercise) {
    return new StringExercise(value, exercise);
  }
}

/*
 * Dagger factory that pairs a string key with an Exercise in a new KeyExercise. get() resolves
 * both providers on every call, so calls never share an instance.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class KeyExerciseFactory implements Factory<KeyExercise> {
    public final Provider<String> keyProvider;
    public final Provider<Exercise> exerciseProvider;

    public KeyExerciseFactory(Provider<String> keyProvider, Provider<Exercise> exerciseProvider) {
        this.keyProvider = keyProvider;
        this.exerciseProvider = exerciseProvider;
    }

    @Override
    public KeyExercise get() {
        return newInstance(keyProvider.get(), exerciseProvider.get());
    }

    public static KeyExerciseFactory create(Provider<String> keyProvider,
            Provider<Exercise> exerciseProvider) {
        return new KeyExerciseFactory(keyProvider, exerciseProvider);
    }

    /**
     * Constructs directly from values that are already resolved, key first.
     */
    public static KeyExercise newInstance(String key, Exercise exercise) {
        return new KeyExercise(key, exercise);
    }
}

/*
 * A Dagger factory that makes an ExerciseAnswerStates from the exercise provider. get fetches the
 * exercise on each call and newInstance wraps it in a new object, so nothing is cached and
 * repeated gets give separate state objects.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The answer states of the exercise's questions; a new one on every get().
 */
public final class ExerciseAnswerStatesFactory implements Factory<ExerciseAnswerStates> {
    public final Provider<Exercise> exerciseProvider;

    public ExerciseAnswerStatesFactory(Provider<Exercise> exerciseProvider) {
        this.exerciseProvider = exerciseProvider;
    }

    public static ExerciseAnswerStatesFactory create(Provider<Exercise> exerciseProvider) {
        return new ExerciseAnswerStatesFactory(exerciseProvider);
    }

    /**
     * Builds from an exercise the caller already holds, without going through a provider.
     */
    public static ExerciseAnswerStates newInstance(Exercise exercise) {
        return new ExerciseAnswerStates(exercise);
    }

    @Override
    public ExerciseAnswerStates get() {
        return newInstance(exerciseProvider.get());
    }
}

/*
 * Dagger factory that builds a new PracticeEvents on every get() from the values its exercise and
 * solution repository providers currently return. The static create and newInstance let callers
 * build the factory or the object directly.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseStateFactory implements Factory<PracticeEvents> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<SolutionRepository> solutionRepositoryProvider;

    public ExerciseStateFactory(Provider<Exercise> exerciseProvider, Provider<SolutionRepository> solutionRepositoryProvider) {
        this.exerciseProvider = exerciseProvider;
        this.solutionRepositoryProvider = solutionRepositoryProvider;
    }

    public static ExerciseStateFactory create(Provider<Exercise> exerciseProvider, Provider<SolutionRepository> solutionRepositoryProvider) {
        return new ExerciseStateFactory(exerciseProvider, solutionRepositoryProvider);
    }

    public static PracticeEvents newInstance(Exercise exercise, SolutionRepository solutionRepository) {
        return new PracticeEvents(exercise, solutionRepository);
    }

    @Override
    public PracticeEvents get() {
        // Both providers are queried on each call, so whether instances are shared depends on how
        // those providers are bound.
        return newInstance(exerciseProvider.get(), solutionRepositoryProvider.get());
    }
}

package unnamed;

import com.vallenix.android.business.question.data.Exercise;

/**
 * Builds a new PracticeEvents on each get(). The exercise and solution repository are taken from
 * their providers at call time, not at construction.
 */
public final class ExerciseStateFactory implements Factory2<PracticeEvents> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<SolutionRepository> solutionRepositoryProvider;

    public ExerciseStateFactory(Provider<Exercise> exerciseProvider, Provider<SolutionRepository> solutionRepositoryProvider) {
        this.exerciseProvider = exerciseProvider;
        this.solutionRepositoryProvider = solutionRepositoryProvider;
    }

    public static ExerciseStateFactory create(Provider<Exercise> exerciseProvider, Provider<SolutionRepository> solutionRepositoryProvider) {
        return new ExerciseStateFactory(exerciseProvider, solutionRepositoryProvider);
    }

    /**
     * Builds PracticeEvents directly from given instances, without going through the providers.
     */
    public static PracticeEvents newInstance(Exercise exercise, SolutionRepository solutionRepository) {
        return new PracticeEvents(exercise, solutionRepository);
    }

    @Override
    public PracticeEvents get() {
        return newInstance(exerciseProvider.get(), solutionRepositoryProvider.get());
    }
}

/*
 * Supplies the answer-statistics view creator by handing the current UserExerciseState to
 * ExerciseReports.buildScoreItem. get() reads the state at call time. provideViewCreator is the
 * static path for callers that already hold a state.
 */
package unnamed;

import com.vallenix.android.exercise.objective.solution.UserExerciseState;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The answer statistics view of a solution page, with the mock-exam accuracy heading (ExerciseReports.buildScoreItem).
 */
public final class SolutionItemViewCreatorFactory implements Factory<SolutionItem.ViewCreator> {
    public final Provider<UserExerciseState> userExerciseStateProvider;

    public SolutionItemViewCreatorFactory(Provider<UserExerciseState> userExerciseStateProvider) {
        this.userExerciseStateProvider = userExerciseStateProvider;
    }

    public static SolutionItemViewCreatorFactory create(Provider<UserExerciseState> userExerciseStateProvider) {
        return new SolutionItemViewCreatorFactory(userExerciseStateProvider);
    }

    public static SolutionItem.ViewCreator provideViewCreator(UserExerciseState userExerciseState) {
        // Whatever buildScoreItem returns is passed back as-is. This factory adds no wrapping or
        // caching of its own.
        return ExerciseReports.buildScoreItem(userExerciseState);
    }

    @Override
    public SolutionItem.ViewCreator get() {
        // A new view creator is produced on every call from the state the provider returns then.
        return provideViewCreator(userExerciseStateProvider.get());
    }
}

/*
 * Dagger factory for a SolutionViewCreator built from a QuestionViewProvider.Creator and a
 * UserExerciseState. get resolves both providers on every call and passes them to
 * provideSolutionState, which delegates to SolutionPageModule's shared INSTANCE.
 */
package unnamed;

import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SolutionStateFactory implements Factory<SolutionViewCreator> {
    public final Provider<QuestionViewProvider.Creator> solutionProvider;

    public final Provider<UserExerciseState> userStateProvider;

    public SolutionStateFactory(Provider<QuestionViewProvider.Creator> solutionProvider,
        Provider<UserExerciseState> userStateProvider) {
        this.solutionProvider = solutionProvider;
        this.userStateProvider = userStateProvider;
    }

    @Override
    public SolutionViewCreator get() {
        return provideSolutionState(solutionProvider.get(), userStateProvider.get());
    }

    public static SolutionStateFactory create(Provider<QuestionViewProvider.Creator> solutionProvider,
        Provider<UserExerciseState> userStateProvider) {
        // Only stores the providers; nothing is resolved until get.
        return new SolutionStateFactory(solutionProvider, userStateProvider);
    }

    public static SolutionViewCreator provideSolutionState(QuestionViewProvider.Creator solutionProvider,
        UserExerciseState userState) {
        // A null result from provideSolutionPage becomes a NullPointerException here rather than
        // reaching the caller.
        return Preconditions.checkNotNull(SolutionPageModule.INSTANCE.provideSolutionPage(solutionProvider, userState));
    }
}

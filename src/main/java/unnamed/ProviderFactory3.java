/*
 * Dagger factory that builds an ExerciseAnswerState from an answer repository and a solution data
 * source, each supplied by its own provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory3 implements Factory<ExerciseAnswerState> {

    public final Provider<UserAnswerRepository2> answerRepositoryProvider;

    public final Provider<SolutionDataSource3> solutionDataSourceProvider;

    public ProviderFactory3(Provider<UserAnswerRepository2> provider,
            Provider<SolutionDataSource3> provider2) {
        this.answerRepositoryProvider = provider;
        this.solutionDataSourceProvider = provider2;
    }

    public static ProviderFactory3 create(
            Provider<UserAnswerRepository2> provider,
            Provider<SolutionDataSource3> provider2) {
        return new ProviderFactory3(provider, provider2);
    }

    /**
     * Static, so the state can be built directly from dependencies already in hand without going
     * through providers.
     */
    public static ExerciseAnswerState newInstance(UserAnswerRepository2 answerRepository,
            SolutionDataSource3 solutionDataSource) {
        return new ExerciseAnswerState(answerRepository, solutionDataSource);
    }

    /**
     * Reads both providers on each call, so every get constructs a new ExerciseAnswerState.
     */
    @Override
    public ExerciseAnswerState get() {
        return newInstance(this.answerRepositoryProvider.get(), this.solutionDataSourceProvider.get());
    }
}

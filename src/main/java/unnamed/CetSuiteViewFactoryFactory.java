/*
 * Dagger factory that builds a new CetSuiteViewFactory on each get(), taking one ExerciseState and
 * one AnswerHolder from its two stored providers. create wraps a pair of providers, and
 * newInstance builds straight from values that are already resolved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CetSuiteViewFactoryFactory implements Factory<CetSuiteViewFactory> {
    public final Provider<ExerciseState> firstProvider;
    public final Provider<AnswerHolder> secondProvider;

    public static CetSuiteViewFactoryFactory create(Provider<ExerciseState> firstProvider, Provider<AnswerHolder> secondProvider) {
        return new CetSuiteViewFactoryFactory(firstProvider, secondProvider);
    }

    public CetSuiteViewFactoryFactory(Provider<ExerciseState> firstProvider, Provider<AnswerHolder> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public CetSuiteViewFactory get() {
        // Both providers are read on every call, so whether the returned objects are shared
        // depends on how those providers are scoped.
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static CetSuiteViewFactory newInstance(ExerciseState exerciseState, AnswerHolder answerHolder) {
        return new CetSuiteViewFactory(exerciseState, answerHolder);
    }
}

/*
 * Dagger factory that builds SolutionViewState objects from a Solution and a
 * UbbMarkProcessorFactory. create wraps two providers, and get() reads both on each call and
 * passes them to newInstance, which calls the constructor.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SolutionPresenterFactory3 implements Factory<SolutionViewState> {
    public final Provider<Solution> solutionProvider;

    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

    public SolutionPresenterFactory3(Provider<Solution> solutionProvider,
                                     Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        this.solutionProvider = solutionProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
    }

    @Override
    public SolutionViewState get() {
        // The providers are read on every call, so each get() builds a new view state from
        // whatever they return at that moment.
        return newInstance(solutionProvider.get(), ubbMarkProcessorFactoryProvider.get());
    }

    public static SolutionPresenterFactory3 create(
            Provider<Solution> solutionProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        return new SolutionPresenterFactory3(solutionProvider, ubbMarkProcessorFactoryProvider);
    }

    /**
     * Takes values that are already resolved, so a view state can be built without any providers.
     */
    public static SolutionViewState newInstance(Solution solution,
                                                UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        return new SolutionViewState(solution, ubbMarkProcessorFactory);
    }
}

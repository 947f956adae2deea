package unnamed;

import com.vallenix.android.business.question.data.Solution;

/**
 * Every get() builds a new SolutionViewState from fresh provider values; nothing is cached.
 */
public final class SolutionPresenterFactory3 implements zl5<SolutionViewState> {
    public final ecd<Solution> solutionProvider;

    public final ecd<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

    public SolutionPresenterFactory3(ecd<Solution> solutionProvider,
                                     ecd<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        this.solutionProvider = solutionProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
    }

    @Override
    public SolutionViewState get() {
        return newInstance(solutionProvider.get(), ubbMarkProcessorFactoryProvider.get());
    }

    /**
     * Keeps both providers as given; no value is read until get() runs.
     */
    public static SolutionPresenterFactory3 create(
            ecd<Solution> solutionProvider, ecd<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        return new SolutionPresenterFactory3(solutionProvider, ubbMarkProcessorFactoryProvider);
    }

    /**
     * Use this when both values are already at hand and the providers are not needed.
     */
    public static SolutionViewState newInstance(Solution solution,
                                                UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        return new SolutionViewState(solution, ubbMarkProcessorFactory);
    }
}

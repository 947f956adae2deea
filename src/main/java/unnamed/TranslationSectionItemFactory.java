/*
 * Dagger factory for TranslationSectionItem. get pulls a Solution and a UbbMarkProcessorFactory
 * from the two providers at call time and passes them to newInstance, which calls the constructor.
 * create builds the factory directly, and newInstance builds an item directly.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The page's translation section; a new one on every get().
 */
public final class TranslationSectionItemFactory implements Factory<TranslationSectionItem> {
    public final Provider<Solution> solutionProvider;
    public final Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider;

    public TranslationSectionItemFactory(Provider<Solution> solutionProvider, Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider) {
        this.solutionProvider = solutionProvider;
        this.markProcessorFactoryProvider = markProcessorFactoryProvider;
    }

    public static TranslationSectionItemFactory create(Provider<Solution> solutionProvider, Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider) {
        return new TranslationSectionItemFactory(solutionProvider, markProcessorFactoryProvider);
    }

    public static TranslationSectionItem newInstance(Solution solution, UbbMarkProcessorFactory markProcessorFactory) {
        return new TranslationSectionItem(solution, markProcessorFactory);
    }

    @Override
    public TranslationSectionItem get() {
        // The providers are read on each call, so each item gets whatever they return at that
        // moment.
        return newInstance(solutionProvider.get(), markProcessorFactoryProvider.get());
    }
}

/*
 * Builds the manual-review section list for one solution page as a Dagger Factory. The instance
 * holds three providers, and get() pulls one value from each to feed the static provide. provide
 * can also be called directly with plain values. It passes them to SolutionItems.createReviewItems
 * and lets the result through only if it is not null.
 */
package unnamed;

import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The manual-review sections of one solution page (SolutionItems.createReviewItems), built anew on every get().
 */
public final class PrimeManualItemsFactory implements Factory<List<SectionItem>> {
    /**
     * Each of the three providers is asked again on every get(), so the list always reflects
     * whatever answer, references and processor factory they supply at that moment.
     */
    public final Provider<PrimeManualUserAnswer> userAnswerProvider;
    public final Provider<ReferenceAnswerSection> referencesSectionProvider;
    public final Provider<UbbMarkProcessorFactory> processorFactoryProvider;

    public PrimeManualItemsFactory(Provider<PrimeManualUserAnswer> userAnswerProvider,
            Provider<ReferenceAnswerSection> referencesSectionProvider,
            Provider<UbbMarkProcessorFactory> processorFactoryProvider) {
        this.userAnswerProvider = userAnswerProvider;
        this.referencesSectionProvider = referencesSectionProvider;
        this.processorFactoryProvider = processorFactoryProvider;
    }

    /**
     * Static entry point that wraps the constructor; it takes the three providers in the same
     * order.
     */
    public static PrimeManualItemsFactory create(Provider<PrimeManualUserAnswer> userAnswerProvider,
            Provider<ReferenceAnswerSection> referencesSectionProvider,
            Provider<UbbMarkProcessorFactory> processorFactoryProvider) {
        return new PrimeManualItemsFactory(userAnswerProvider, referencesSectionProvider, processorFactoryProvider);
    }

    public static List<SectionItem> provide(PrimeManualUserAnswer userAnswer,
            ReferenceAnswerSection referencesSection,
            UbbMarkProcessorFactory processorFactory) {
        // Dagger's checkNotNullFromProvides throws if createReviewItems returns null, so callers
        // of get() never receive a null list.
        return Preconditions.checkNotNullFromProvides(SolutionItems.createReviewItems(userAnswer, referencesSection, processorFactory));
    }

    @Override
    public List<SectionItem> get() {
        // Reads the answer first, then the reference section, then the processor factory, one
        // get() each, and builds a fresh list from them.
        return provide(userAnswerProvider.get(), referencesSectionProvider.get(), processorFactoryProvider.get());
    }
}

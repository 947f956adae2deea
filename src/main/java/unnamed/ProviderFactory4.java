package unnamed;

import com.vallenix.android.business.split.question.data.Solution;

import java.util.List;

/**
 * Each get() builds a new SolutionsHolder from fresh provider values; nothing is cached between
 * calls.
 */
public final class ProviderFactory4 implements Factory2<SolutionsHolder> {
    public final ecd<List<Solution>> solutionsProvider;
    public final ecd<SolutionSource> metaProvider;

    public ProviderFactory4(ecd<List<Solution>> solutionsProvider, ecd<SolutionSource> metaProvider) {
        this.solutionsProvider = solutionsProvider;
        this.metaProvider = metaProvider;
    }

    public static ProviderFactory4 create(ecd<List<Solution>> solutionsProvider, ecd<SolutionSource> metaProvider) {
        return new ProviderFactory4(solutionsProvider, metaProvider);
    }

    /**
     * Lets callers that already hold both values build a holder without providers.
     */
    public static SolutionsHolder createInstance(List<Solution> solutions, SolutionSource meta) {
        return new SolutionsHolder(solutions, meta);
    }

    @Override
    public SolutionsHolder get() {
        return createInstance(solutionsProvider.get(), metaProvider.get());
    }
}

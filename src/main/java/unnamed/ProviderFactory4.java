/*
 * Dagger Factory that builds a new SolutionsHolder on each get, from a solutions list provider and
 * a SolutionSource provider. create wraps the two providers, and get routes through the static
 * createInstance, so both the injected path and direct calls construct the holder the same way.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory4 implements Factory<SolutionsHolder> {
    public final Provider<List<Solution>> solutionsProvider;
    public final Provider<SolutionSource> metaProvider;

    public ProviderFactory4(Provider<List<Solution>> solutionsProvider, Provider<SolutionSource> metaProvider) {
        this.solutionsProvider = solutionsProvider;
        this.metaProvider = metaProvider;
    }

    public static ProviderFactory4 create(Provider<List<Solution>> solutionsProvider, Provider<SolutionSource> metaProvider) {
        return new ProviderFactory4(solutionsProvider, metaProvider);
    }

    public static SolutionsHolder createInstance(List<Solution> solutions, SolutionSource meta) {
        return new SolutionsHolder(solutions, meta);
    }

    @Override
    public SolutionsHolder get() {
        // Both providers are queried on every call and nothing is cached, so each get returns a
        // new holder.
        return createInstance(solutionsProvider.get(), metaProvider.get());
    }
}

/*
 * Defers building a SolutionFlagsItem until get(), which reads the current Solution from its
 * provider and passes it to newInstance. create() and the constructor only keep the provider.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The page's solution flags section; a new one on every get().
 */
public final class SolutionFlagsItemFactory implements Factory<SolutionFlagsItem> {
    public final Provider<Solution> solutionProvider;

    public SolutionFlagsItemFactory(Provider<Solution> solutionProvider) {
        this.solutionProvider = solutionProvider;
    }

    public static SolutionFlagsItemFactory create(Provider<Solution> solutionProvider) {
        return new SolutionFlagsItemFactory(solutionProvider);
    }

    public static SolutionFlagsItem newInstance(Solution solution) {
        return new SolutionFlagsItem(solution);
    }

    @Override
    public SolutionFlagsItem get() {
        // The solution is resolved here, not at construction, so each item reflects the provider's
        // value at call time.
        return newInstance(solutionProvider.get());
    }
}

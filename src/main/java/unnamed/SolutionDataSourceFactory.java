/*
 * Turns a provider of the solution list into SolutionDataSource2 instances. The list is read only
 * when get() runs. newInstance builds a source straight from a list already at hand.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The exercise's solutions served by question id; a new source on every get().
 */
public final class SolutionDataSourceFactory implements Factory<SolutionDataSource2> {
    public final Provider<List<Solution>> solutionsProvider;

    public SolutionDataSourceFactory(Provider<List<Solution>> solutionsProvider) {
        this.solutionsProvider = solutionsProvider;
    }

    public static SolutionDataSourceFactory create(Provider<List<Solution>> solutionsProvider) {
        return new SolutionDataSourceFactory(solutionsProvider);
    }

    public static SolutionDataSource2 newInstance(List<Solution> solutions) {
        return new SolutionDataSource2(solutions);
    }

    @Override
    public SolutionDataSource2 get() {
        // The provider is read again on each call rather than once in the constructor.
        return newInstance(solutionsProvider.get());
    }
}

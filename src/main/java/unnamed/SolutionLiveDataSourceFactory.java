/*
 * Hands out solution data sources for dependency injection. Each get() reads the solutions
 * provider once and wraps that list in a fresh SolutionLiveDataSource, returned as
 * SolutionDataSource3.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new SolutionLiveDataSource over the screen's solutions on every get(); the components memoize it.
 */
public final class SolutionLiveDataSourceFactory implements Factory<SolutionDataSource3> {
    public final Provider<List<Solution>> solutionsProvider;

    public SolutionLiveDataSourceFactory(Provider<List<Solution>> solutionsProvider) {
        this.solutionsProvider = solutionsProvider;
    }

    public static SolutionLiveDataSourceFactory create(Provider<List<Solution>> solutionsProvider) {
        return new SolutionLiveDataSourceFactory(solutionsProvider);
    }

    @Override
    public SolutionDataSource3 get() {
        // Nothing is kept between calls: the provider is read at call time and a new source is
        // built around whatever list it yields.
        return new SolutionLiveDataSource(solutionsProvider.get());
    }
}

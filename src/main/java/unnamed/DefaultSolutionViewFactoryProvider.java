/*
 * Dagger factory for the solution view factory: create only wraps the constructor, and get asks
 * the builder provider and then the solution-source provider once per call, passing both straight
 * to the constructor. Each returned factory holds whatever those two providers handed out at that
 * moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new DefaultSolutionViewFactory on every get(), over a fresh per-page component builder.
 */
public final class DefaultSolutionViewFactoryProvider implements Factory<QuestionPagerAdapter2.DefaultSolutionViewFactory> {
    /**
     * Held as a provider, not a resolved value, so nothing is looked up until get runs.
     */
    public final Provider<SolutionComponent3.Builder> builderProvider;
    public final Provider<SolutionSource> solutionSourceProvider;

    public DefaultSolutionViewFactoryProvider(Provider<SolutionComponent3.Builder> builderProvider,
                                              Provider<SolutionSource> solutionSourceProvider) {
        this.builderProvider = builderProvider;
        this.solutionSourceProvider = solutionSourceProvider;
    }

    public static DefaultSolutionViewFactoryProvider create(Provider<SolutionComponent3.Builder> builderProvider,
                                                            Provider<SolutionSource> solutionSourceProvider) {
        return new DefaultSolutionViewFactoryProvider(builderProvider, solutionSourceProvider);
    }

    @Override
    public QuestionPagerAdapter2.DefaultSolutionViewFactory get() {
        return new QuestionPagerAdapter2.DefaultSolutionViewFactory(builderProvider.get(), solutionSourceProvider.get());
    }
}

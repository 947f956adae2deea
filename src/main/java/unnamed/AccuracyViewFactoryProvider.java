/*
 * A Dagger factory that returns a new SolutionAccuracyItem.AccuracyViewFactory on each get(),
 * while the provider itself is one shared instance reached through getInstance().
 */
package unnamed;

import dagger.internal.Factory;

public final class AccuracyViewFactoryProvider implements Factory<SolutionAccuracyItem.AccuracyViewFactory> {
    @Override
    public SolutionAccuracyItem.AccuracyViewFactory get() {
        // get() delegates to newBuilder, so each call builds a new object instead of returning a
        // cached one.
        return newBuilder();
    }

    public static final class InstanceHolder {
        public static final AccuracyViewFactoryProvider INSTANCE = new AccuracyViewFactoryProvider();

        public static AccuracyViewFactoryProvider getInstance() {
            return INSTANCE;
        }
    }

    public static AccuracyViewFactoryProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static SolutionAccuracyItem.AccuracyViewFactory newBuilder() {
        return new SolutionAccuracyItem.AccuracyViewFactory();
    }
}

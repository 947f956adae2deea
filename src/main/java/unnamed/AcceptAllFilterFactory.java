package unnamed;

import dagger.internal.Factory;

/**
 * The template item filter of the solution pages (accepts all); a new one on every get().
 */
public final class AcceptAllFilterFactory implements Factory<AcceptAllFilter> {

    public static AcceptAllFilterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AcceptAllFilter newInstance() {
        return new AcceptAllFilter();
    }

    @Override
    public AcceptAllFilter get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final AcceptAllFilterFactory INSTANCE = new AcceptAllFilterFactory();
    }
}

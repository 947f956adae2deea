package unnamed;

public final class AcceptAllFilterFactory implements Factory2<AcceptAllFilter> {

    /**
     * INSTANCE is built when this holder class is first initialised, which happens on the first
     * getInstance call.
     */
    public static final class InstanceHolder {
        public static final AcceptAllFilterFactory INSTANCE = new AcceptAllFilterFactory();

        public static AcceptAllFilterFactory getInstance() {
            return INSTANCE;
        }
    }

    public static AcceptAllFilterFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static AcceptAllFilter newAcceptAllFilter() {
        return new AcceptAllFilter();
    }

    @Override
    public AcceptAllFilter get() {
        // Returns a new filter on every call; only the factory itself is shared.
        return newAcceptAllFilter();
    }
}

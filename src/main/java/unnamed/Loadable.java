package unnamed;

/**
 * A source whose value is delivered as an Observable3 each time load is called.
 */
public interface Loadable<T> {
    Observable3<T> load();
}

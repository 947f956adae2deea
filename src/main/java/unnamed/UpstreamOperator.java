package unnamed;

/**
 * Base for operators built on top of a single source. Subclasses read from upstream.
 */
public abstract class UpstreamOperator<T, R> extends Observable3<R> {
    public final ObservableSource<T> upstream;

    public UpstreamOperator(ObservableSource<T> upstream) {
        this.upstream = upstream;
    }
}

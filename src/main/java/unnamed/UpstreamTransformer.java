package unnamed;

/**
 * Turns an upstream of one element type into a source of another.
 */
public interface UpstreamTransformer<Upstream, Downstream> {
    ObservableSource<Downstream> transform(Observable3<Upstream> upstream);
}

package unnamed;

import io.reactivex.Observable;

/**
 * Turns an upstream of one element type into a source of another.
 */
public interface UpstreamTransformer<Upstream, Downstream> {
    ObservableSource<Downstream> transform(Observable<Upstream> upstream);
}

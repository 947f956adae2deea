/*
 * Turns an upstream Observable into an ObservableSource, possibly of another element type.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public interface UpstreamTransformer<Upstream, Downstream> {
    ObservableSource<Downstream> transform(Observable<Upstream> upstream);
}

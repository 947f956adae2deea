package unnamed;

import io.reactivex.Observable;

/**
 * A source whose value is delivered as an Observable each time load is called.
 */
public interface Loadable<T> {
    Observable<T> load();
}

/*
 * Declares fusion-mode negotiation, subscribing an observer to a source, and queries for
 * completion, cancellation and error.
 */
package unnamed;

import io.reactivex.Observer;

public interface FusionSubscriber<T, U> {

    int requestFusion(int mode);

    void subscribeActual(Observer<? super U> observer, T source);

    boolean isDone();

    boolean isCancelled();

    Throwable getError();
}

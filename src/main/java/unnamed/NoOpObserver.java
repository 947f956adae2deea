/*
 * Generic Rx observer type that is also Releasable and declares no members of its own.
 */
package unnamed;

import io.reactivex.Observer;

public final class NoOpObserver<T> implements Observer<T>, Releasable {

}

package unnamed;

/**
 * Declares no members, so all of its behavior comes from the interface defaults.
 */
public final class NoOpObserver<T> implements Observer2<T>, Releasable {

}

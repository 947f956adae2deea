/*
 * Extends ItemSubscriber with tryOnNext, which takes an item and returns a boolean.
 */
package unnamed;

public interface ConditionalItemSubscriber<T> extends ItemSubscriber<T> {
    boolean tryOnNext(T t);
}

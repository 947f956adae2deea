/*
 * Supplies a value of type T on each get() call.
 */
package unnamed;

public interface Producer<T> {

    T get();
}

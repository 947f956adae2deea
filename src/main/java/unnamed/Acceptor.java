/*
 * Callback interface that takes and consumes one value of type T.
 */
package unnamed;

public interface Acceptor<T> {
    void accept(T t);
}

/*
 * Adds no members; it only gives ValueObserver of T another name.
 */
package unnamed;

public interface TypedCallback2<T> extends ValueObserver<T> {
}

/*
 * Adds nothing to StringSupplier<T>; it gives the same contract a second type name.
 */
package unnamed;

public interface ValueCallback3<T> extends StringSupplier<T> {
}

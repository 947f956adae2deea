/*
 * Resource that can be disposed and queried for disposal.
 */
package unnamed;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}

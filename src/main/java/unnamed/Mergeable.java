/*
 * Self-typed base declaring merge, copy and getFuture for subclasses to implement.
 */
package unnamed;

public abstract class Mergeable<T extends Mergeable<T>> {
    @n8b
    public abstract T merge(@peb T value);

    @n8b
    public abstract Selectable<? extends T> getFuture();

    @peb
    public abstract T copy(@peb T v);
}

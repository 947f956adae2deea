/*
 * Abstract generic subclass of DataLoader that declares no members of its own.
 */
package unnamed;

public abstract class AbstractCacheLoader<T> extends DataLoader<T> {
}

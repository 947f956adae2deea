package unnamed;

/**
 * Turns one value into another (a report item's view creator: parent to holder).
 */
public interface Transformer<T, R> {

    R apply(T value);
}

package unnamed;

/**
 * Callback that takes two values of independent types and returns nothing.
 */
public interface PairConsumer<F, S> {
    void accept(F f, S s);
}

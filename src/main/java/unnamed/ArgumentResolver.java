package unnamed;

/**
 * Produces a value of type T for the given ResolveContext.
 */
public interface ArgumentResolver<T> {
    T get(ResolveContext context);
}

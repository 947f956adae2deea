package unnamed;

/**
 * Produces a value of type T for the given ViewModelStore: the same contract as
 * ViewModelDataSupplier, under the name the split exercise code uses.
 */
public interface ArgumentResolver<T> extends ViewModelDataSupplier<T> {
}

package unnamed;

/**
 * Three separate yes/no checks made on the same item.
 */
public interface ItemChecker {
    boolean accept(i24 disposable);
    boolean reject(i24 disposable);
    boolean skip(i24 disposable);
}

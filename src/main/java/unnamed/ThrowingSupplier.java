package unnamed;

/**
 * 类似 {@link java.util.function.Supplier}，但允许抛出异常。
 */
@Deprecated
public interface ThrowingSupplier<T> {

    /**
     * Like Supplier.get, but may throw any Exception, which callers must handle.
     */
    T get() throws Exception;
}

/*
 * A single-method factory that creates a ServiceInstance from a non-null ReturnType reference.
 */
package unnamed;

public interface ServiceFactory7 {

    @peb
    ServiceInstance create(@NonNull2 ReturnType reference);
}

/*
 * Keeps one Service3Impl in a public static field, and getInstance returns it.
 */
package unnamed;

public final class ServiceHolder2 {

    public static Service3 service = new Service3Impl();

    public static Service3 getInstance() {
        return service;
    }
}

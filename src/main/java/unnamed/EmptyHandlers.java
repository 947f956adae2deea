/*
 * ignore accepts an EmptyHandler and never invokes it.
 */
package unnamed;

public final class EmptyHandlers {
    public static void ignore(EmptyHandler callback) { }
}

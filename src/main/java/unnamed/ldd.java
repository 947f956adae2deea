/*
 * Declares a single subscribe method taking a k8h of T or a supertype.
 */
package unnamed;

public interface ldd<T> {

    void subscribe(final k8h<? super T> s);
}

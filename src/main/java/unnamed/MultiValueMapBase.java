/*
 * An abstract base that adds nothing to com.google.common.collect.a; it only passes its K and V
 * type parameters through.
 */
package unnamed;

public abstract class MultiValueMapBase<K, V> extends com.google.common.collect.a<K, V> {

}

/*
 * Supplies, through createLoader, a Kotlin Function object of unspecified arity.
 */
package unnamed;

public interface ResourceProvider2 {
    kotlin.Function<?> createLoader();
}

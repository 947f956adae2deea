/*
 * Declares a documented, runtime-retained annotation whose @Target lists no allowed targets.
 */
package unnamed

@Target
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class NoTarget

/*
 * Marker for fields, kept at runtime so reflection can read it.
 */
package unnamed

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldMarker

package unnamed

/**
 * Marks functions and constructors; kept in source only.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class SourceOnlyMarker

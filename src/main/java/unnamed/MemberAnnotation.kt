package unnamed

/**
 * Applies to fields and functions only; kept in source only.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
internal annotation class MemberAnnotation

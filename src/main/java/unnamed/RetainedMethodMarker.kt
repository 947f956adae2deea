package unnamed

/**
 * Functions only. Binary retention keeps it in class files but hides it from runtime reflection.
 */
@Target(allowedTargets = [AnnotationTarget.FUNCTION])
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
internal annotation class RetainedMethodMarker

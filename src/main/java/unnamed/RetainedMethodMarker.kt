package unnamed

/**
 * Functions and property getters only. Binary retention keeps it in class files but hides it from runtime reflection.
 */
@Target(allowedTargets = [AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER])
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
internal annotation class RetainedMethodMarker

package unnamed

/**
 * Kept in source only, so it has no effect at runtime.
 */
@Retention(value = AnnotationRetention.SOURCE)
@Target(allowedTargets = [AnnotationTarget.FUNCTION])
@MustBeDocumented
annotation class MethodMarker

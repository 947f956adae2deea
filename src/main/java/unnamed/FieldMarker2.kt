package unnamed

/**
 * 标记字段，运行时保留，可通过反射读取
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldMarker2

package unnamed

object DebugClassNames {

    // Resolved class names, falling back to the known names when the lookup fails
    @JvmField
    internal val baseContinuationClassName = try {
        // If the class can't be loaded, the literal name is used instead.
        Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
    } catch (e: Throwable) {
        "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
    }

    @JvmField
    internal val stackTraceRecoveryClassName = try {
        DebugClassNames::class.java.canonicalName
    } catch (e: Throwable) {
        "kotlinx.coroutines.internal.StackTraceRecoveryKt"
    }

    /**
     * Returns the same exception instance unchanged.
     */
    @JvmStatic
    internal fun <E : Throwable> passThrough(exception: E): E = exception
}

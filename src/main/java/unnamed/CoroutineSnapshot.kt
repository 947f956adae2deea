package unnamed

import kotlin.coroutines.CoroutineContext

// Copy of a coroutine's debug state taken from the given source
class CoroutineSnapshot(
    source: CoroutineDebugInfo,
    public val context: CoroutineContext
) {
    // the source value is read, but the snapshot keeps no cause
    public val cause: StackFrame? = run {
        source.sourceTask
        null
    }
    /**
     * Each field is read once, when the snapshot is built. Scalar fields do not follow later
     * changes to the source.
     */
    public val sequenceNumber: Long = source.timestamp
    public val stackTrace: List<StackTraceElement> = source.creationStackTrace
    public val name: String = source.stateName
    public val lastObservedThread: Thread? = source.thread
    public val lastObservedFrame: StackFrame? = source.callerFrame
    public val enhancedStackTrace: List<StackTraceElement> = source.recoveredStack
}

/*
 * Exposes read-only properties about a coroutine's context, frames and stack traces, plus two
 * mutable fields, timestamp and thread.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class CoroutineDebugInfo {
    val coroutineContext: CoroutineContext? get() = TODO()
    val sourceTask: EmptyItemState? get() = TODO()
    val creationStackTrace: List<StackTraceElement> get() = TODO()

    @JvmField
    var timestamp: Long = 0

    val callerFrame: CoroutineStackFrame?
        get() {
            TODO()
        }

    @JvmField
    var thread: Thread? = null

    val stateName: String get() = TODO()

    val recoveredStack: List<StackTraceElement> get() = TODO()

    private suspend fun captureFrameTrace(
        sink: SequenceSink<in StackTraceElement>,
        frame: CoroutineStackFrame
    ): Unit {
        TODO()
    }
}

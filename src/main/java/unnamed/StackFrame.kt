package unnamed

/**
 * Frames link through callerFrame. Either member may return null.
 */
@PublishedApi
internal interface StackFrame {
  public val callerFrame: StackFrame?
  public fun getStackTraceElement(): StackTraceElement?
}

/*
 * Declares two TagSymbol markers exposed as static fields through JvmField.
 */
package unnamed

// Sentinel marker objects
@JvmField
internal val NO_DECISION: Any = TagSymbol("NO_DECISION")

@JvmField
internal val RETRY_ATOMIC: Any = TagSymbol("RETRY_ATOMIC")

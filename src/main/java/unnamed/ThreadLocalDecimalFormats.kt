/*
 * Declares a debug flag and four per-thread DecimalFormat slots, which stay null until set.
 */
package unnamed

import java.text.DecimalFormat

internal val DEBUG = false

@JvmField
internal val formatters = Array(4) { ThreadLocal<DecimalFormat>() }

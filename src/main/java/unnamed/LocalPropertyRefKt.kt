/*
 * Helpers that always throw UnsupportedOperationException for local property references.
 */
package unnamed

fun unsupportedLocalReference(): Nothing = unsupportedReference()

fun unsupportedReference(): Nothing = throw UnsupportedOperationException("Not supported for local property reference.")

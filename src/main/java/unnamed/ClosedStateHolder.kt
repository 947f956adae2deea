/*
 * Declares one shared top-level TagSymbol marker, labelled "CLOSED", for use across the package.
 */
package unnamed

val CLOSED: TagSymbol = TagSymbol("CLOSED")

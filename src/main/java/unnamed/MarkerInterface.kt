/*
 * Internal interface that adds no members to Typed.
 */
package unnamed

internal interface MarkerInterface : Typed

/*
 * Marker interface extending Typed that declares no members of its own.
 */
package unnamed

interface SharedRouteContract : Typed

/*
 * Generic marker class with no members, implementing only FlowMarker.
 */
package unnamed

class EmptyFlow2<T> : FlowMarker

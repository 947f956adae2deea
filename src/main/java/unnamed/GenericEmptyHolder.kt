/*
 * Generic class with no members that implements EmptyMarker; T is not used.
 */
package unnamed

class GenericEmptyHolder<T> : EmptyMarker

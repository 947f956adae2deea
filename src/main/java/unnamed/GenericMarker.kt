/*
 * Generic class that implements q36 and declares no members of its own.
 */
package unnamed

class GenericMarker<T> : q36

/*
 * Class with a type parameter and no members that only implements PlaceholderMarker.
 */
package unnamed

class GenericPlaceholder<T> : PlaceholderMarker

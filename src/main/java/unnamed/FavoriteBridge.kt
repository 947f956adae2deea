/*
 * Declares an interface that combines TypeMarker with ItemBinder2 parameterised on TypeMarker.
 */
package unnamed

interface FavoriteBridge : TypeMarker, ItemBinder2<TypeMarker>

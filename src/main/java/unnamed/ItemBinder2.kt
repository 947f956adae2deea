/*
 * Declares an interface with no members of its own that extends Typed, with V bounded by Typed.
 */
package unnamed

interface ItemBinder2<V : Typed> : Typed

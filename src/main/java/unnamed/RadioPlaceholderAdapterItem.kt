/*
 * Defines an open BaseRadioItem subclass with no members of its own.
 */
package unnamed

open class RadioPlaceholderAdapterItem: BaseRadioItem()

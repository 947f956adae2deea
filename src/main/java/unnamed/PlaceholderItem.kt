/*
 * Declares an empty BaseLabel subclass that adds nothing of its own.
 */
package unnamed

class PlaceholderItem(
)
    : BaseLabel()

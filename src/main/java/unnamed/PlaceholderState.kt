/*
 * Declares a concrete subclass of PlaceholderStateBase that adds no members.
 */
package unnamed

class PlaceholderState : PlaceholderStateBase()

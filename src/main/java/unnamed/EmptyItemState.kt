/*
 * Declares an ItemState implementation that adds no members and holds no state.
 */
package unnamed

class EmptyItemState : ItemState

/*
 * Abstract Typed base that keeps an optional parent ChainedNode, fixed at construction.
 */
package unnamed

abstract class ChainedNode(val parent: ChainedNode?) : Typed

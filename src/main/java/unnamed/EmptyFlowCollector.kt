/*
 * A FlowCollector over nullable values, declared with no members of its own.
 */
package unnamed

class EmptyFlowCollector : FlowCollector<Any?>

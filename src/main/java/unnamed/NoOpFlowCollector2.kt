/*
 * A FlowCollector implementation that declares no members of its own.
 */
package unnamed

class NoOpFlowCollector2<T> : FlowCollector<T> {
}

/*
 * Builds Callback2 flows from a suspend collector block, or from one value emitted once.
 */
package unnamed

public fun <T> createFlow(block: suspend FlowCollector<T>.() -> Unit): Callback2<T> = BlockFlow<T>(block)

public fun <T> just(value: T): Callback2<T> = object : Callback2<T>{
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emit(value)
    }
}

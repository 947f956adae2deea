/*
 * Links Callback2 with collectors: a cancellation check before a(), a no-op collector, or draining
 * through an action.
 */
package unnamed

suspend fun <T> FlowCollector<T>.collect(flow: Callback2<T>) {
    ensureActive()
    flow.a(this)
}

suspend inline fun Callback2<*>.consume() = this.a(NoOpFlowCollector.instance)

suspend fun <T> Callback2<T>.collectWith(action: suspend (T) -> Unit) {
    transformMerge(this, action).buffer(0).drain()
}

/*
 * A Flow whose collect is redeclared as a suspending override.
 */
package unnamed

interface SuspendFlow<T> : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>)
}

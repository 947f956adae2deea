/*
 * Callback2 whose then accepts any value, null included, and does nothing with it.
 */
package unnamed

class EmptyObjectCollector : Callback2<Any?> {
    override fun then(value: Any?) {

    }
}

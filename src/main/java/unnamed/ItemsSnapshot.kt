/*
 * Wraps an item list in a holder that always reports inactive.
 */
package unnamed

internal class ItemsSnapshot(override val items: ItemList): ActiveStateHolder {
    override val isActive: Boolean
        get() = false

    override fun toString(): String {
        return super.toString()
    }
}

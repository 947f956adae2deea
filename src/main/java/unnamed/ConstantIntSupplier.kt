/*
 * Supplies the same fixed integer on every call to get.
 */
package unnamed

class ConstantIntSupplier(private val value: Int) : ValueProvider3<Int> {
    override fun get(): Int = value
}

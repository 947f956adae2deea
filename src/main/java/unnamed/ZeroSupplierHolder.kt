/*
 * Shares one ConstantIntSupplier that always returns 0, exposed as a Java static.
 */
package unnamed

object ZeroSupplierHolder {
    @JvmStatic
    val ZERO: ConstantIntSupplier = ConstantIntSupplier(0)
}

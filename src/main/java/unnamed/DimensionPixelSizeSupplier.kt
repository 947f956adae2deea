/*
 * Supplies a dimension resource's pixel size, looked up from Resources again on each get call.
 */
package unnamed

import android.content.res.Resources

internal class DimensionPixelSizeSupplier(
    val res: Int, val resources: Resources
) : ValueProvider3<Int> {
    override fun get(): Int {
        return resources.getDimensionPixelSize(res)
    }
}

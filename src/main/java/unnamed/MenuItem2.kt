/*
 * Plain holder for a menu entry's type code, name and icon resource.
 */
package unnamed

class MenuItem2(
    val type: Int,
    val name: String,
    val iconRes: Int
) {
    companion object {

    }
}

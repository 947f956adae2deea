/*
 * CanvasDrawer with a settable start/end index range and a point hit test.
 */
package unnamed

interface RangeDataSource : CanvasDrawer {

    val startIndex: Int
    val endIndex: Int

    fun setRange(startIndex: Int, endIndex: Int)

    fun isInRange(x: Int, y: Int): Boolean

}

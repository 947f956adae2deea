/*
 * Callback that receives the selected chart axis, the selected point and its position.
 */
package unnamed

import com.vallenix.android.yingyu.ui.chartview.data.AxisData
import com.vallenix.android.yingyu.ui.chartview.data.CetPointF

interface AxisPointListener {
    fun onAxisPointSelected(axis: AxisData, point: CetPointF, position: Int)
}

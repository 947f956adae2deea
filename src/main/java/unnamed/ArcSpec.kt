package unnamed

import android.graphics.Color

/**
 * 定义每一段弧的绘制风格（角度、颜色、名称、样式）
 */
class ArcSpec(
    val startAngle: Float,
    val sweepAngle: Float,
    val name: String,
    val color: Int = Color.RED,
    val textColor: Int = Color.WHITE,
    val strokeWidth: Int = DensityUtils.dpToPx(35f)
)

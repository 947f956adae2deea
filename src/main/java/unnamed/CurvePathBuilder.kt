/*
 * Builds an Android Path through nodeCount indexed points, starting with moveTo at the first point
 * and adding one cubic Bézier segment to each later point. Each control point is offset from a
 * segment end along the line joining that end's two neighbours, scaled by tension. At either end,
 * a missing neighbour is replaced by the nearest existing point, and nodeCount 0 yields an empty
 * path.
 */
package unnamed

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

/**
 * 曲线路径构建器
 */
object CurvePathBuilder {
    /**
     * 根据点坐标构建平滑 Bezier 曲线路径
     *
     * - 输入：节点数量及按下标取节点坐标(x, y)的函数
     * - 输出：用 cubicTo 连接各节点的 Path，控制点按 tension 由相邻节点推算
     */
    fun buildSmoothPath(
        nodeCount: Int,
        xSupplier: (Int) -> Float,
        ySupplier: (Int) -> Float,
        tension: Float = 0.2f
    ): Path {
        val path = Path()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.RED
        }

        // NaN marks an unfilled slot. After the first pass all six are set, so each later pass
        // calls the suppliers only for index i + 1.
        var prevX = Float.NaN
        var prevY = Float.NaN
        var prev2X = Float.NaN
        var prev2Y = Float.NaN
        var currX = Float.NaN
        var currY = Float.NaN

        for (i in 0 until nodeCount) {
            if (currX.isNaN()) {
                currX = xSupplier(i)
                currY = ySupplier(i)
            }

            if (prevX.isNaN()) {
                if (i > 0) {
                    prevX = xSupplier(i - 1)
                    prevY = ySupplier(i - 1)
                } else {
                    prevX = currX
                    prevY = currY
                }
            }

            if (prev2X.isNaN()) {
                if (i > 1) {
                    prev2X = xSupplier(i - 2)
                    prev2Y = ySupplier(i - 2)
                } else {
                    prev2X = prevX
                    prev2Y = prevY
                }
            }

            val nextX: Float
            val nextY: Float
            if (i < nodeCount - 1) {
                nextX = xSupplier(i + 1)
                nextY = ySupplier(i + 1)
            } else {
                nextX = currX
                nextY = currY
            }

            if (i == 0) {
                path.moveTo(currX, currY)
            } else {
                // With tension 0.2, prev2 (0,0), prev (10,0), curr (20,10) and next (30,10): c1 =
                // (10 + 20*0.2, 0 + 10*0.2) = (14, 2), and c2 = (20 - 0.2*20, 10 - 0.2*10) = (16,
                // 8).
                val c1x = prevX + (currX - prev2X) * tension
                val c1y = prevY + (currY - prev2Y) * tension
                val c2x = currX - tension * (nextX - prevX)
                val c2y = currY - tension * (nextY - prevY)
                path.cubicTo(c1x, c1y, c2x, c2y, currX, currY)
            }

            prev2X = prevX; prev2Y = prevY
            prevX = currX; prevY = currY
            currX = nextX; currY = nextY
        }
        return path
    }

}

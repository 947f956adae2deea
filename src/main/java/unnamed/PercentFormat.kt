/*
 * Formats a fraction as a percent string: exactly 0 gives "0%", values up to 0.0001 give "0.01%",
 * others are scaled by 100 and formatted to two decimals.
 */
package unnamed

import java.math.BigDecimal

/**
 * 百分比值扩展函数
 * 将float值格式化为百分比字符串
 */
fun Float.formatPercent(): String {
    val rate: Float = this
    val rateBigDecimal = BigDecimal(rate.toString())
    // 输入为rate = 0
    if (rate == 0f) {
        return "0%"
    }

    // 输入为rate <= 0.0001
    return if (rateBigDecimal.multiply(BigDecimal.valueOf(10000)) <= BigDecimal.valueOf(1)) {
        "0.01%"
    } else {
        ChineseNumberFormatter.formatFloat(
            rateBigDecimal.multiply(BigDecimal.valueOf(100)).toFloat(),
            2
        ) + "%"
    }
}

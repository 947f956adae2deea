/*
 * Turns scores and elapsed milliseconds into display text.
 */
package com.galtabex.library.qbank.b

import java.util.Locale

/**
 * 分数文字：整数分不带小数（10），否则保留一位（7.5）。
 */
object ScoreFormatter {

    fun format(score: Float): String {
        // Locale.US keeps the decimal separator a dot on any device locale.
        return if (score == Math.floor(score.toDouble()).toFloat()) score.toInt().toString() else String.format(Locale.US, "%.1f", score)
    }

    /**
     * 用时文字（毫秒）：不足一分钟只写秒（45秒），否则分、秒（2分5秒）。
     */
    fun formatCost(cost: Long): String {
        val seconds = cost / 1000
        // Integer division truncates: 125999 ms is 125 s, shown as 2分5秒.
        return if (seconds < 60) "${seconds}秒" else "${seconds / 60}分${seconds % 60}秒"
    }
}

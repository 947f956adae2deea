package com.galtabex.library.qbank.b

import java.util.Locale

/**
 * 分数文字：整数分不带小数（10），否则保留一位（7.5）。
 */
object ScoreFormatter {

    fun format(score: Float): String {
        return if (score == Math.floor(score.toDouble()).toFloat()) score.toInt().toString() else String.format(Locale.US, "%.1f", score)
    }
}

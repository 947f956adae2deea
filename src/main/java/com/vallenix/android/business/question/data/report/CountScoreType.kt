/*
 * Pairs each scoring category with the integer code in its type field; UNKNOWN uses -1.
 */
package com.vallenix.android.business.question.data.report

enum class CountScoreType(val type: Int) {
    UNKNOWN(type = -1),
    COUNT_TYPE(type = 1), // 对对错错
    SCORE_TYPE(type = 2), // 分数
    NO_REVIEW_TYPE(type = 3), // 没有检查
    NO_RULE_TYPE(type = 4),
}

/*
 * Maps each exercise sheet state to an integer code and a description.
 */
package com.vallenix.android.gwy.question.exercise.ketang

enum class EpisodeSheetStatus (val status: Int, val desc: String) {
    INIT(0, "初始状态"),
    EXERCISE_STARTED(1, "练习已开始"),
    EXERCISE_FINISHED(2, "练习已结束"),
    STAT_WAITING(3, "统计中"),
    STAT_COMPLETED(4, "统计已完成")
}

package com.zenletia.galtabex.lesson.practice.model

/**
 * The core-word training of a course: words mastered today, still unmastered and mastered in all,
 * today's progress (done of total), whether today's practice is done (1) and whether more may be
 * practised today (practiceAgain == 1).
 */
data class SpacialWordStatistics(
        var skilled: Int = 0,
        var unskilled: Int = 0,
        var grandTotalGrasp: Int = 0,
        var todayDone: Int = 0,
        var todayTotal: Int = 0,
        var practiceDone: Int = 0,
        var practiceAgain: Int = 0
)

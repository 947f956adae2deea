package com.zenletia.galtabex.main.mycourse.util

import com.zenletia.galtabex.ServerClock
import java.util.Calendar

/**
 * A live lesson's state from its begin and finish times against the server clock:
 * -1 finished (playback), 0 live now, 1 starting later today, 2 starting on a later day.
 */
object LessonStatusHelper {

    const val FINISHED = -1
    const val LIVE = 0
    const val TODAY = 1
    const val LATER = 2

    @JvmStatic
    fun resolveStatus(begin: Long, finish: Long): Int {
        val now = ServerClock.now()
        return when {
            now >= finish -> FINISHED
            now >= begin -> LIVE
            sameDay(now, begin) -> TODAY
            else -> LATER
        }
    }

    @JvmStatic
    fun getStatusText(status: Int): String = when (status) {
        FINISHED -> "看回放"
        LIVE -> "正在直播"
        TODAY -> "今日开课"
        else -> "未开课"
    }

    @JvmStatic
    fun isLive(begin: Long, finish: Long): Boolean = resolveStatus(begin, finish) == LIVE

    /**
     * A lesson can be entered once it has begun (live or playback).
     */
    @JvmStatic
    fun canPlay(begin: Long): Boolean = ServerClock.now() >= begin

    private fun sameDay(a: Long, b: Long): Boolean {
        val ca = Calendar.getInstance().apply { timeInMillis = a }
        val cb = Calendar.getInstance().apply { timeInMillis = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }
}

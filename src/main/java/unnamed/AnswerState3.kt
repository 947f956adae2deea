/*
 * Holds three maps from a Long key to a UserAnswer, named synced, dirty and flushing, each an
 * empty ConcurrentHashMap by default, and prints them under the name AnswerState.
 */
package unnamed

import com.vallenix.android.business.question.data.UserAnswer
import java.util.concurrent.ConcurrentHashMap

data class AnswerState3(
    val syncedAnswers: Map<Long, UserAnswer> = ConcurrentHashMap(),
    val dirtyAnswers: Map<Long, UserAnswer> = ConcurrentHashMap(),
    val flushingAnswers: Map<Long, UserAnswer> = ConcurrentHashMap()
) {
    override fun toString(): String =
        "AnswerState(syncedAnswers=$syncedAnswers, dirtyAnswers=$dirtyAnswers, flushingAnswers=$flushingAnswers)"
}

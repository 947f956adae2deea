/*
 * Holds user answers keyed by Long id in three thread-safe maps, one per sync stage (synced,
 * dirty, flushing), with a readable toString for logging.
 */
package unnamed

import com.vallenix.android.business.split.question.data.UserAnswer
import java.util.concurrent.ConcurrentHashMap

data class AnswerState2(
    val syncedAnswers: MutableMap<Long, UserAnswer> = ConcurrentHashMap(),
    val dirtyAnswers: MutableMap<Long, UserAnswer> = ConcurrentHashMap(),
    val flushingAnswers: MutableMap<Long, UserAnswer> = ConcurrentHashMap()
) {

    override fun toString(): String =
        "AnswerState(syncedAnswers=$syncedAnswers, dirtyAnswers=$dirtyAnswers, flushingAnswers=$flushingAnswers)"
}

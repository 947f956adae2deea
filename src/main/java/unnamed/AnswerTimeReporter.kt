package unnamed

import com.vallenix.android.business.question.data.report.AnswerReport
import com.vallenix.android.business.question.data.report.TimeItem

/**
 * The report's time distribution event counted from the answers (correct, unanswered, total), sent as
 * TimeItemsDialog.reportEvent sends it; missing lists count as empty.
 */
object AnswerTimeReporter {
    @JvmStatic
    fun report(items: List<TimeItem>?, answers: List<AnswerReport>?, exerciseType: Int) {
        val list = answers ?: emptyList()
        TimeItemsDialog.reportEvent(items ?: emptyList(), exerciseType, list.count { it.isCorrect },
            list.count { it.isNoAnswer }, list.size)
    }
}

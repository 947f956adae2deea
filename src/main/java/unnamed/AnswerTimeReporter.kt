package unnamed

import com.vallenix.android.business.question.data.report.AnswerReport
import com.vallenix.android.business.question.data.report.TimeItem

/**
 * The report's time distribution event counted from the answers (correct, unanswered, total) by
 * AnswerTimeTypeDialog2.reportAnswers; missing lists count as empty.
 */
object AnswerTimeReporter {
    @JvmStatic
    fun report(items: List<TimeItem>?, answers: List<AnswerReport>?, exerciseType: Int) {
        AnswerTimeTypeDialog2.reportAnswers(items ?: emptyList(), answers ?: emptyList(), exerciseType)
    }
}

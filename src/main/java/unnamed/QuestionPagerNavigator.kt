package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.business.question.data.Sheet

class QuestionPagerNavigator constructor(questionIds: MutableList<Long>, sheet: Sheet, userAnswerState: UserAnswerState) {
    val questionIds: MutableList<Long>
    val sheet: Sheet
    val userAnswerState: UserAnswerState

    // Scans from the last question backwards for one that was answered or already took
    // at least the sheet's question time, then opens the page after it.
    fun jumpToFirstUnanswered(viewPager: ViewPager2) {
        var i = 0
        val iterator = questionIds.asReversed().iterator()
        while (true) {
            if (!iterator.hasNext()) {
                i = -1
                break
            }
            val questionId = iterator.next()
            val answer = userAnswerState.getUserAnswer(questionId)
            // A question counts if it has an answer whose time reaches the sheet's single-question
            // time, or whose content is answered.
            val found = answer != null && (answer.time >= sheet.getSingleQuestionTime() || answer.answer?.isAnswered() == true)
            if (found) {
                break
            }
            i++
        }
        // i is the number of trailing questions skipped. For example, with 5 questions and the
        // last match at index 2, i = 2 and the page is 3. If the last question matched, 5 is
        // clamped to 4. If nothing matched, the page is 0.
        viewPager.setCurrentItem((if (i < 0) 0 else questionIds.size - i).coerceAtMost(questionIds.size - 1), false)
    }

    init {
        this.questionIds = questionIds
        this.sheet = sheet
        this.userAnswerState = userAnswerState
    }
}

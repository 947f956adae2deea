/*
 * Holds a card entry's question index with an optional chapter and an optional question item, both
 * null by default.
 */
package unnamed

import com.vallenix.android.business.question.data.report.ChapterCardItem
import com.vallenix.android.business.question.data.report.QuestionCardItem

data class ReportCardItem(
    val questionIndex: Int,
    val chapter: ChapterCardItem? = null,
    val questionItem: QuestionCardItem? = null,
) {
    /**
     * The text is labeled CardItem rather than with the class name.
     */
    override fun toString(): String =
        "CardItem(questionIndex=$questionIndex, chapter=$chapter, questionItem=$questionItem)"
}

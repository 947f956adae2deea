/*
 * Holds one question, or a pair of questions, together with the slot's type and index.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Question

/**
 * 单个题目或者题组
 */
class QuestionSlot(
    val type: Int,
    val index: Int,
    var question: Question?,
    var secondQuestion: Question? = null
) {
    companion object
}

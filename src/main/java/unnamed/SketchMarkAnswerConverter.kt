/*
 * Converts sketch-question marks to examine answers and back, shifting the end index by one in
 * each direction.
 */
package unnamed

import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.ExamineAnswer
import com.vallenix.android.business.split.question.data.answer.ExaminePoint
import com.vallenix.android.split.question.common.view.SketchQuestionView
import com.vallenix.android.ubb.MarkInfo

class SketchMarkAnswerConverter : SketchQuestionView.AnswerConverter {

    override fun toAnswer(marks: List<MarkInfo>?): Answer {
        val answer = ExamineAnswer()
        answer.examines = (marks.orEmpty()).map {
            // A mark 3..7 becomes point 3..6. Null marks give an answer with an empty list.
            ExaminePoint(it.startIndex, it.endIndex - 1)
        }.toMutableList()
        return answer
    }

    override fun toMarks(answer: Answer?): List<MarkInfo> {
        val points = (answer as? ExamineAnswer)?.examines
        val marks = points?.map {
            // Point 3..6 maps back to mark 3..7. A null answer, or one that is not an
            // ExamineAnswer, yields an empty list.
            MarkInfo(it.startIndex, it.endIndex + 1)
        }?.toList()
        return marks ?: mutableListOf()
    }
}

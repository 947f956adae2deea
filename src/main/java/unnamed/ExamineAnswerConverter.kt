/*
 * Converts between SketchQuestionView marks and ExamineAnswer points; the two directions shift the
 * end index by one in opposite ways, so a round trip gives back the same ranges.
 */
package unnamed

import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.ExamineAnswer
import com.vallenix.android.business.question.data.answer.ExaminePoint
import com.vallenix.android.question.common.view.SketchQuestionView
import com.vallenix.android.ubb.MarkInfo

class ExamineAnswerConverter : SketchQuestionView.AnswerConverter {
    override fun toAnswer(markInfos: MutableList<MarkInfo>?): Answer {
        return ExamineAnswer().apply {
            // A mark of 3..7 becomes the point 3..6, and a null list gives an answer with no
            // points.
            examines = markInfos?.map { ExaminePoint(it.startIndex, it.endIndex - 1) }?.toMutableList() ?: mutableListOf()
        }
    }

    override fun toMarks(answer: Answer?): MutableList<MarkInfo> {
        // A null answer, or any answer that is not an ExamineAnswer, yields an empty mutable list.
        return (answer as? ExamineAnswer)?.examines?.map { MarkInfo(it.startIndex, it.endIndex + 1) }?.toMutableList()
                ?: mutableListOf()
    }
}

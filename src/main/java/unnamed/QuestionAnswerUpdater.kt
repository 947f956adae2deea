package unnamed

import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.answer.Answer

/**
 * Writes a question page's new answer into the exercise's answer store. The split twin of
 * QuestionAnswerSaver: an existing UserAnswer keeps its id and index and takes the answer; a
 * missing one is made with the question's id and its index in the chapter suite.
 */
class QuestionAnswerUpdater(
    val chapterQuestionSuite: ChapterQuestionSuite,
    val userAnswerState: UserAnswerRepository2,
) {
    fun updateAnswer(
        question: Question,
        newAnswer: Answer,
        notifyChange: Boolean = true
    ) {
        val qid = question.id
        val userAnswer = userAnswerState.getAnswer(qid) ?: UserAnswer().also {
            it.setQuestionId(qid)
            it.setQuestionIndex(chapterQuestionSuite.getQuestionIndex(qid).toLong())
        }
        userAnswer.setAnswer(newAnswer)
        userAnswerState.saveAnswer(qid, userAnswer, notifyChange)
    }
}

package unnamed

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.Answer

class QuestionAnswerSaver(
    val chapterQuestionSuite: ChapterQuestionSuite2,
    val userAnswerState: UserAnswerState,
) {
    fun saveAnswer(
        question: Question,
        newAnswer: Answer,
        notifyChange: Boolean = true
    ) {
        val qid = question.id
        val questionIndex = chapterQuestionSuite.getQuestionIndex(qid)
        val oldAnswer = userAnswerState.getUserAnswer(qid)
        // The new answer is merged with the stored answer and the question's index rather than
        // stored as given. notifyChange is passed through unchanged.
        val answerWrapper = AnswerFactory.createUserAnswer(qid, questionIndex, oldAnswer, newAnswer)
        userAnswerState.updateAnswer(qid, answerWrapper, notifyChange)
    }
}

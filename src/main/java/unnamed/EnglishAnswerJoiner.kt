/*
 * Concatenates the supplier's answer for each question id into one string, in suite order and with
 * no separator; an empty suite gives an empty string.
 */
package unnamed

import androidx.arch.core.util.Function
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite

object EnglishAnswerJoiner {
    fun joinAnswers(suite: QuestionSuite, answerSupplier: Function<Long, Answer>): String {
        val sb = StringBuilder()
        for (question in suite.questions) {
            sb.append(answerSupplier.apply(question.id))
        }
        return sb.toString()
    }
}

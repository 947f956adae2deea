package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.kaoyan.english.exercise.solution.render.EnglishExpandableCardRender
import com.vallenix.android.split.question.common.data.Solution

/**
 * The answer card of a cet English solution (CetSolutionRenderCreator.genAnswerRender): the correct
 * answer and the user's, as option letters or filled blanks, in a card that starts folded when
 * setFolded(true). No card when the correct answer is neither.
 */
class AnswerRender(
    private val context: FbActivity,
    val lifecycleOwner: LifecycleOwner,
    val tiCourse: String,
    private val solution: Solution,
    private val userAnswer: UserAnswer?
) : BaseItemView() {
    private var folded = false

    fun setFolded(folded: Boolean): AnswerRender {
        this.folded = folded
        return this
    }

    override fun createView(): View? {
        val correct = answerText(solution.correctAnswer) ?: return null
        val ubb = StringBuilder()
            .append("[p]正确答案：").append(correct).append("[/p]")
            .append("[p]你的答案：").append(answerText(userAnswer?.answer).orEmpty()).append("[/p]")
        return EnglishExpandableCardRender(context, folded, "答案", UbbContentRender(context, ubb.toString(), null), null)
            .createView()
    }

    private fun answerText(answer: Answer?): String? {
        return when (answer) {
            is ChoiceAnswer -> QuestionTextFormatter.formatChoiceLetters(answer.choice)
            is BlankFillingAnswer -> answer.blanks?.joinToString("、")
            else -> null
        }
    }
}

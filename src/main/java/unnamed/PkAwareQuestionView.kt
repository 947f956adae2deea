/*
 * Wraps another QuestionView so that answer summaries go to the group PK component while a PK is
 * active. Otherwise every call is forwarded unchanged to the wrapped view. Hiding a summary also
 * runs the supplied callback after the wrapped view hides.
 */
package unnamed

import com.vallenix.android.module.video.live.common.components.pk.GroupPkComponent
import com.vallenix.android.truman.common.data.Question
import com.vallenix.android.truman.common.data.QuestionSummary

class PkAwareQuestionView(
    private val questionView: QuestionView,
    private val groupPkComponent: GroupPkComponent,
    private val hideSummaryCallback: () -> Unit
) : QuestionView {
    override fun showAnswerSummary(
        question: Question,
        answerSummary: QuestionSummary.AnswerSummary?,
        myAnswer: List<Int>?
    ) {
        // The PK check happens on every call, so the route can change between questions; the PK
        // path receives no answerSummary.
        if (!groupPkComponent.hasActivePk()) {
            questionView.showAnswerSummary(question, answerSummary, myAnswer)
        } else {
            groupPkComponent.showPkQuestionSummary(question, myAnswer)
        }
    }

    /**
     * Always hides through the wrapped view, even if the summary was shown by the PK component,
     * then notifies the callback.
     */
    override fun hideAnswerSummary() {
        questionView.hideAnswerSummary()
        hideSummaryCallback()
    }

    override fun setQuestion(question: Question?, myAnswer: List<Int>?) {
        questionView.setQuestion(question, myAnswer)
    }

    override fun resetQuestion() {
        questionView.resetQuestion()
    }

    override fun showQuestion(question: Question?) {
        questionView.showQuestion(question)
    }
}

/*
 * Builds the view for a question answered by marking up its text. The question content and a fixed
 * prompt are wrapped in a PluginAccessory and drawn by a sketch renderer into a new LinearLayout.
 * Any saved answer is loaded first and handed to the renderer, and each change the renderer
 * reports goes straight to QuestionAnswerUpdater. The returned pair holds a SimpleQuestionView,
 * whose enable switch drives the renderer, and the injected AnalyticsHolder, returned unchanged as
 * the material factory.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.PluginAccessory
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.split.question.common.fragment.SKetchQuestionFragment
import unnamed.AttachableView2
import unnamed.AnalyticsHolder
import unnamed.QuestionViewFactory4
import unnamed.QuestionAnswerUpdater
import unnamed.QuestionViewFactory2
import unnamed.SketchMarkAnswerConverter
import unnamed.UserAnswerRepository2

class InterviewExamineQuestionCreator(
    private val userAnswerState: UserAnswerRepository2,
    private val questionAnswerUpdater: QuestionAnswerUpdater,
    private val materialViewCreator: AnalyticsHolder,
    private val baseActivity: BaseActivity
) : QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val layout = LinearLayout(baseActivity)
        val accessory = PluginAccessory().apply {
            content = question.content
            desc = "请在下面这段话中勾画审题点"
        }
        val ketchRender = SKetchQuestionFragment.SketchRenderer(baseActivity, SketchMarkAnswerConverter())
        // Null when nothing is stored for this id or the stored entry has no answer; either way it
        // is passed to render as is.
        val answer = userAnswerState.getAnswer(question.id)?.answer
        ketchRender.render(layout, answer, { updateAnswer(question, it) }, accessory, group)
        val questionView = SimpleQuestionView(layout,
            enableAnswerCallback = {
                ketchRender.setEnabled(it)
            }
        )
        return Pair(questionView, materialViewCreator)
    }

    private fun updateAnswer(question: Question, answer: Answer) {
        questionAnswerUpdater.updateAnswer(question, answer)
    }
}

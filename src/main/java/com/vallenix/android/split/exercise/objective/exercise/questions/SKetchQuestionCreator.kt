/*
 * Builds the view for a sketch question: a LinearLayout filled by a SketchRenderer that shows the
 * stored answer, sends each new answer to the answer updater, and draws from the question's plugin
 * accessory. The container is wrapped in a SimpleQuestionView whose setVisible toggles the
 * renderer's enabled state. The injected AnalyticsHolder is returned unchanged as the material
 * factory.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.PluginAccessory
import com.vallenix.android.split.question.common.fragment.SKetchQuestionFragment
import com.vallenix.android.split.question.common.view.SketchQuestionView
import unnamed.AccessoryUtils
import unnamed.AnalyticsHolder
import unnamed.AttachableView2
import unnamed.QuestionViewFactory4
import unnamed.QuestionAnswerUpdater
import unnamed.QuestionViewFactory2
import unnamed.UserAnswerRepository2

class SKetchQuestionCreator(
    private val userAnswerState: UserAnswerRepository2,
    private val questionAnswerUpdater: QuestionAnswerUpdater,
    private val materialViewCreator: AnalyticsHolder,
    private val baseActivity: BaseActivity,
) : QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        parent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val cont = LinearLayout(baseActivity)
        val renderer = SKetchQuestionFragment.SketchRenderer(baseActivity,
            SketchQuestionView.BlankFillingConverter())
        // Either the stored record or its answer may be null; the resulting value goes to the
        // renderer as-is.
        renderer.render(
            cont,
            userAnswerState.getAnswer(question.id)?.answer,
            { answer ->
                questionAnswerUpdater.updateAnswer(question, answer)
            },
            // accessory of type 115 carries the sketch plugin data
            AccessoryUtils.findAccessory(question.accessories, 115) as PluginAccessory?,
            parent
        )
        // Overrides the default callback, so setVisible reaches renderer.setEnabled instead of
        // only flipping the container's isEnabled.
        val view = SimpleQuestionView(cont, enableAnswerCallback = {
            renderer.setEnabled(it)
        })
        return view to materialViewCreator
    }
}

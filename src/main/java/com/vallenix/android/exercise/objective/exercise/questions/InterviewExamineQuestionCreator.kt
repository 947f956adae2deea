/*
 * Builds a question in which the user marks text by sketching over the question content. The
 * content is wrapped in a PluginAccessory with a fixed prompt as its description and rendered by
 * the sketch view factory, seeded with any answer already stored for the question. Every change
 * the user makes is saved at once through QuestionAnswerSaver. The returned view enables or
 * disables sketch input when activated.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.PluginAccessory
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.question.common.fragment.SKetchQuestionFragment
import unnamed.AttachableView
import unnamed.ExamineAnswerConverter
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.MaterialViewCreator as MaterialViewFactory2
import unnamed.MaterialViewProvider
import unnamed.QuestionAnswerSaver
import unnamed.QuestionUiBuilder
import unnamed.UserAnswerState

class InterviewExamineQuestionCreator(
    private val userAnswerState: UserAnswerState,
    private val questionAnswerUpdater: QuestionAnswerSaver,
    private val materialViewCreator: MaterialViewProvider,
    private val baseActivity: BaseActivity,
) : QuestionUiBuilder {

    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        scrollParent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView, MaterialViewFactory2> {

        val root = LinearLayout(baseActivity)
        // The accessory is built here from the question content instead of being read from the
        // question's accessory list.
        val pluginAccessory = PluginAccessory()
        pluginAccessory.content = question.content
        pluginAccessory.desc = "请在下面这段话中勾画审题点"
        val sketchQuestionRender = SKetchQuestionFragment.SketchViewFactory(baseActivity, ExamineAnswerConverter())
        // With no stored answer the seed is null, and the sketch starts without marks.
        sketchQuestionRender.renderSketch(root, userAnswerState.getUserAnswer(question.id)?.answer,
            {
                onAnswerChanged(question, it)
            },
            pluginAccessory,
            scrollParent
        )

        // Activation turns sketch input on or off; the material factory is returned unchanged.
        return SimpleQuestionView(root, onActivate = {
            sketchQuestionRender.setAnswerEnabled(it)
        }) to materialViewCreator
    }

    /**
     * Each change is saved directly and is not merged with any previous answer here.
     */
    private fun onAnswerChanged(question: Question, answer: Answer) {
        questionAnswerUpdater.saveAnswer(question, answer)
    }

}

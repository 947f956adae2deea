/*
 * Builds a hand-drawing answer view for one question. A fresh LinearLayout is filled by the sketch
 * view factory with the user's saved answer, and each new drawing answer is handed to the answer
 * saver. The returned view routes enable and disable to the sketch factory and is paired with the
 * injected material view provider as it is.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.PluginAccessory
import com.vallenix.android.question.common.fragment.SKetchQuestionFragment
import com.vallenix.android.question.common.view.SketchQuestionView
import unnamed.AttachableView
import unnamed.ListUtils
import unnamed.MaterialViewCreator as MaterialViewFactory2
import unnamed.MaterialViewProvider
import unnamed.QuestionAnswerSaver
import unnamed.QuestionUiBuilder
import unnamed.UserAnswerState

/**
 * 实现手绘作答题目的UI创建
 */
class SKetchQuestionCreator(
    val userAnswerState: UserAnswerState,
    val questionAnswerUpdater: QuestionAnswerSaver,
    val materialViewCreator: MaterialViewProvider,
    val baseActivity: BaseActivity
) : QuestionUiBuilder {

    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView, MaterialViewFactory2> {
        val layout = LinearLayout(baseActivity)
        val sketchViewFactory = SKetchQuestionFragment.SketchViewFactory(
            baseActivity,
            SketchQuestionView.BlankFillingConverter()
        )
        //初始状态Question的作答内容
        val answer = userAnswerState.getUserAnswer(question.id)?.answer

        sketchViewFactory.renderSketch(
            layout,
            answer,
            { questionAnswerUpdater.saveAnswer(question, it) },
            ListUtils.findAccessory(question.accessories, 115) as PluginAccessory?,
            group
        )
        // The lambda replaces SimpleQuestionView's default of toggling the layout's isEnabled, so
        // locking goes through the sketch factory instead.
        return Pair(
            SimpleQuestionView(layout) {
                sketchViewFactory.setAnswerEnabled(it)
            },
            materialViewCreator
        )
    }
}

/*
 * Shows a question's content as a sketch-marking exercise and saves whatever the user marks as the
 * answer. createContentView creates an empty LinearLayout root and a SketchRenderer that uses a
 * SketchMarkAnswerConverter. getContainerLayout hands that root out, and bindAnswer renders the
 * question content into a container with a fixed prompt. Both lateinit fields are assigned only in
 * createContentView, so any call that reads them earlier throws
 * UninitializedPropertyAccessException.
 */
package com.vallenix.android.split.exercise.objective.solution.examine.interviewexamine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.PluginAccessory
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.split.question.common.fragment.BaseQuestionFragment
import com.vallenix.android.split.question.common.fragment.SKetchQuestionFragment
import unnamed.SketchMarkAnswerConverter

class LegacyExamineQuestionFragment : BaseQuestionFragment() {

    lateinit var rootView: LinearLayout
    lateinit var sKetchQuestionRender: SKetchQuestionFragment.SketchRenderer

    override fun getContainerLayout(): LinearLayout {
        return rootView
    }

    override fun bindAnswer(container: LinearLayout?, question: Question, answer: Answer?) {
        val pluginAccessory = PluginAccessory()
        pluginAccessory.content = question.content
        pluginAccessory.desc = "请在下面这段话中勾画审题点"
        // The lambda parameter shadows the outer answer; every answer the renderer reports is
        // saved immediately under this fragment's questionId.
        sKetchQuestionRender.render(
            container,
            answer,
            { answer -> exerciseContext.saveAnswer(questionId, answer) },
            pluginAccessory
        )
    }

    override fun setAnswerEnabled(enabled: Boolean) {
        // Without this guard, a call made before createContentView would throw on the unset
        // lateinit field; instead the call is silently dropped.
        if (this::sKetchQuestionRender.isInitialized) {
            sKetchQuestionRender.setEnabled(enabled)
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        rootView = LinearLayout(context)

        // fbActivity must be a BaseActivity, or this cast throws ClassCastException.
        sKetchQuestionRender = SKetchQuestionFragment.SketchRenderer(fbActivity as BaseActivity, SketchMarkAnswerConverter())

        return rootView
    }

    companion object {

        @JvmStatic
        fun newInstance(questionId: Long, title: String?): BaseQuestionFragment {
            val fragment = LegacyExamineQuestionFragment()
            // Stores questionId and title in the fragment arguments, so they survive the fragment
            // being recreated from arguments.
            fragment.arguments = createArguments(questionId, title)
            return fragment
        }
    }

}

/*
 * Places a question's view inside a NestedScrollView and hands the result to the material
 * composer. The scroll view is created first so it can be passed to the question builder as the
 * scroll parent before the question view is attached to it. A lifecycle observer shows a scroll
 * guide on each resume, but only for open-ended question types.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.question.common.view.ScrollGuideHelper
import unnamed.AttachableView
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.QuestionTextUtils
import unnamed.QuestionUiBuilder
import unnamed.QuestionViewFactory
import unnamed.ScrollContainerView

class CommonQuestionUIComposer(
    private val materialQuestionComposer: MaterialQuestionComposer,
    private val baseActivity: BaseActivity,
): QuestionViewFactory {

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        container: ViewGroup,
        questionCreator: QuestionUiBuilder,
        answerConfirmCallback: () -> Unit
    ): AttachableView {
        val scrollView = NestedScrollView(container.context)
        // The builder returns both the question view and the material view factory that
        // composeWithMaterials later uses.
        val (questionView, materialViewFactory) = questionCreator.createUiWithState(question, lifecycleOwner, scrollView, answerConfirmCallback)
        // Match width with wrap height lets the content grow vertically inside the scroll view.
        questionView.attach(scrollView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // The check runs on every resume of this owner, so the guide can be requested more than
        // once.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleListener {
            override fun onResume(owner: LifecycleProvider) {
                super.onResume(owner)
                if (QuestionTextUtils.isOpenEndedType(question.type)) {
                    ScrollGuideHelper.showScrollGuide(
                        baseActivity, baseActivity.dialogManager3,
                        true
                    )
                }
            }
        })

        // The scroll view and the question view are passed together, so the composed result holds
        // both.
        return materialQuestionComposer.composeWithMaterials(question, ScrollContainerView(scrollView, questionView), materialViewFactory)
    }

}

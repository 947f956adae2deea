/*
 * Builds the complete view for one question from a question creator. Legacy creators build
 * themselves and are given this composer. For any other creator, the view is attached to a
 * NestedScrollView at full width and wrap-content height, then handed to MaterialQuestionComposer
 * with the creator's material factory. For multiple-choice questions, a scroll guide dialog is
 * requested on each resume of the lifecycle owner.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.question.common.view.QuestionDialogs
import unnamed.AttachableView2
import unnamed.DelegatingView
import unnamed.QuestionTypeUtils
import unnamed.QuestionViewFactory2
import unnamed.QuestionViewFactory4
import androidx.lifecycle.DefaultLifecycleObserver as nr3
import androidx.lifecycle.LifecycleOwner as w09

open class QuestionUIComposer(
    val materialQuestionComposer: MaterialQuestionComposer,
    val baseActivity: BaseActivity
) {

    open fun createView(
        question: Question,
        lifecycleOwner: w09,
        container: ViewGroup,
        questionCreator: QuestionViewFactory2,
        answerConfirmCallback: () -> Unit
    ): AttachableView2 {
        val questionView: AttachableView2
        val materialViewCreator: QuestionViewFactory4
        // The legacy path returns at once, so the scroll container, the resume observer and the
        // material wrapping below are not applied here.
        if (questionCreator is LegacyQuestionCreator) {
            return questionCreator.createWithComposer(
                question,
                lifecycleOwner,
                container,
                this,
                answerConfirmCallback
            )
        } else {
            val questionContainer = NestedScrollView(container.context)
            val content = questionCreator.createView(
                question,
                lifecycleOwner,
                questionContainer,
                answerConfirmCallback
            )
            questionView = content.first
            materialViewCreator = content.second
            questionView.attach(
                questionContainer,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // The observer runs on every onResume of the owner, not only the first one, so the
            // guide request repeats each time the page resumes.
            lifecycleOwner.lifecycle.addObserver(object : nr3 {
                override fun onResume(owner: w09) {
                    super.onResume(owner)
                    if (QuestionTypeUtils.isMultiChoice(question.type)) {
                        QuestionDialogs.showScrollGuide(
                            baseActivity,
                            baseActivity.dialogManager3,
                            true
                        )
                    }
                }
            })
            // The scroll container and the question view are passed together as the stem. When the
            // question has no materials, this DelegatingView is what the caller receives.
            return materialQuestionComposer.addMaterialView(
                question,
                DelegatingView(questionContainer, questionView), materialViewCreator,
            )
        }
    }

}

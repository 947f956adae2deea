/*
 * Builds the question view for the recite flow. Open-ended and blank-filling questions get a
 * wrapper with its own submit button, and in that wrapper only the button click fires the confirm
 * callback. All other questions are delegated unchanged. The wrapped question sits in a
 * NestedScrollView inside practiceContent and is then handed to materialQuestionComposer so
 * materials are composed around it.
 */
package com.vallenix.android.exercise.objective.exercise.recite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer
import com.vallenix.android.gwy.question.databinding.ExerciseQuestionSubmitContainerBinding
import com.vallenix.android.question.common.fragment.BaseBlankFillingFragment
import unnamed.AttachableView
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.QuestionTextUtils
import unnamed.QuestionUiBuilder
import unnamed.QuestionViewFactory
import unnamed.ScrollContainerView

/**
 * 主观题和填空题使用带手动提交按钮的题目页面，其他题型交给默认的 composer
 */
class RealReciteQuestionUIComposer(
    private val materialQuestionComposer: MaterialQuestionComposer,
    private val defaultQuestionUIComposer: QuestionViewFactory
) : QuestionViewFactory {
    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        container: ViewGroup,
        questionCreator: QuestionUiBuilder,
        answerConfirmCallback: () -> Unit
    ): AttachableView {
        // Both manual branches build the same view; the checks differ only in which question types
        // they match.
        return if (QuestionTextUtils.isOpenEndedType(question.type)) {
            newManualSubmitQuestionView(
                question,
                lifecycleOwner,
                container,
                questionCreator,
                answerConfirmCallback
            )
        } else if (BaseBlankFillingFragment.isBlankFillingQuestion(question)) {
            newManualSubmitQuestionView(
                question,
                lifecycleOwner,
                container,
                questionCreator,
                answerConfirmCallback
            )
        } else {
            defaultQuestionUIComposer.createView(
                question,
                lifecycleOwner,
                container,
                questionCreator,
                answerConfirmCallback
            )
        }
    }

    private fun newManualSubmitQuestionView(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        container: ViewGroup,
        questionCreator: QuestionUiBuilder,
        answerConfirmCallback: () -> Unit
    ): AttachableView {
        // Inflated without attaching; the root is handed back inside the returned view instead of
        // being added to container here.
        val binding = ExerciseQuestionSubmitContainerBinding.inflate(
            LayoutInflater.from(
                container.context
            ), container,false
        )
        binding.practiceSubmit.setOnClickListener {
            answerConfirmCallback.invoke()
        }
        // create ui with answer state
        val scrollView = NestedScrollView(container.context)
        // The empty callback means answering inside the question view confirms nothing by itself;
        // viewStateMapping is passed on to the material composer.
        val (questionView, viewStateMapping) =
            questionCreator.createUiWithState(question, lifecycleOwner, scrollView) {
            }
        questionView.attach(scrollView)
        binding.practiceContent.addView(scrollView)
        // ScrollContainerView pairs the inflated submit layout with the inner question view.
        return materialQuestionComposer.composeWithMaterials(
            question,
            ScrollContainerView(binding.root, questionView),
            viewStateMapping
        )
    }
}

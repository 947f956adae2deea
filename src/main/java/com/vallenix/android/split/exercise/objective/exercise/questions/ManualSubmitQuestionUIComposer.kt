/*
 * Wraps a question view in a layout with a submit button, so that answers are confirmed by hand.
 * createView inflates the container binding and wires the button to answerConfirmCallback. It has
 * the question creator build its view inside a new NestedScrollView and places that scroll view
 * into the binding's content area. The root and the question view are then handed to the material
 * composer.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseQuestionSubmitContainerBinding
import unnamed.AttachableView2
import unnamed.DelegatingView
import unnamed.QuestionViewFactory2

class ManualSubmitQuestionUIComposer(
        materialQuestionComposer: MaterialQuestionComposer,
        baseActivity: BaseActivity) : QuestionUIComposer(materialQuestionComposer, baseActivity) {
    override fun createView(
            question: Question,
            lifecycleOwner: LifecycleOwner,
            container: ViewGroup,
            questionCreator: QuestionViewFactory2,
            answerConfirmCallback: () -> Unit
    ): AttachableView2 {
        // attachToParent is false because the root is returned wrapped for the material composer
        // rather than added to the container here.
        val binding = SplitExerciseQuestionSubmitContainerBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
        )

        binding.practiceSubmit.setOnClickListener {
            answerConfirmCallback.invoke()
        }

        val scrollView = NestedScrollView(container.context)
        // The creator gets an empty confirm callback, so confirmation comes from the submit button
        // alone.
        val (result, renderer) = questionCreator.createView(
                question,
                lifecycleOwner,
                scrollView,
                {}
        )
        result.attach(scrollView)
        binding.practiceContent.addView(scrollView)

        // DelegatingView pairs the layout root with the question view. The renderer is passed
        // along so the composer can build material views from it.
        return materialQuestionComposer.addMaterialView(
                question,
                DelegatingView(binding.root, result),
                renderer
        )
    }
}

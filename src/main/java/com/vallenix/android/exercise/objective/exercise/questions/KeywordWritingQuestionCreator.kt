/*
 * Builds the UI for a keyword writing question, where the answer is typed in a separate text
 * editor rather than on the page. createUiWithState stacks a description section and a "my answer"
 * section, and redraws the answer whenever the stored answer changes. createUi places the base
 * question UI in a writing layout with an input bar. The bar's button opens the editor, its label
 * switches between entering and editing as the answer changes, and the bar is hidden while the
 * question is not interactive.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.question.common.databinding.QuestionCommonWritingFragmentBinding
import com.vallenix.android.question.common.databinding.QuestionInputBarBinding
import com.vallenix.android.question.common.fragment.KeyWordWritingFragment
import com.vallenix.android.question.common.render.CallbackRender
import com.vallenix.android.question.common.render.ViewListRenderer
import com.vallenix.android.question.common.view.QuestionDescPanel
import java.util.LinkedList
import unnamed.AnalysisHintController
import unnamed.AttachableView
import unnamed.BaseItemView
import unnamed.ChapterQuestionSuite2
import unnamed.ClickTrackingWrapper
import unnamed.DimenUtils
import unnamed.MaterialViewCreator as MaterialViewFactory2
import unnamed.MaterialViewProvider
import unnamed.QuestionComposerDelegate
import unnamed.QuestionUiBuilder
import unnamed.UbbMarkProcessorFactory
import unnamed.UserAnswerState
import unnamed.WritingAnswerHandler
import unnamed.ScrollContainerView as WritingQuestionView

class KeywordWritingQuestionCreator(
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val userAnswerState: UserAnswerState,
    private val baseActivity: BaseActivity,
    private val subjectiveInputUI: WritingAnswerHandler,
    private val clickListenerInterceptor: ClickTrackingWrapper,
    private val materialViewCreator: MaterialViewProvider,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory
) : QuestionUiBuilder {
    /**
     * Wraps the UI built by the interface's default createUi: the base view is attached into
     * writingContent, the input bar is bound using the question's index in the suite, and both go
     * into a scroll container.
     */
    override fun createUi(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup,
        questionUIComposer: QuestionComposerDelegate,
        answerConfirmCallback: () -> Unit
    ): AttachableView = super.createUi(question, lifecycleOwner, container, questionUIComposer, answerConfirmCallback).let { questionUI ->
        val binding = QuestionCommonWritingFragmentBinding.inflate(baseActivity.layoutInflater, container, false)
        questionUI.attach(binding.writingContent)
        val questionIndex = chapterQuestionSuite.getQuestionIndex(question.id)
        bindInput(questionIndex, question, lifecycleOwner, binding.inputBar)
        // The input bar is visible only while the question can be interacted with, and is removed
        // from layout otherwise.
        WritingQuestionView(
            binding.root,
            SimpleQuestionView(questionUI.view) { canInteract ->
                binding.inputBar.root.visibility = if (canInteract) View.VISIBLE else View.GONE
            }
        )
    }

    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView, MaterialViewFactory2> {
       val rootView = FbLinearLayout(baseActivity).apply {
           orientation = LinearLayout.VERTICAL
       }
        // Sections are rendered into rootView in insertion order, so the description comes before
        // the answer section.
        val sectionRenders = LinkedList<BaseItemView>()
        // Description section; setData pads its view by 20dp on the left, right and bottom, with
        // no top padding.
        val descPanel: BaseItemView = object : BaseItemView() {
            // The processor and the description panel are created only when this section's view is
            // made.
            override fun createView(): View {
                val processor = ubbMarkProcessorFactory.create(
                    question.id, QuestionDescPanel.exerciseDescKey(question.id)
                )
                return QuestionDescPanel(baseActivity).apply {
                    AnalysisHintController.create(baseActivity).bind(this, question)
                    setQuestion(
                        question,
                        processor,
                        container
                    )
                }
            }
        }.setData { view ->
            view.setPadding(DimenUtils.dp2px(20), DimenUtils.dp2px(0), DimenUtils.dp2px(20), DimenUtils.dp2px(20))
        }
        sectionRenders.add(descPanel)
        val answerFragment = KeyWordWritingFragment.WritingAnswerRenderer(rootView.context)
        // The answer section has a fixed title, is enabled from the start, and wraps the renderer
        // that shows the typed answer.
        val answerGuideCallback = CallbackRender.CallbackSectionRender(
            baseActivity, "我的作答", answerFragment
        ).setEnabled(true)
        sectionRenders.add(answerGuideCallback)

        ViewListRenderer.renderAll(rootView, sectionRenders)

        val liveAnswer = userAnswerState.getAnswerLiveData(question.id)
        // Each non-null answer update redraws the answer section; a null value leaves the last
        // rendering in place.
        liveAnswer.observe(lifecycleOwner) { ua ->
            ua?.let { answerFragment.render(baseActivity, it.answer) }
        }
        // Material views come from the injected provider, not from this class.
        return Pair(SimpleQuestionView(rootView), materialViewCreator)
    }

    /**
     * Only the status button stays usable; camera, speech and smartpen input are hidden.
     */
    fun bindInput(questionIndex: Int, question: Question, lifecycleOwner: LifecycleOwner, binding: QuestionInputBarBinding) {
        // Input index 0 is passed through the click handler to the editor.
        bindClickListener(question, questionIndex, binding.inputStatus, 0)
        binding.inputCamera.visibility = View.GONE
        binding.inputSpeech.visibility = View.GONE
        binding.inputSmartpen.visibility = View.GONE
        val liveAnswer = userAnswerState.getAnswerLiveData(question.id)
        // The label prompts to enter an answer when there is no answer or it is not answered, and
        // offers to edit the answer otherwise.
        liveAnswer.observe(lifecycleOwner) { answer ->
            binding.inputStatus.text = if (answer == null || answer.answer?.isAnswered() != true) "输入答案" else "编辑答案"
        }
    }
    private fun bindClickListener(
        question: Question,
        questionIndex: Int,
        view: View,
        inputIndex: Int
    ) {
        val listener = View.OnClickListener { submitAnswer(question, questionIndex, inputIndex, it) }
        // The listener is wrapped by the click interceptor before it is set on the view.
        view.setOnClickListener(clickListenerInterceptor.wrapListener(listener))
    }


    /**
     * Opens the text editor with the question id, its index and the input index, passing false for
     * all three flags.
     */
    private fun submitAnswer(question: Question, questionIndex: Int, inputIndex: Int, view: View) {
        subjectiveInputUI.openTextEditor(question.id, questionIndex, inputIndex, false, false, false)
    }
}

/*
 * Builds a writing question in two layers. createView stacks a stem section and an answer section
 * into a vertical layout, and the answer section follows the stored answer's LiveData.
 * createWithComposer wraps the inherited result in an inflated writing layout and wires its input
 * bar. Only the status button stays visible, and its label tracks whether the question is
 * answered. Tapping the button opens text input through WritingInputHelper for the question's
 * index in the chapter suite. The injected AnalyticsHolder is returned unchanged as the material
 * factory.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.split.question.common.databinding.SplitQuestionCommonWritingFragmentBinding
import com.vallenix.android.split.question.common.databinding.SplitQuestionInputBarBinding
import com.vallenix.android.split.question.common.fragment.KeyWordWritingFragment
import com.vallenix.android.split.question.common.render.ContentRender
import com.vallenix.android.split.question.common.render.ViewRenderUtils
import com.vallenix.android.split.question.common.view.QuestionDescPanel
import com.vallenix.android.split.question.common.view.UbbMarkProcessor
import java.util.LinkedList
import unnamed.AttachableView2
import unnamed.BaseItemView
import unnamed.ChapterQuestionSuite
import unnamed.ClickTrackingWrapper
import unnamed.DelegatingView
import unnamed.DimensionUtils
import unnamed.AnalyticsHolder
import unnamed.QuestionViewFactory4
import unnamed.QuestionHintController
import unnamed.QuestionViewFactory2
import unnamed.WritingInputHelper
import unnamed.UserAnswerRepository2

class KeywordWritingQuestionCreator (
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val userAnswerState: UserAnswerRepository2,
    private val baseActivity: BaseActivity,
    private val subjectiveInputUI: WritingInputHelper,
    private val clickListenerInterceptor: ClickTrackingWrapper,
    private val materialViewCreator: AnalyticsHolder
) : QuestionViewFactory2 {

    private fun bindButtonClick(questionIndex: Int, view: View, inputMode: Int) {
        // The listener is wrapped by the ClickTrackingWrapper, so each tap passes through it
        // before handleInputClick runs with the given index and input mode.
        view.setOnClickListener(this.clickListenerInterceptor.wrapListener {
            handleInputClick(questionIndex, inputMode, view)
        })
    }

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val layout = FbLinearLayout(this.baseActivity)
        layout.orientation = LinearLayout.VERTICAL
        val linkedList: MutableList<BaseItemView> = LinkedList()
        val id = question.id
        // The stem section builds a description panel with its hint binding. setData supplies
        // applyPadding, which pads the view 20dp on the sides and bottom and 0 on top.
        val stemSection = object : BaseItemView() {
            override fun createView(): View {
                // The mark cache is keyed by this question id's exercise description key.
                val cacheMarkSource = UbbMarkProcessor.CacheMarkSource(QuestionDescPanel.exerciseDescKey(id))
                val ubbMarkProcessor = UbbMarkProcessor(baseActivity, cacheMarkSource)
                val panel = QuestionDescPanel(baseActivity)
                QuestionHintController.fromActivity(this@KeywordWritingQuestionCreator.baseActivity).bindDescPanel(panel, question)
                panel.showQuestionLegacy(question, ubbMarkProcessor, group)
                return panel
            }
        }.setData { view ->
            applyPadding(view)
        }
        linkedList.add(stemSection)
        val answerRender = KeyWordWritingFragment.AnswerRenderer(layout.context)
        // The answer container has a fixed title and is enabled. Sections render in list order, so
        // the stem comes first.
        val answerSection = ContentRender.ContainerSectionRender(this.baseActivity, "我的作答", answerRender).setEnabled(true)
        linkedList.add(answerSection)
        ViewRenderUtils.renderAll(layout, linkedList)
        val data = userAnswerState.getAnswerLiveData(id)
        // Each non-null update redraws the answer. The observer is bound to lifecycleOwner.
        data.observe(lifecycleOwner) { userAnswer -> userAnswer?.let { answerRender.showAnswer(this.baseActivity, it.answer) } }

        return Pair(SimpleQuestionView(layout), materialViewCreator)
    }

    private fun applyPadding(view: View) {
        view.setPadding(
            DimensionUtils.dpToPx(20),
            DimensionUtils.dpToPx(0),
            DimensionUtils.dpToPx(20),
            DimensionUtils.dpToPx(20)
        )
    }

    override fun createWithComposer(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup,
        questionUIComposer: QuestionUIComposer,
        answerConfirmCallback: () -> Unit
    ): AttachableView2 {
        // The inherited createWithComposer produces the stem view, which is then attached into the
        // content area of the writing layout.
        val stemView = super.createWithComposer(question, lifecycleOwner, container, questionUIComposer, answerConfirmCallback)
        val layoutInflater = baseActivity.layoutInflater
        // The layout is inflated with attachToParent set to false. The DelegatingView returned at
        // the end pairs this root with the stem view.
        val binding = SplitQuestionCommonWritingFragmentBinding.inflate(layoutInflater, container, false)

        val content = binding.writingFragmentContent
        stemView.attach(content)

        // This is the question's index within the chapter suite, passed on to the input helper on
        // each tap.
        val questionIndex = chapterQuestionSuite.getQuestionIndex(question.id)

        val inputBar = binding.inputBar
        bindInput(questionIndex, question, lifecycleOwner, inputBar)

        val root = binding.root
        return DelegatingView(root, stemView)
    }

    private fun bindInput(
        questionIndex: Int,
        question: Question,
        lifecycleOwner: LifecycleOwner,
        binding: SplitQuestionInputBarBinding
    ) {
        val inputStatus = binding.inputStatus
        bindButtonClick(questionIndex, inputStatus, 0)
        // The camera, speech and smartpen inputs are hidden, leaving the status button as the only
        // entry.
        binding.inputCamera.visibility = View.GONE
        binding.inputSpeech.visibility = View.GONE
        binding.inputSmartpen.visibility = View.GONE
        val data = userAnswerState.getAnswerLiveData(question.id)
        // A second observer on the same answer LiveData switches the label between two fixed
        // strings by isAnswered. A null answer counts as unanswered.
        data.observe(lifecycleOwner) { answer ->
            binding.inputStatus.text = if (answer?.answer?.isAnswered() == true) "编辑答案" else "输入答案"
        }
    }

    private fun handleInputClick(questionIndex: Int, inputMode: Int, view: View) {
        // The mode is 0 when the tap comes from bindInput, and all three boolean flags are false
        // here.
        this.subjectiveInputUI.editTextInput(questionIndex, inputMode, false, false, false)
    }
}

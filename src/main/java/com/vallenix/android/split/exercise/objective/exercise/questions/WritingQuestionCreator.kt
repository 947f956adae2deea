/*
 * Builds a writing question in two layers. createView stacks a description panel and a titled
 * answer preview into a vertical LinearLayout and keeps the preview in step with the answer
 * LiveData for the given lifecycle. createWithComposer wraps that result: it inflates the writing
 * layout, attaches the inner view to its content area, and wires the input bar to the question's
 * index in the chapter suite. The input buttons route through the click wrapper to
 * WritingInputHelper, passing that index and a smart-pen flag derived from the exercise.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.question.common.databinding.SplitQuestionCommonWritingFragmentBinding
import com.vallenix.android.split.question.common.databinding.SplitQuestionInputBarBinding
import com.vallenix.android.split.question.common.fragment.BaseInputFragment
import com.vallenix.android.split.question.common.fragment.BaseWritingFragment
import com.vallenix.android.split.question.common.render.ContentRender
import com.vallenix.android.split.question.common.render.ViewRenderUtils
import com.vallenix.android.split.question.common.view.QuestionDescPanel
import com.vallenix.android.split.question.common.view.UbbMarkProcessor
import java.util.LinkedList
import unnamed.AnalyticsHolder
import unnamed.AttachableView2
import unnamed.ChapterQuestionSuite
import unnamed.ClickTrackingWrapper
import unnamed.DelegatingView
import unnamed.DimensionUtils
import unnamed.QuestionViewFactory4
import unnamed.QuestionHintController
import unnamed.BaseItemView
import unnamed.QuestionViewFactory2
import unnamed.UserAnswerRepository2
import unnamed.WritingInputHelper

class WritingQuestionCreator(
    private val exercise: Exercise,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val userAnswerState: UserAnswerRepository2,
    private val baseActivity: BaseActivity,
    private val subjectiveInputUI: WritingInputHelper,
    private val clickListenerInterceptor: ClickTrackingWrapper,
    private val materialViewCreator: AnalyticsHolder,
) : QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val cont = LinearLayout(baseActivity)
        cont.orientation = LinearLayout.VERTICAL
        // The list order is the order handed to ViewRenderUtils.renderAll: description panel
        // first, then the answer section.
        val renderers= LinkedList<BaseItemView>()
        renderers.add(object :BaseItemView(){
            override fun createView(): View {
                // The processor's mark source is keyed by QuestionDescPanel.exerciseDescKey for
                // this question id.
                val ubb = UbbMarkProcessor(baseActivity, UbbMarkProcessor.CacheMarkSource(QuestionDescPanel.exerciseDescKey(question.id)))
                val descPanel = QuestionDescPanel(baseActivity)
                QuestionHintController.fromActivity(baseActivity).bindDescPanel(descPanel, question)
                descPanel.showQuestionLegacy(question, ubb, group)
                return descPanel
            }
        }.setData {
            // setData receives the created panel and gives it 20dp padding on the left, right and
            // bottom, and none on top.
            it.setPadding(DimensionUtils.dpToPx(20), DimensionUtils.dpToPx(0), DimensionUtils.dpToPx(20), DimensionUtils.dpToPx(20))
        })

        val answerPreview = BaseWritingFragment.AnswerPreview(cont.context)
        // The preview is wrapped in a titled container section, and that section is enabled.
        renderers.add(ContentRender.ContainerSectionRender(baseActivity, "我的作答", answerPreview).setEnabled(true))
        ViewRenderUtils.renderAll(cont, renderers)

        val liveData = userAnswerState.getAnswerLiveData(question.id)
        // Observed with lifecycleOwner, so the preview is redrawn on each answer change while the
        // owner is active and stops when it is destroyed.
        liveData.observe(lifecycleOwner) {
            answerPreview.showAnswer(baseActivity, it.answer)
        }

        // Uses the default callback, so setVisible only toggles cont.isEnabled.
        val view = SimpleQuestionView(cont)
        return view to materialViewCreator
    }

    override fun createWithComposer(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup,
        questionUIComposer: QuestionUIComposer,
        answerConfirmCallback: () -> Unit
    ): AttachableView2 {
        // The inner view comes from the inherited implementation and is then attached inside the
        // inflated writing layout instead of being returned directly.
        val view = super.createWithComposer(question, lifecycleOwner, container, questionUIComposer, answerConfirmCallback)
        // With attachToParent false, container supplies only layout params, and the root stays
        // detached for the caller to place.
        val binding = SplitQuestionCommonWritingFragmentBinding.inflate(
            baseActivity.layoutInflater,
            container,false
        )
        val cont = binding.writingFragmentContent
        view.attach(cont)
        val input = binding.inputBar
        bindInput(chapterQuestionSuite.getQuestionIndex(question.id),question, lifecycleOwner, input)
        val root = binding.root
        // The result pairs the inflated root, which holds both content and input bar, with the
        // inner view.
        return DelegatingView(root, view)
    }

    fun bindInput(
        index: Int,
        question: Question,
        w: LifecycleOwner,
        questionInputBar: SplitQuestionInputBarBinding
    ) {
        // Either smart-pen design turns pen support on. The same flag goes to every input button
        // and to the smart-pen state view.
        val isSupportSmartPen = exercise.isSupportOldSmartpenDesign || exercise.isSupportNewSmartpenDesign
        // the last argument is the input type opened by each button
        bindClickListener(index, isSupportSmartPen, questionInputBar.inputStatus, 0)
        bindClickListener(index,isSupportSmartPen, questionInputBar.inputCamera, 1)
        bindClickListener(index,isSupportSmartPen, questionInputBar.inputSpeech, 2)

        val liveData = userAnswerState.getAnswerLiveData(question.id)
        liveData.observe(w) {
            // A null record, a null answer or an answer that is not answered all show the input
            // label. Only an answered answer shows the edit label.
            questionInputBar.inputStatus.text = if (it != null && it.answer != null && it.answer.isAnswered()) "编辑答案" else "输入答案"
        }

        // The smart-pen button gets its own handler, wrapped by the same click interceptor, that
        // opens smart-pen input for this index.
        BaseInputFragment.SmartpenStateView(
            baseActivity, questionInputBar.inputSmartpen,
            isSupportSmartPen,
            clickListenerInterceptor.wrapListener {
                subjectiveInputUI.inputSmartpen(index)
            })
    }

    private fun bindClickListener(
        index: Int,
        isSupportSmartPen: Boolean,
        inputStatus: View,
        type: Int
    ) {
        // Status, camera and speech buttons share this handler shape and differ only in type, so
        // they call editText with 0, 1 and 2 respectively.
        inputStatus.setOnClickListener(
            clickListenerInterceptor.wrapListener {
                subjectiveInputUI.editText(index, type, isSupportSmartPen)
            })
    }
}

/*
 * Builds the screens for a written-answer question in two forms. createUi inflates a layout, puts
 * the view from the interface's default createUi into its content area and shows or hides the
 * input bar. createUiWithState stacks item views vertically: the question stem comes first,
 * followed by either a formatted blank-filling renderer or a "my answer" section. Both answer
 * parts follow the user's answer LiveData from userAnswerState for the given lifecycle owner.
 * WritingInputUI.hasSpecialFillingBlank picks the branch in both methods, and chapterQuestionSuite
 * supplies the question index used when binding input and saving answers.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.WritingAccessory
import com.vallenix.android.business.question.data.answer.FormattedWritingAnswer
import com.vallenix.android.question.common.databinding.QuestionCommonWritingFragmentBinding
import com.vallenix.android.question.common.fragment.BaseWritingFragment
import com.vallenix.android.question.common.render.CallbackRender
import com.vallenix.android.question.common.render.ViewListRenderer
import com.vallenix.android.question.common.view.QuestionDescPanel
import unnamed.AnalysisHintController
import unnamed.AnswerFactory
import unnamed.AttachableView
import unnamed.BaseItemView
import unnamed.ChapterQuestionSuite2
import unnamed.DimenUtils
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.ListUtils
import unnamed.MaterialViewCreator as MaterialViewFactory2
import unnamed.MaterialViewProvider
import unnamed.QuestionComposerDelegate
import unnamed.QuestionUiBuilder
import unnamed.UbbMarkProcessorFactory
import unnamed.UserAnswerState
import unnamed.ScrollContainerView as WritingAttachableView
import java.util.LinkedList

// 问答题
class WritingQuestionCreator(
    private val tiCourse: String,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val userAnswerState: UserAnswerState,
    private val baseActivity: BaseActivity,
    private val writingInput: WritingInputUI,
    private val materialViewCreator: MaterialViewProvider,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory
    ) : QuestionUiBuilder {

    /**
     * Sets left 20, top 10, right 20 and bottom 20 dp, converted to pixels through DimenUtils, so
     * that the stem text is inset from the screen edges.
     */
    private fun applyContentPadding(view: View) {
        view.setPadding(DimenUtils.dp2px(20), DimenUtils.dp2px(10), DimenUtils.dp2px(20), DimenUtils.dp2px(20))
    }

    override fun createUi(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        container: ViewGroup,
        questionUIComposer: QuestionComposerDelegate,
        answerConfirmCallback: () -> Unit
    ): AttachableView {
        // The interface's own createUi builds the base view. This method only wraps that view in a
        // writing layout.
        val td = super.createUi(
            question, lifecycleOwner, container,
            questionUIComposer, answerConfirmCallback
        )

        // The binding is inflated against the container with attachToRoot false, so the container
        // only supplies layout params and the caller decides when to add the root.
        val binding = QuestionCommonWritingFragmentBinding.inflate(
            baseActivity.layoutInflater,
            container,
            false
        )
        val content = binding.writingContent
        // The base view goes into writingContent, not the root, which keeps the input bar outside
        // it.
        td.attachIfNeeded(content)

        // For special filling-blank questions the blanks are the input, so the separate input bar
        // is hidden and never bound.
        if (WritingInputUI.hasSpecialFillingBlank(question)) {
            binding.inputBar.root.visibility = View.GONE
        }
        else {
            binding.inputBar.root.visibility = View.VISIBLE
            val inputBar = binding.inputBar
            // The input bar receives the question's index in the suite alongside the question and
            // lifecycle owner.
            writingInput.bindInputBar(
                chapterQuestionSuite.getQuestionIndex(question.id),
                question, lifecycleOwner, inputBar)
        }

        // Returns the inflated root together with the base view.
        return WritingAttachableView(binding.root, td)
    }

    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        container: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView, MaterialViewFactory2> {
        val verticalLayout = LinearLayout(baseActivity).apply {
            orientation = LinearLayout.VERTICAL
        }
        val itemViewList: MutableList<BaseItemView> = LinkedList()
        val questionId = question.id

        // 题目区域
        val stemItemView = object : BaseItemView() {
            override fun createView(): View {
                val ubbMarkProcessor = ubbMarkProcessorFactory.create(
                    questionId,
                    QuestionDescPanel.exerciseDescKey(questionId)
                )
                val view = QuestionDescPanel(baseActivity).apply {
                    AnalysisHintController.create(baseActivity).bind(this, question)
                    setQuestion(question, ubbMarkProcessor, container)
                }
                return view
            }
        }.setData { view -> applyContentPadding(view) }
        itemViewList.add(stemItemView)

        if (WritingInputUI.hasSpecialFillingBlank(question)) {
            // 答案区域
            val writingFilledBlank =
                writingInput.createFormattedRender(
                    chapterQuestionSuite.getQuestionIndex(question.id),
                    question
                )
            itemViewList.add(writingFilledBlank)

            // 根据Answer刷新输入框
            val updateAnswer = userAnswerState.getAnswerLiveData(question.id)
            // 数据 -> View
            updateAnswer.observe(lifecycleOwner) { answer ->
                val formattedWritingAnswer: FormattedWritingAnswer =
                    answer?.answer as? FormattedWritingAnswer ?: FormattedWritingAnswer()
                // The expected blank count comes from the question accessory whose type is 182. If
                // that accessory is missing, the count falls back to 0.
                val writingAccessory = ListUtils.findAccessoryByType(
                    question.accessories,
                    182
                ) as? WritingAccessory
                val blankCount = writingAccessory?.totalBlankCount ?: 0
                // When the count differs, the corrected answer is only saved and nothing is filled
                // on that pass. The blanks are filled only when the sizes already match. A null
                // blanks array with a count of 0 still counts as a mismatch, because null differs
                // from 0, so an empty array gets saved.
                if (formattedWritingAnswer.blanks?.size != blankCount) {
                    // 空格数量不一致时，按blankCount补齐或截断后重新保存
                    var blanks: Array<String?>? = formattedWritingAnswer.blanks
                    if (blanks?.size != blankCount) {
                        // Resizes while keeping the leading entries. For example, 3 saved blanks
                        // and a count of 5 give [b0, b1, b2, null, null], while 5 saved blanks and
                        // a count of 3 keep b0 to b2.
                        val resized: Array<String?> = arrayOfNulls<String>(blankCount)
                        if (blanks != null) {
                            val n = Math.min(blanks.size, blankCount)
                            for (i in 0 until n) {
                                resized[i] = blanks[i]
                            }
                        }
                        blanks = resized
                    }
                    formattedWritingAnswer.blanks = blanks
                    val userAnswer =
                        AnswerFactory.createUserAnswer(
                            question.id,
                            chapterQuestionSuite.getQuestionIndex(question.id),
                            tiCourse,
                            answer,
                            formattedWritingAnswer
                        )
                    // The rebuilt user answer carries the question id, its index, tiCourse, the
                    // previous answer and the resized blanks.
                    userAnswerState.updateAnswer(question.id, userAnswer, true)
                } else {
                    writingFilledBlank.fillBlanks(formattedWritingAnswer.blanks)
                }
            }
        }
        else {
            // 我的作答框
            val answerRenderer = BaseWritingFragment.WritingAnswerRenderer(verticalLayout.context)
            // Wraps the answer renderer in an enabled section titled "我的作答". Each LiveData change
            // re-renders the stored answer inside it.
            val answerItemView = CallbackRender.CallbackSectionRender(
                baseActivity, "我的作答",
                answerRenderer
            ).setEnabled(true)
            itemViewList.add(answerItemView)

            val userAnswerLiveData = userAnswerState.getAnswerLiveData(questionId)
            userAnswerLiveData.observe(lifecycleOwner) { answer ->
                answerRenderer.renderAnswer(baseActivity, answer.answer)
            }
        }

        // render all items
        ViewListRenderer.renderAll(verticalLayout, itemViewList)

        // The material view provider passed to the constructor is returned unchanged, paired with
        // the stacked layout.
        return Pair(SimpleQuestionView(verticalLayout), materialViewCreator)
    }
}

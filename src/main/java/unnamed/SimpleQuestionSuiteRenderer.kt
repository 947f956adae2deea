/*
 * Renders one English exercise question into a container and reports the user's answers through
 * answerConsumer. render inflates a fresh binding and shows the question in an
 * AbilityQuestionView. A selected choice becomes a ChoiceAnswer that goes straight to the
 * consumer. A tapped blank opens the binding's input view. The committed text is written into a
 * BlankFillingAnswer, the whole question is rendered again with that answer, and the answer is
 * then passed on. The binding field is shared state, so the input helpers always work on the views
 * from the most recent render call.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseSimpleQuestionSuiteViewBinding
import com.vallenix.android.module.yingyu.english.exercise.question.view.AbilityQuestionView
import com.vallenix.android.ubb.UbbView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SimpleQuestionSuiteRenderer : AnswerRenderer() {
    /**
     * Reassigned on every render call. showBlankInput and applyBlankText read it, so they must not
     * run before render has set it.
     */
    private lateinit var binding: CetEnglishExerciseSimpleQuestionSuiteViewBinding

    override fun render(
        container: ViewGroup,
        question: Question,
        answer: Answer?,
        readOnly: Boolean,
        answerConsumer: ValueConsumer<Answer>?,
        confirmConsumer: ValueConsumer<Boolean>
    ) {
        // Clearing the container first matters because applyBlankAnswer calls render again on the
        // same container. Without this step, every blank edit would add another copy of the
        // layout.
        container.removeAllViews()
        binding = CetEnglishExerciseSimpleQuestionSuiteViewBinding.inflate(LayoutInflater.from(container.context))
        ViewUtils5.addView(container, binding.getRoot())
        // For single-answer and judge types the bottom button keeps its layout state. For every
        // other type it is made visible with a fixed label, and tapping it sends true to
        // confirmConsumer.
        val autoShowBottom = QuestionTypeUtils.isSingleAnswer(question.type) || QuestionTypeUtils.isJudge(question.type)

        val questionView = AbilityQuestionView(container.context)
        binding.suiteContentLayout.addView(questionView)
        // Choice selections go through onChoiceSelected, which sends a ChoiceAnswer without
        // rendering again.
        questionView.showQuestion(question, answer, false, readOnly)  { findIndex ->
            onChoiceSelected(answerConsumer, findIndex)
        }
        //初始化blank
        initBlankInputs(questionView.contentUbb, answer, Function2<Int, Boolean> { blankIndex ->
            onUbbClick(question, answer, questionView, container, readOnly, answerConsumer, confirmConsumer, blankIndex)
        })

        if (!autoShowBottom) {
            binding.bottomBtn.setVisibility(View.VISIBLE)
            binding.bottomBtn.setText("确定")
            binding.bottomBtn.setOnClickListener { view -> onConfirmClick(confirmConsumer, view) }
        }
    }

    @SensorsDataInstrumented
    fun onConfirmClick(confirmedConsumer: ValueConsumer<Boolean>, view: View?) {
        confirmedConsumer.accept(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun initBlankInputs(
        ubb: UbbView,
        answer: Answer?,
        ubbClickListener: Function2<Int, Boolean>?
    ) {
        // If the content view is not visible, its blanks keep their current text and no element
        // click listener is installed.
        if (ubb.getVisibility() != View.VISIBLE)
            return
        val blanks: List<BlankRenderer> = ubb.getElements(
            BlankRenderer::class.java
        )
        // Each blank starts with the placeholder text. With a BlankFillingAnswer, a non-empty
        // stored entry replaces the placeholder, an empty entry keeps it, and a blank beyond the
        // stored array shows empty. For example, stored ["cat", ""] over three blanks displays
        // cat, the placeholder, then an empty blank.
        for (i in blanks.indices) {
            val textNode: TextNode = blanks[i].getElement() as TextNode
            textNode.value = "点击答题"
            val myAnswer = if (answer is BlankFillingAnswer) answer else null
            if (myAnswer != null) {
                textNode.value = if (i < (myAnswer.blanks?.size ?: 0)) if (TextUtils.isEmpty(myAnswer.blanks!![i])
                ) "点击答题" else myAnswer.blanks!![i] else ""
            }
            // Only the placeholder uses the input color. Any other text, including an empty
            // string, uses yingyu_red.
            textNode.ubbStyle.setTextColor(
                ubb.getResources().getColor(if ("点击答题" == textNode.value)
                    R.color.cet_exercise_question_input
                else
                    R.color.yingyu_red)
            )
        }
        // The text nodes were changed directly, so a redraw is requested to show the new values.
        ubb.postInvalidate()
        ubb.setElementClickListener { render, index, eventType ->
            handleElementClick(blanks, ubbClickListener, render, index, eventType)
        }
    }

    fun handleElementClick(
        blanks: List<BlankRenderer>,
        ubbClickListener: Function2<Int, Boolean>?,
        render: ClickedElement,
        index: Int,
        eventType: Int
    ): Boolean {
        // Non-input elements and text elements that are not blanks return false so the click is
        // left unhandled. The index passed on is the element's position among the blank renderers.
        if (render.getElement() !is TextNode) {
            return false
        }
        // indexOf finds the clicked element among the blank renderers, so the index passed on
        // matches the blank order used in the answer array.
        val blankIndex = blanks.indexOf(render)
        if (blankIndex < 0) {
            return false
        }
        // Returns true even when no listener is set, so a click on a blank is always consumed.
        ubbClickListener?.apply(blankIndex)
        return true
    }

    fun onUbbClick(
        question: Question, answer: Answer?, questionView: AbilityQuestionView,
        questionContentView: ViewGroup, readOnly: Boolean,
        answerConsumer: ValueConsumer<Answer>?,
        confirmedConsumer: ValueConsumer<Boolean>, blankIndex: Int
    ) : Boolean {
        // The consumer fires once the text is committed. It renders the question again with the
        // updated answer and then reports that answer.
        showBlankInput(question, answer, questionView.getContentUbb(), blankIndex){ answer: Answer? ->
            applyBlankAnswer(questionContentView, question, readOnly, answerConsumer, confirmedConsumer, answer)
        }
        return true
    }

    fun applyBlankAnswer(
        questionContentView: ViewGroup, question: Question,
        readOnly: Boolean,
        answerConsumer: ValueConsumer<Answer>?,
        confirmedConsumer: ValueConsumer<Boolean>, answer: Answer?
    ) {
        // Rendering again rebuilds the binding and refreshes all blank texts from the new answer
        // before answerConsumer receives it.
        render(questionContentView, question, answer, readOnly, answerConsumer, confirmedConsumer)
        if (answerConsumer != null) {
            answerConsumer.accept(answer)
        }
    }

    fun onChoiceSelected(
        answerConsumer: ValueConsumer<Answer>?,
        value: IntArray
    ) : Boolean {
        val answer = ChoiceAnswer(ChoiceUtils.toChoice(value))
        answerConsumer?.accept(answer)
        return true
    }

    fun showBlankInput(question: Question, answer: Answer?, ubb: UbbView, bIndex: Int,  answerConsumer: ValueConsumer<Answer>) {
        val existing = if (answer is BlankFillingAnswer) answer else null
        // The existing answer is reused only if it already has a slot at bIndex. Otherwise a new
        // array is built, sized to the larger of the blank count and bIndex + 1, copying old
        // entries and filling the rest with empty strings. For example, two stored entries, four
        // blanks and bIndex 3 give [a, b, "", ""].
        val myAnswer = if (existing != null && (existing.blanks?.size ?: 0) > bIndex) existing else BlankFillingAnswer(
            Array(maxOf(ubb.getElements(BlankRenderer::class.java).size, bIndex + 1)) { i -> existing?.blanks?.getOrNull(i) ?: "" }
        )
        // Input length is capped at the length of the correct answer's blank at bIndex, or 20 when
        // no such blank exists. For example, a correct blank "apple" allows 5 characters.
        var answerLength = 20
        val correctAnswer = if (question.correctAnswer is BlankFillingAnswer) question.correctAnswer as BlankFillingAnswer else null
        if (correctAnswer != null && correctAnswer.blanks != null && correctAnswer.blanks!!.size > bIndex) {
            answerLength = correctAnswer.blanks!![bIndex].length
        }
        // The bottom button is hidden while input is open; applyBlankText shows it again.
        binding.inputView.setVisibility(View.VISIBLE)
        StatusBarUtils.applyWindowInsets(binding.inputView)
        binding.bottomBtn.setVisibility(View.GONE)
        binding.inputView.setMaxLength(answerLength).bindInput(
            myAnswer.blanks!![bIndex]
        ) { input ->
            applyBlankText(
                ubb, myAnswer, bIndex,answerConsumer, input
            )
        }
    }

    fun applyBlankText(
        ubb: UbbView, myAnswer: BlankFillingAnswer, bIndex: Int, answerConsumer: ValueConsumer<Answer>, input: String?
    ): Boolean {
        binding.inputView.setVisibility(View.GONE)
        InputMethodUtils.hideKeyboard(ubb.getContext(), binding.inputView)
        // The button reappears 100 ms later, on a task posted to the input view, rather than
        // straight after the keyboard is hidden.
        ViewUtils3.postDelayedTask(binding.inputView, {
            binding.bottomBtn.setVisibility(View.VISIBLE)
        }, 100)
        // The blank is written in place, so a reused answer object changes as well. Passing it on
        // to the consumer from onUbbClick triggers applyBlankAnswer.
        myAnswer.blanks!![bIndex] = input
        answerConsumer.accept(myAnswer)
        return true
    }


}

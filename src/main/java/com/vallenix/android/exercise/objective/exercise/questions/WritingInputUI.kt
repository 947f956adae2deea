/*
 * Wires the answer-input UI for writing questions. WritingInputUI binds the input bar's status,
 * camera and speech buttons to WritingAnswerHandler.openTextEditorDefault with input types 0, 1
 * and 2, sends smartpen clicks to openWritingEditor, and keeps the status label in sync with the
 * observed answer. FormattedWritingInputRender builds labeled blank-set rows from the
 * WritingAccessory found under 182, opens a WritingInputDialog per blank and writes changed text
 * into a FormattedWritingAnswer in UserAnswerState. Blanks are addressed by one flat index across
 * all sets. fillBlanks walks the views in the order createView added them, so it does nothing
 * until createView has run.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.WritingAccessory
import com.vallenix.android.business.question.data.answer.FormattedWritingAnswer
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.databinding.QuestionCommonWritingFormattedInputBlankViewBinding
import com.vallenix.android.question.common.databinding.QuestionCommonWritingFormattedInputItemBinding
import com.vallenix.android.question.common.databinding.QuestionCommonWritingFormattedInputViewBinding
import com.vallenix.android.question.common.databinding.QuestionInputBarBinding
import com.vallenix.android.question.common.dialog.WritingInputDialog
import com.vallenix.android.question.common.fragment.BaseInputFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.math.min
import unnamed.AccessoryUtils
import unnamed.AnswerFactory
import unnamed.BaseItemView
import unnamed.ClickTrackingWrapper
import unnamed.DensityUtils
import unnamed.FontSizeManager
import unnamed.OcrCameraLauncher
import unnamed.UserAnswerState
import unnamed.WritingAnswerHandler
import androidx.lifecycle.LifecycleOwner as w09

class WritingInputUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val baseActivity: BaseActivity,
    private val userAnswerState: UserAnswerState,
    private val clickListenerInterceptor: ClickTrackingWrapper,
    private val ocrRequest: OcrCameraLauncher,
    private val subjectiveInputUI: WritingAnswerHandler
) {

    /**
     * Binds the whole input bar for one question. Clicks pass through
     * clickListenerInterceptor.wrapListener before reaching the handler.
     */
    fun bindInputBar(
        questionIndex: Int,
        question: Question,
        lifecycleOwner: w09,
        questionInputBar: QuestionInputBarBinding
    ) {
        val isNewSmartpenSupportBoolean = exercise.isSupportNewSmartpenDesign
        // The smartpen-support flag is read from the exercise once here and handed unchanged to
        // every button and to the smartpen view.
        bindInputButton(question, questionIndex, isNewSmartpenSupportBoolean, questionInputBar.inputStatus, 0)
        bindInputButton(question, questionIndex, isNewSmartpenSupportBoolean, questionInputBar.inputCamera, 1)
        bindInputButton(question, questionIndex, isNewSmartpenSupportBoolean, questionInputBar.inputSpeech, 2)

        val answerLiveData = userAnswerState.getAnswerLiveData(question.id)
        
        // The observer is tied to lifecycleOwner, so label updates stop once that owner is
        // destroyed. A null answer or an unanswered one shows "输入答案"; only an answered one shows
        // "编辑答案".
        answerLiveData.observe(lifecycleOwner) {
            questionInputBar.inputStatus.text = if (it?.answer?.isAnswered() == true) "编辑答案" else "输入答案"
        }

        // Constructed only for its side effects on the smartpen view. Its click goes to
        // onInputBarClick, which opens the writing editor rather than the default text editor.
        BaseInputFragment.SmartpenStateView(
            baseActivity,
            questionInputBar.inputSmartpen,
            isNewSmartpenSupportBoolean,
            clickListenerInterceptor.wrapListener { onInputBarClick(question, questionIndex, it) }
        )
    }

    /**
     * 创建富文本写作输入组件
     */
    fun createFormattedRender(questionIndex: Int, question: Question): FormattedWritingInputRender {
        // Returns a new render on each call; nothing is cached, so each result has its own binding
        // and blank views.
        return FormattedWritingInputRender(
            tiCourse,
            baseActivity,
            userAnswerState,
            clickListenerInterceptor,
            ocrRequest,
            question,
            questionIndex
        )
    }

    /**
     * 提供多个填空点组合填写的输入能力
     */
    class FormattedWritingInputRender(
        private val tiCourse: String,
        private val baseActivity: BaseActivity,
        private val userAnswerState: UserAnswerState,
        private val clickListenerInterceptor: ClickTrackingWrapper,
        private val ocrRequest: OcrCameraLauncher,
        private val question: Question,
        private val questionIndex: Int
    ) : BaseItemView() {

        /**
         * Assigned only in createView; fillBlanks checks isInitialized to stay safe before then.
         */
        lateinit var binding: QuestionCommonWritingFormattedInputViewBinding

        override fun createView(): View {
            val binding = QuestionCommonWritingFormattedInputViewBinding.inflate(
                LayoutInflater.from(
                    baseActivity
                )
            )

            this.binding = binding

            binding.container.orientation = LinearLayout.VERTICAL
            // Leaves only the blank-set rows added below, in accessory order, which is the order
            // fillBlanks relies on when it indexes children.
            binding.container.removeAllViews()

            val accessory = AccessoryUtils.getAccessory<WritingAccessory>(
                question.accessories,
                182
            )

            val blankSets = accessory.specialFillingBlank
            blankSets.forEachIndexed { blankSetIndex, blankSet ->
                val itemBinding = bindBlankSet(blankSet) { blank, blankIndex ->
                    val currentAnswer = userAnswerState.getUserAnswer(question.id)?.answer
                    val writingAnswer = currentAnswer as? FormattedWritingAnswer
                    // Converts the set-local blank position into the flat index used by
                    // FormattedWritingAnswer.blanks.
                    val globalBlankIndex = accessory.getBlankGlobalIndex(blankSetIndex, blankIndex)
                    // A missing answer, an answer of another type, or an array too short for this
                    // index all open the dialog with empty text.
                    val initialText = writingAnswer?.blanks?.getOrNull(globalBlankIndex) ?: ""
                    this@FormattedWritingInputRender.showInputDialog(
                        question,
                        initialText,
                        blank.wordCount
                    ) { newValue, hasContentChanged ->
                        if (hasContentChanged) {
                            this@FormattedWritingInputRender.saveBlank(accessory, question, questionIndex, globalBlankIndex, newValue)
                        }
                    }
                }

                binding.container.addView(itemBinding.root, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = DensityUtils.dp2px(15f)
                    rightMargin = DensityUtils.dp2px(15f)
                    bottomMargin = DensityUtils.dp2px(10f)
                })
            }

            return binding.root
        }

        /**
         * The dialog's result is a pair of the text and a changed flag. The OCR hook forwards the
         * request code to ocrRequest and feeds the recognized text back through the dialog's
         * consumer.
         */
        private fun showInputDialog(question: Question, initialText: String, wordCount: Int, onTextChanged: (String, Boolean) -> Unit) {
            WritingInputDialog(baseActivity, tiCourse, question.id, WritingInputDialog.InputConfig(
                0,
                "",
                initialText,
                wordCount,
                true,
                true,
                false
            ), {
                onTextChanged(it.first, it.second)
            }, null, { requestCode, text ->
                ocrRequest.requestRecognition(requestCode) { text.accept(it) }
            }).show()
        }

        /**
         * 渲染多个填空点的输入列表
         */
        private fun bindBlankSet(
            blankSet: WritingAccessory.WritingBlankSet,
            onBlankClickCallback: (blank: WritingAccessory.WritingBlank, blankIndex: Int) -> Unit
        ): QuestionCommonWritingFormattedInputItemBinding {
            // Inflated without a parent; createView adds it to the container with its own margins.
            val binding = QuestionCommonWritingFormattedInputItemBinding.inflate(LayoutInflater.from(baseActivity))

            binding.label.text = blankSet.blankSetLabel

            // 处理字体缩放
            val scale = FontSizeManager.getInstance().scale
            binding.label.scaleX = scale
            binding.label.scaleY = scale
            // The text size is divided by the scale the label is drawn at. With scale 1.2 and 12sp
            // equal to 36px, the size set is 30px, and drawing at 1.2 brings the glyphs back to
            // about 36px.
            binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(12f) / scale)

            binding.blankList.removeAllViews()

            blankSet.blanks.forEachIndexed { blankIndex, blank ->
                val blankBinding = QuestionCommonWritingFormattedInputBlankViewBinding.inflate(LayoutInflater.from(baseActivity), binding.blankList, false)
                // A label "A" gives the prefix "A：" with a full-width colon. A null or blank label
                // gives no prefix.
                val prefix = if (blank.blankLabel.isNullOrBlank()) {
                    ""
                } else {
                    blank.blankLabel + "："
                }
                // Storing the prefix on the view lets fillBlanks rebuild the displayed text
                // without access to the accessory.
                blankBinding.root.setTag(
                    R.id.formatted_writing_input_blank_prefix,
                    prefix
                )
                blankBinding.root.hint = "${prefix}请输入答案..."
                blankBinding.root.setOnClickListener(
                    clickListenerInterceptor.wrapListener {
                        // The callback runs before the click is reported to the analytics helper.
                        onBlankClickCallback(blank, blankIndex)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                )

                binding.blankList.addView(
                    blankBinding.root
                )
            }

            return binding
        }

        /**
         * 绑定填空组件的填空数据
         */
        fun fillBlanks(blanks: Array<String?>?) {
            // Called before createView, this returns without touching any view.
            if (!::binding.isInitialized) {
                return
            }

            val container = binding.container
            // The counter continues across sets in view order, so the n-th blank view overall gets
            // blanks[n]. With sets of 2 and 3 blanks, the second set's first view reads blanks[2].
            var blankIndex = 0
            val blankSetCount = container.childCount
            repeat(blankSetCount) { blankSetIndex ->
                val setView = container.getChildAt(blankSetIndex)
                // Throws if a row layout lacks these ids; the row and blank layouts are expected
                // to provide them.
                val blankList = setView.findViewById<LinearLayout>(R.id.formatted_blank_list)!!
                val blankCount = blankList.childCount
                repeat(blankCount) {
                    val itemView = blankList.getChildAt(it)
                    val textView = itemView.findViewById<TextView>(R.id.formatted_blank_edit_text)!!
                    val prefix = textView.getTag(R.id.formatted_writing_input_blank_prefix) as? String ?: ""
                    val value = blanks?.getOrNull(blankIndex++)
                    // A null array, an index past its end, or a blank value clears the text so the
                    // prefixed hint shows instead.
                    textView.text = if (value.isNullOrBlank()) {
                        null
                    } else {
                        prefix + value
                    }
                }
            }
        }

        /**
         * 保存填写的答案
         */
        private fun saveBlank(
            accessory: WritingAccessory,
            question: Question,
            questionIndex: Int,
            globalBlankIndex: Int,
            value: String
        ) {
            // The previous user answer is kept so it can be handed to AnswerFactory together with
            // the updated content.
            val userAnswer = userAnswerState.getUserAnswer(question.id)
            val formattedWritingAnswer = (userAnswer?.answer as? FormattedWritingAnswer).let {
                val blanks = accessory.totalBlankCount
                // With no formatted answer yet, a new array sized to totalBlankCount holds only
                // this blank. globalBlankIndex must be below that count.
                if (it == null) {
                    FormattedWritingAnswer()
                        .apply {
                            this.blanks = arrayOfNulls<String>(blanks).apply {
                                this[globalBlankIndex] = value
                            }
                        }
                } else {
                    // An existing answer object is changed in place, and the same object is then
                    // passed on to the factory.
                    it.apply {
                        var currentBlanks: Array<String?>? = this.blanks
                        // 已有答案的填空数与题目不一致时，按题目填空数重建并保留已有内容
                        if (currentBlanks == null || currentBlanks.size != blanks) {
                            val resizedBlanks = arrayOfNulls<String>(blanks)
                            if (currentBlanks != null) {
                                // An existing array of 3 with 5 blanks keeps all 3 values and adds
                                // two nulls. An existing array of 6 keeps the first 5.
                                System.arraycopy(currentBlanks, 0, resizedBlanks, 0, min(currentBlanks.size, blanks))
                            }
                            currentBlanks = resizedBlanks
                        }
                        currentBlanks[globalBlankIndex] = value
                        this.blanks = currentBlanks
                    }
                }
            }
            // Stores a fresh user answer built from the previous one and the updated blanks, so
            // observers such as the input-bar label see the change.
            userAnswerState.updateAnswer(
                question.id,
                AnswerFactory.createUserAnswer(
                    question.id,
                    questionIndex,
                    tiCourse,
                    userAnswer,
                    formattedWritingAnswer
                ),
                true
            )
            // Shown on every saved change.
            ToastUtils.showShort("保存成功")
        }
    }

    @SensorsDataInstrumented
    private fun onInputBarClick(question: Question, questionIndex: Int, v: View?) {
        subjectiveInputUI.openWritingEditor(question.id, questionIndex)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun bindInputButton(
        question: Question,
        questionIndex: Int,
        isSmartpenSupport: Boolean,
        inputButton: View,
        inputType: Int
    ) {
        inputButton.setOnClickListener(clickListenerInterceptor.wrapListener {
            onInputItemClick(
                question,
                questionIndex,
                inputType,
                isSmartpenSupport,
                it
            )
        })
    }

    /**
     * Forwards the question, the input type (0 status, 1 camera, 2 speech as bound above) and the
     * smartpen flag to the handler.
     */
    private fun onInputItemClick(
        question: Question,
        questionIndex: Int,
        inputType: Int,
        isSmartpenSupport: Boolean,
        v: View?
    ) {
        subjectiveInputUI.openTextEditorDefault(question.id, questionIndex, inputType, isSmartpenSupport)
    }

    companion object {
        /**
         * Returns true only when the accessory under 182 is a WritingAccessory with blankType
         * above zero and a non-null, non-empty specialFillingBlank. Any other accessory type, or
         * none, yields false.
         */
        fun hasSpecialFillingBlank(question: Question): Boolean {
            val writingAccessory = AccessoryUtils.findAccessory(
                question.accessories,
                182
            ) as? WritingAccessory
            return writingAccessory?.let {
                it.blankType > 0 && (it.specialFillingBlank?.isEmpty() == false)
            } == true
        }
    }
}

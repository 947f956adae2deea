/*
 * Runs the inline answer bar under a question pager. The bar has an idle summary state and an
 * expanded editor that takes typed, spoken, camera-OCR or smartpen input. Idle clicks go through
 * popInput, which confirms editing of the current solution's answer and then expands the panel
 * through setupCollapse. Once expanded, the same keyboard, voice, camera and smartpen views are
 * rebound to keyboard-mode or voice-mode actions. Editor changes are written into the shared
 * userAnswerState per solution, and the text is saved again on page change and on collapse.
 * Expansion registers a back callback, a pager listener and a confirm hook, and collapse detaches
 * them and restores the idle bindings.
 */
package com.vallenix.android.exercise.sujective.input

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.accessory.WritingAccessory
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.SmartpenAnswer
import com.vallenix.android.business.question.data.answer.WritingAnswer
import com.vallenix.android.exercise.SubjectExerciseEvents
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding
import com.vallenix.android.question.common.dialog.SmartpenAnswerEditDialog
import com.vallenix.android.question.common.fragment.BaseInputFragment
import androidx.arch.core.util.Function
import io.reactivex.Observable
import unnamed.ActivityHelper3
import unnamed.AnswerFactory
import unnamed.ChineseNumberFormatter
import unnamed.ClickTrackingWrapper
import unnamed.DensityUtils
import unnamed.ExerciseStateListener
import unnamed.MaxLengthTextWatcher2
import unnamed.OcrCameraLauncher
import unnamed.PagePositionController
import unnamed.UnitObject
import unnamed.insertText
import unnamed.shouldShowGuide
import unnamed.showGuideIfNeeded
import unnamed.updateWritingAnswer
import unnamed.writingAnswerText
import unnamed.UserAnswerState
import unnamed.ViewPagerSyncHelper

/**
 * positionState is not stored as a property. It is read only through currentIndexSupplier and the
 * back callback, so the selected index is always fetched fresh.
 */
class InsetSubjectInputUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val baseActivity: BaseActivity,
    private val exerciseEvents: SubjectExerciseEvents,
    private val solutions: List<Solution>,
    private val userAnswerState: UserAnswerState,
    private val ocrRequest: OcrCameraLauncher,
    private val clickListenerInterceptor: ClickTrackingWrapper,
    positionState: PagePositionController,
    private val guideManager: ActivityHelper3,
    private val submitter: ExerciseStateListener,
    private val controlViewBinding: ExerciseSubjectiveControlViewBinding,
    private val questionViewPager: ViewPager,
) {

    /**
     * Created on the first attachIdle and then reused; later states only swap its clickListener.
     */
    private var smartpenStateView: BaseInputFragment.SmartpenStateView? = null

    /**
     * Non-null only while the panel is expanded. Collapse clears it, so page swipes stop saving
     * answers once the panel is closed.
     */
    private var viewPagerSyncHelper: ViewPagerSyncHelper? = null

    /**
     * At most one watcher is attached to inputEdit. renderEditTextInput detaches the previous one
     * first, so typing updates only the solution currently shown.
     */
    private var textWatcher: MaxLengthTextWatcher2? = null

    /**
     * The !! makes construction fail if the activity layout has no main_container view.
     */
    private val collapsableUiState = CollapsableInputViewUIState(controlViewBinding.keyboardInputPart, baseActivity.findViewById<View>(R.id.main_container)!!)

    /**
     * Evaluated on each call, so handlers use the page selected at click time rather than at
     * construction.
     */
    private val currentIndexSupplier: () -> Int = { positionState.selectedPosition }

    init {
        // 默认状态初始化
        controlViewBinding.keyboardInputPart.collapsableInputViewUIState = collapsableUiState
        // Idle bindings are set once here; collapse calls attachIdle again to return to this
        // state.
        attachIdle()
    }

    /**
     * Starts disabled so back presses pass through while idle; attachInputUIExpandedListeners
     * enables it on expansion.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = collapse(true)

        // Undoes what attachInputUIExpandedListeners set up. With save true, the editor text is
        // stored for the selected page with notify at its default true. onQuestionPageChanged
        // passes false because it has already saved the old page.
        fun collapse(save: Boolean) {
            if (save) saveAnswer(positionState.selectedPosition, {}, controlViewBinding.inputEdit.text.toString())
            // 解绑数据监听
            viewPagerSyncHelper?.detach()
            // Clearing both handles stops later swipes or edits from writing answers after the
            // panel is closed.
            viewPagerSyncHelper = null
            textWatcher?.detach()
            textWatcher = null

            // 重置ui
            controlViewBinding.keyboardView.alpha = 1.0f
            // Alpha was set to 0 on expansion, so it is restored before the idle bindings return.
            controlViewBinding.keyboardInputPart.visibility = View.GONE
            controlViewBinding.inputSpeechInput.visibility = View.GONE
            controlViewBinding.inputLimit.visibility = View.INVISIBLE
            KeyboardUtils.hideSoftInput(controlViewBinding.inputEdit)
            isEnabled = false
            setTranslucentBackground(false)
            // Replaces the expanded-state confirm hook with one that only returns false.
            submitter.onConfirm { false }

            // 重置idle状态
            attachIdle()
        }
    }

    private fun showSmartpenEditDialog(
        solution: Solution,
        solutionID: Long,
        index: Int,
        callback: Runnable,
        smartpenAnswer: SmartpenAnswer?,
    ) {
        // Wraps the save as the dialog's task; the dialog receives an Observable that emits true
        // once the answer is stored.
        val task = Function<Answer?, Observable<Boolean>> { answer -> saveSmartpenAnswer(solutionID, index, callback, answer) }

        SmartpenAnswerEditDialog(
            baseActivity, baseActivity.dialogManager, exercise.id, solution.id, smartpenAnswer, task
        ).show()
    }

    /**
     * Builds a new user answer from the stored one and the dialog's answer, then stores it with
     * notify true. It runs the report callback and emits true synchronously.
     */
    private fun saveSmartpenAnswer(solutionID: Long, index: Int, callback: Runnable, answer: Answer?): Observable<Boolean> {
        val oldUserAnswer = userAnswerState.getUserAnswer(solutionID)
        val userAnswer = AnswerFactory.createUserAnswer(solutionID, index, tiCourse, oldUserAnswer, answer)
        userAnswerState.updateAnswer(solutionID, userAnswer, true)
        callback.run()
        return Observable.just(true)
    }


    //region 摘要态事件处理

    /**
     * 摘要态点击键盘视图
     */
    private fun onKeyboardClick(v: View?) {
        // After confirmation, the panel expands with the current answer loaded into the editor and
        // keyboard-mode bindings. The soft keyboard is shown here only when no guide is due;
        // otherwise the callback of showGuideIfNeeded shows it.
        popInput(BaseInputFragment.EditMode.TEXT) { solutionID, i, userAnswer ->
            controlViewBinding.keyboardInputPart.setupCollapse(controlViewBinding.collapseHandle) { expanded: Boolean ->
                renderEditTextInput(i, userAnswer.writingAnswerText(), controlViewBinding)
                if (!shouldShowGuide()) {
                    KeyboardUtils.showSoftInput(controlViewBinding.inputEdit)
                }
                attachKeyboardInput(controlViewBinding, expanded)
                attachInputUIExpandedListeners()
            }
        }
    }

    /**
     * 摘要态点击语音视图
     */
    private fun onVoiceClick(v: View?) {
        // Same expansion as the keyboard path, but partial speech results are inserted into the
        // editor and voice-mode bindings are used.
        popInput(BaseInputFragment.EditMode.TEXT) { solutionID, i, userAnswer ->
            controlViewBinding.keyboardInputPart.setupCollapse(controlViewBinding.collapseHandle) { expanded: Boolean ->
                renderEditTextInput(i, userAnswer.writingAnswerText(), controlViewBinding)
                // Each partial speech result is inserted into the editor through setSpeechText.
                controlViewBinding.inputSpeechInput.setSpeechListener { partialResults: String -> setSpeechText(controlViewBinding, partialResults) }
                attachVoiceInput(controlViewBinding)
                attachInputUIExpandedListeners()
                collapsableUiState.showVoiceView(controlViewBinding.inputSpeechInput)
            }
        }
    }

    /**
     * 摘要态点击拍照视图
     */
    private fun onCameraClick(v: View) {
        // Recognition starts before anything expands; the panel only opens if onOcrText receives
        // non-blank text.
        popInput(BaseInputFragment.EditMode.TEXT) { solutionID, i, userAnswer ->
            ocrRequest.requestRecognition(solutionID) { s: String? -> onOcrText(s, i, userAnswer) }
        }
    }

    /**
     * 摘要态点击智能笔视图
     */
    private fun onOcrClick(v: View) {
        // The text route feeds picked-image text to onOcrText. The image route runs the empty
        // callback and then the smartpen pick.
        popSmartPenInput({ solutionID, i, userAnswer ->
            BaseInputFragment.InputController.pickShenlunImage(baseActivity, tiCourse, solutionID) { s: String? ->
                onOcrText(s, i, userAnswer)
            }
        }) { }
    }

    /**
     * 接受ocr的结果文本
     */
    private fun onOcrText(ocr: String?, currentIndex: Int, userAnswer: UserAnswer?) {
        // Null, empty or whitespace-only results leave the panel collapsed and idle.
        if (ocr.isNullOrBlank()) {
            return
        }
        // The stored answer is loaded first and the OCR text is inserted afterwards, so the
        // earlier answer is kept rather than replaced.
        controlViewBinding.keyboardInputPart.setupCollapse(controlViewBinding.collapseHandle) { expanded: Boolean ->
            renderEditTextInput(currentIndex, userAnswer.writingAnswerText(), controlViewBinding)
            setInputText(ocr, controlViewBinding.inputEdit)
            attachKeyboardInput(controlViewBinding, expanded)
            attachInputUIExpandedListeners()
        }
    }
    //endregion

    //region 展开态事件处理

    /**
     * 页面切换时的行为
     */
    private fun onQuestionPageChanged(newPosition: Int, oldPosition: Int) {
        // inputEdit still holds the old page's text here, so it is saved for oldPosition with
        // notify false before the editor is reloaded.
        saveAnswer(oldPosition, {}, controlViewBinding.inputEdit.text.toString(), false)
        val newSolution = solutions[newPosition]
        val userAnswer = userAnswerState.getUserAnswer(newSolution.id)
        // Answers of type 222 and smartpen writing answers cannot be edited as text. For those
        // pages the panel collapses without a second save. Otherwise, for example swiping from
        // index 0 to 1, solutions[0] is saved and solutions[1] is rendered with a watcher bound to
        // index 1.
        val isSpeechInput =
            userAnswer != null && userAnswer.answer != null && userAnswer.answer.type == 222
        val isSmartpenInput = userAnswer?.answer is WritingAnswer && (userAnswer.answer as WritingAnswer).isSmartpenAnswer
        // 这两类作答不能在文本框中编辑，直接收起输入区域
        if (isSpeechInput || isSmartpenInput) {
            onBackPressedCallback.collapse(false)
        } else {
            renderEditTextInput(newPosition, userAnswer.writingAnswerText(), controlViewBinding)
        }
    }

    /**
     * 收起键盘
     */
    private fun onKeyboardCloseClick(v: View?) {
        // The close and save buttons both take the same collapse-with-save path as a back press.
        onBackPressedCallback.handleOnBackPressed()
    }

    private fun onImageCloseClick(v: View?) {
        onBackPressedCallback.handleOnBackPressed()
    }

    private fun showKeyboardOnClick(binding: ExerciseSubjectiveControlViewBinding, v: View?) {
        // In keyboard mode this only reopens the soft keyboard; the bindings stay as they are.
        KeyboardUtils.showSoftInput(binding.inputEdit)
    }

    /**
     * Switches from keyboard mode to voice mode: speech results go into the editor, voice bindings
     * replace the keyboard ones, and the soft keyboard is hidden.
     */
    private fun onVoiceInputClick(binding: ExerciseSubjectiveControlViewBinding, v: View?) {
        controlViewBinding.inputSpeechInput.setSpeechListener { partialResults: String -> setSpeechText(binding, partialResults) }
        collapsableUiState.keyboardToVoice(controlViewBinding.inputSpeechInput)
        attachVoiceInput(binding)
        KeyboardUtils.hideSoftInput(binding.inputEdit)
    }

    private fun onCameraInputClick(binding: ExerciseSubjectiveControlViewBinding, v: View?) {
        // OCR starts for the current solution; the result is inserted and the keyboard is
        // reopened.
        val currentIndex = currentIndexSupplier()
        ocrRequest.requestRecognition(solutions[currentIndex].id) { text: String? -> applyOcrKeyboardText(binding, text) }
    }

    private fun onSmartpenInputClick(binding: ExerciseSubjectiveControlViewBinding, v: View?) {
        // From keyboard mode, the image route collapses the panel with a save before the smartpen
        // pick. The text route inserts the picked text, using "" for null.
        popSmartPenInput({ solutionID, i, userAnswer ->
            BaseInputFragment.InputController.pickShenlunImage(baseActivity, tiCourse, solutionID) { s: String? ->
                setInputText(s ?: "", binding.inputEdit)
            }
        }) { onBackPressedCallback.handleOnBackPressed() }
    }

    /**
     * 语音态点击拍照视图
     */
    private fun onVoiceOcrClick(binding: ExerciseSubjectiveControlViewBinding, v: View?) {
        // Speech recognition is stopped before the camera opens; blank camera results are ignored
        // in applyVoiceText.
        controlViewBinding.inputSpeechInput.stopSpeech()
        val currentIndex = currentIndexSupplier()
        ocrRequest.requestRecognition(solutions[currentIndex].id) { text: String? -> applyVoiceText(binding, text) }
    }
    private fun applyVoiceText(binding: ExerciseSubjectiveControlViewBinding, text: String?) {
        if (!text.isNullOrBlank()) {
            setInputText(text, binding.inputEdit)
        }
    }

    /**
     * 语音态点击智能笔视图
     */
    private fun onVoiceSpeechClick(binding: ExerciseSubjectiveControlViewBinding, v: View?) {
        // Works like the keyboard-mode smartpen handler, but passes false so the soft keyboard is
        // not reopened after insertion.
        controlViewBinding.inputSpeechInput.stopSpeech()
        popSmartPenInput({ solutionID, i, userAnswer ->
            BaseInputFragment.InputController.pickShenlunImage(baseActivity, tiCourse, solutionID) { s: String? ->
                setInputText(s ?: "", binding.inputEdit, false)
            }
        }) { onBackPressedCallback.handleOnBackPressed() }
    }
    //endregion

    private fun showSmartpenInput(i: Int, solution: Solution, solutionID: Long) {
        // The report task is created before picking and is run by saveSmartpenAnswer after the
        // answer is stored.
        val callback: Runnable = exerciseEvents.createReportTask(solution)
        BaseInputFragment.InputController.pickSmartpen(baseActivity) { smartpenAnswer: SmartpenAnswer? ->
            showSmartpenEditDialog(solution, solutionID, i, callback, smartpenAnswer)
        }
    }

    private fun popSmartPenInput(
        textOcrResultCallback: (Long, Int, UserAnswer?) -> Unit,
        imageInputStartCallback: () -> Unit,
    ) {
        // The tip receives two actions. The first confirms in TEXT mode and runs
        // textOcrResultCallback. The second confirms in SMARTPEN mode, runs
        // imageInputStartCallback, then picks smartpen input for the confirmed index.
        BaseInputFragment.SmartpenStateView.showSmartpenTip(
            baseActivity,
            exercise,
            { popInput(BaseInputFragment.EditMode.TEXT, textOcrResultCallback) },
            {
                popInput(BaseInputFragment.EditMode.SMARTPEN) { solutionID, i, userAnswer ->
                    imageInputStartCallback()
                    showSmartpenInput(i, solutions[i], solutionID)
                }
            }
        )
    }

    /**
     * skipSave is the text loaded into the editor. The word limit comes from the solution's first
     * WritingAccessory, or 0 when there is none.
     */
    private fun renderEditTextInput(currentIndex: Int, skipSave: String?, binding: ExerciseSubjectiveControlViewBinding) {
        val solution = solutions[currentIndex]
        binding.questionTitle.text = "问题" + ChineseNumberFormatter.formatNumber(currentIndex + 1)
        val wordCount = solution.accessoryList?.filterIsInstance<WritingAccessory>()?.firstOrNull()?.wordCount ?: 0

        textWatcher?.detach()
        // Each change rebuilds this solution's writing answer and stores it with notify false. The
        // counter reads "length/limit", so 120 characters against a limit of 500 shows 120/500. A
        // limit of 0 hides the counter.
        textWatcher = MaxLengthTextWatcher2(wordCount, binding.inputEdit) { s: String ->
            val smartpenAnswer = userAnswerState.getUserAnswer(solution.id).updateWritingAnswer(solution, currentIndex, tiCourse, s)
            userAnswerState.updateAnswer(solution.id, smartpenAnswer, false)
            if (wordCount <= 0) {
                controlViewBinding.inputLimit.visibility = View.GONE
            } else {
                controlViewBinding.inputLimit.visibility = View.VISIBLE
                controlViewBinding.inputLimit.text = String.format("%s/%s", s.length, wordCount)
            }
            UnitObject
        }
        binding.inputEdit.addTextChangedListener(textWatcher)
        // The watcher is added before setText, so loading the stored text also passes through it.
        binding.inputEdit.setText(skipSave)
        // Places the cursor after the loaded text.
        binding.inputEdit.setSelection(binding.inputEdit.text.length)
    }


    /**
     * With true, the materials and questions panes are painted with the color and content_bottom
     * is pushed down by 62dp. With false, the colors are cleared to 0 and the margin is reset to
     * 0.
     */
    private fun setTranslucentBackground(isTranslucent: Boolean) {
        baseActivity.findViewById<View>(R.id.materials)!!.setBackgroundColor(if (isTranslucent) baseActivity.resources.getColor(R.color.fb_catskill_white) else 0)
        baseActivity.findViewById<View>(R.id.questions)!!.setBackgroundColor(if (isTranslucent) baseActivity.resources.getColor(R.color.fb_catskill_white) else 0)
        val contentBottom = baseActivity.findViewById<View>(R.id.content_bottom)!!
        if (contentBottom.layoutParams is ViewGroup.MarginLayoutParams) {
            (contentBottom.layoutParams as ViewGroup.MarginLayoutParams).topMargin = DensityUtils.dp2px(if (isTranslucent) 62f else 0f)
        }
    }

    /**
     * 绑定摘要态控制区域
     */
    private fun attachIdle() {
        // 绑定键盘视图点击事件
        bindClickListener(controlViewBinding.keyboardView) { onKeyboardClick(it) }

        // 设置语音视图图标
        controlViewBinding.voiceView.setImageResource(R.drawable.question_input_bar_speech)

        // 绑定语音视图点击事件
        bindClickListener(controlViewBinding.voiceView) { onVoiceClick(it) }

        // 绑定拍照视图点击事件
        bindClickListener(controlViewBinding.cameraView) { onCameraClick(it) }

        // 绑定OCR视图点击事件, 或者智能笔视图点击事件
        val warp = clickListenerInterceptor.wrapListener { v -> onOcrClick(v) }

        // The smartpen view exists only once; on later idle returns only its listener is restored
        // to the OCR handler.
        val isSupportNewSmartpenDesign = exercise.isSupportNewSmartpenDesign
        if (smartpenStateView == null) {
            smartpenStateView =
                BaseInputFragment.SmartpenStateView(baseActivity, controlViewBinding.smartpenState, isSupportNewSmartpenDesign, warp)
        } else {
            smartpenStateView?.clickListener = warp
        }
    }

    private fun attachInputUIExpandedListeners() {
        // 提交前先保存答案并收起输入区域
        submitter.onConfirm {
            onBackPressedCallback.handleOnBackPressed()
            false
        }

        // 绑定页面切换监听
        viewPagerSyncHelper?.detach()
        viewPagerSyncHelper = ViewPagerSyncHelper { newPosition, oldPosition -> onQuestionPageChanged(newPosition, oldPosition) }
        viewPagerSyncHelper?.attachViewPager(questionViewPager)

        // 绑定关闭监听
        controlViewBinding.keyboardInputClose.setOnClickListener { onKeyboardCloseClick(it) }

        // 绑定保存监听
        controlViewBinding.keyboardInputSave.setOnClickListener { onImageCloseClick(it) }

        // 设置摘要态键盘视图透明
        controlViewBinding.keyboardView.alpha = 0f

        // Removing before adding keeps a single registration. Adding last gives this callback
        // priority in the dispatcher over earlier enabled callbacks.
        onBackPressedCallback.remove()
        baseActivity.onBackPressedDispatcher.addCallback(onBackPressedCallback)
        onBackPressedCallback.isEnabled = true

        // 背景透明
        setTranslucentBackground(true)
        // After any guide, the soft keyboard is shown after 100ms unless the speech view is
        // visible, so voice entry does not raise it.
        showGuideIfNeeded(guideManager, controlViewBinding.collapseHandleImage, collapsableUiState) {
            if (!controlViewBinding.inputSpeechInput.isShown) {
                controlViewBinding.inputEdit.postDelayed({
                    KeyboardUtils.showSoftInput(
                        controlViewBinding.inputEdit
                    )
                }, 100)
            }
        }
    }

    /**
     * 键盘态
     */
    private fun attachKeyboardInput(binding: ExerciseSubjectiveControlViewBinding, needChange: Boolean = false) {
        // needChange is forwarded to the insets listener; the toKeyboard switch from voice mode
        // passes false.
        collapsableUiState.listenKeyboardInsets(needChange)

        // 绑定弹出键盘事件
        bindClickListener(controlViewBinding.keyboardView) { showKeyboardOnClick(binding, it) }

        // The icon is reset here because voice mode sets the keyboard icon on voiceView.
        controlViewBinding.voiceView.setImageResource(R.drawable.question_input_bar_speech)
        // 绑定语音输入监听
        bindClickListener(controlViewBinding.voiceView) { onVoiceInputClick(binding, it) }

        // 绑定拍照输入监听
        bindClickListener(controlViewBinding.cameraView) { onCameraInputClick(binding, it) }

        // Smartpen clicks in keyboard mode go to onSmartpenInputClick with the same binding.
        smartpenStateView?.clickListener = clickListenerInterceptor.wrapListener { v -> onSmartpenInputClick(binding, v) }
    }

    private fun attachVoiceInput(binding: ExerciseSubjectiveControlViewBinding) {
        // Returns from voice mode to keyboard mode: speech icon restored, recognition stopped,
        // listener cleared, keyboard bindings reattached.
        val toKeyboard: () -> Unit = {
            // 恢复语音视图图标
            controlViewBinding.voiceView.setImageResource(R.drawable.question_input_bar_speech)
            // 停止语音识别功能
            controlViewBinding.inputSpeechInput.stopSpeech()
            controlViewBinding.inputSpeechInput.setSpeechListener { }
            attachKeyboardInput(binding, false)
        }

        // When the keyboard pops while the speech view is up, success switches to keyboard mode.
        // Otherwise voiceView keeps the keyboard icon.
        collapsableUiState.listenKeyboardPop(
            controlViewBinding.inputSpeechInput
        ) { success ->
            if (success) {
                toKeyboard()
            } else {
                controlViewBinding.voiceView.setImageResource(R.drawable.question_input_bar_keyboard)
            }
        }

        // 先和键盘一样
        controlViewBinding.voiceView.setImageResource(R.drawable.question_input_bar_keyboard)

        // 点击键盘和语音图标都是展开键盘并关闭语音功能
        val l = { view: View ->
            KeyboardUtils.showSoftInput(binding.inputEdit)
            controlViewBinding.inputSpeechInput.postDelayed({
                // The speech view is hidden 320ms after the keyboard is requested, and only then
                // are the keyboard bindings restored.
                controlViewBinding.inputSpeechInput.setVisibility(
                    View.GONE
                ); toKeyboard()
            }, 320)
        }
        // In voice mode both the voice and keyboard icons lead back to keyboard input.
        bindClickListener(controlViewBinding.voiceView)
        { l(it) }
        bindClickListener(controlViewBinding.keyboardView)
        { l(it) }
        bindClickListener(controlViewBinding.cameraView)
        { onVoiceOcrClick(binding, it) }

        // 绑定智能笔视图点击事件
        smartpenStateView?.clickListener = clickListenerInterceptor.wrapListener { v -> onVoiceSpeechClick(binding, v) }
    }

    /**
     * Index, solution and answer are captured before confirmation, so the callback gets them even
     * if the page changes while the prompt is open.
     */
    private fun popInput(mode: BaseInputFragment.EditMode, callback: (Long, Int, UserAnswer?) -> Unit) {
        val currentIndex = currentIndexSupplier()
        val solution = solutions[currentIndex]
        val userAnswer = userAnswerState.getUserAnswer(solution.id)
        BaseInputFragment.InputController.confirmBeforeEdit(
            baseActivity, userAnswer, mode
        ) { callback(solution.id, currentIndex, userAnswer) }
    }

    /**
     * Rebuilds the writing answer from the stored one and the text. notify defaults to true, and
     * the callback runs synchronously after storing.
     */
    private fun saveAnswer(index: Int, callback: Runnable, text: String, notify: Boolean = true) {
        val solution = solutions[index]
        val id = solution.id
        val oldUserAnswer = userAnswerState.getUserAnswer(id)
        val userAnswer = oldUserAnswer.updateWritingAnswer(solution, index, tiCourse, text)
        userAnswerState.updateAnswer(id, userAnswer, notify)
        callback.run()
    }

    private fun setInputText(text: String, inputView: EditText, needKeyboard: Boolean = true) {
        // Empty text inserts nothing, but the keyboard is still focused and shown 300ms later when
        // needKeyboard is true.
        if (text.isNotEmpty()) {
            insertText(inputView, text)
        }
        if (needKeyboard) {
            inputView.postDelayed({ inputView.requestFocus(); KeyboardUtils.showSoftInput(inputView) }, 300)
        }
    }

    private fun setSpeechText(binding: ExerciseSubjectiveControlViewBinding, s: String) {
        insertText(binding.inputEdit, s)
    }

    private fun applyOcrKeyboardText(binding: ExerciseSubjectiveControlViewBinding, text: String?) {
        // A null result becomes "", so only the keyboard is reopened.
        val s = text ?: ""
        setInputText(s, binding.inputEdit)
    }

    /**
     * Every click goes through clickListenerInterceptor. Because setOnClickListener replaces the
     * earlier handler, each state switch overrides the previous bindings on the same view.
     */
    private fun bindClickListener(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(clickListenerInterceptor.wrapListener(listener))
    }
}

/*
 * Runs the inline answer panel for subjective questions shown in a question pager, where keyboard,
 * voice, camera OCR and smartpen controls start input on the current page's solution. A click
 * passes through startInput's overwrite check, then setupCollapse expands the panel and
 * renderEditTextInput binds the EditText to the stored answer. attachInputUIExpandedListeners then
 * installs back, submit, close, save and page-change hooks, while attachKeyboardInput and
 * attachVoiceInput rebind the same buttons for each mode. pageListener, textWatcher and the back
 * callback form shared state that collapse clears before attachIdleListeners restores the idle
 * bindings.
 */
package com.vallenix.android.split.exercise.sujective.input

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.accessory.WritingAccessory
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.SmartpenAnswer
import com.vallenix.android.business.split.question.data.answer.WritingAnswer
import com.vallenix.android.split.exercise.SubjectExerciseEvents
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseSubjectiveControlViewBinding
import com.vallenix.android.split.question.common.dialog.SmartpenAnswerEditDialog
import com.vallenix.android.split.question.common.fragment.BaseInputFragment
import com.vallenix.android.split.question.common.fragment.BaseInputFragment.EditMode
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.Observable
import unnamed.ActivityHelper3
import unnamed.AnswerUtils4
import unnamed.ChineseNumberFormatter
import unnamed.ClickTrackingWrapper
import unnamed.DensityUtils
import unnamed.ExerciseReporter
import unnamed.MaxLengthTextWatcher
import unnamed.QuestionOcrLauncher
import unnamed.UserAnswerRepository2
import unnamed.ViewPagerBinder
import unnamed.ViewPagerSync
import androidx.activity.OnBackPressedCallback as cqb
import unnamed.getAnswerText
import unnamed.shouldShowGuide
import unnamed.showGuide
import unnamed.updateAnswer

/**
 * One instance drives one control binding; positionState is only read for its currentPage, so
 * solutions must be indexed the same way as the pager's pages.
 */
class InsetSubjectInputUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val baseActivity: BaseActivity,
    private val exerciseEvents: SubjectExerciseEvents,
    private val solutions: List<Solution>,
    private val userAnswerState: UserAnswerRepository2,
    private val ocrRequest: QuestionOcrLauncher,
    private val clickListenerInterceptor: ClickTrackingWrapper,
    positionState: ViewPagerSync,
    private val guideManager: ActivityHelper3,
    private val submitter: ExerciseReporter,
    private val controlViewBinding: SplitExerciseSubjectiveControlViewBinding,
    private val questionViewPager: ViewPager,
) {
    /**
     * Passed as the after-save runnable wherever saveAnswerText needs no follow-up action.
     */
    private fun noOp() {}

    /**
     * The activity must already contain main_container when this object is built, otherwise the
     * non-null assertion throws during construction.
     */
    private val inputViewState =
        CollapsableInputViewUIState(controlViewBinding.keyboardInputPart, baseActivity.findViewById<View>(R.id.main_container)!!)

    /**
     * Read at click time rather than captured, so each handler acts on whichever page is showing
     * when the button is pressed.
     */
    private val currentIndexSupplier: () -> Int = { positionState.currentPage }

    /**
     * Stays null until attachIdleListeners in init creates it; every later rebinding only replaces
     * its clickListener.
     */
    private var inputController: BaseInputFragment.SmartpenStateView? = null

    /**
     * Kotlin runs property initializers and init blocks in source order, so inputController must
     * stay declared above this block or its null initializer would wipe the controller created
     * here; onBackPressedCallback is not initialized yet, but the listeners only reach it when
     * clicked.
     */
    init {
        controlViewBinding.keyboardInputPart.collapsableInputViewUIState = inputViewState
        attachIdleListeners()
    }

    // Callback to handle back pressed
    private val onBackPressedCallback = object : cqb(false) {
        // A back press while the panel is open saves the editor text and collapses.
        override fun handleOnBackPressed() = collapse(true)

        // onPageChanged passes false, having already saved the previous page, so the editor text
        // is not written over the new page's smartpen answer.
        fun collapse(save: Boolean) {
            // Capture final text before tearing down the expanded state
            if (save) saveAnswerText(positionState.currentPage, ::noOp, controlViewBinding.inputEdit.text.toString())
            // Dropping the pager binder and text watcher stops later page flips and edits from
            // writing answers once the panel is closed.
            pageListener?.unbind()
            pageListener = null
            textWatcher?.removeListener()
            textWatcher = null
            // Alpha 0 was set on expand to hide the entry button; it is restored here.
            controlViewBinding.keyboardView.alpha = 1f
            controlViewBinding.keyboardInputPart.visibility = View.GONE
            controlViewBinding.inputSpeechInput.visibility = View.GONE
            controlViewBinding.inputLimit.visibility = View.INVISIBLE
            KeyboardUtils.hideSoftInput(controlViewBinding.inputEdit)
            // The callback stays registered but disabled; the next expand removes and re-adds it.
            isEnabled = false
            setContentExpanded(false)
            // Replaces the expanded-state interceptor, which collapsed the panel on submit, with
            // one that only returns false.
            submitter.setSubmitInterceptor { false }
            // Puts the idle-state handlers back on all buttons, replacing the keyboard or voice
            // mode ones.
            attachIdleListeners()
        }
    }

    // Callback to handle page changed
    private var pageListener: ViewPagerBinder? = null

    // Callback to handle input changed
    private var textWatcher: MaxLengthTextWatcher? = null

    /**
     * Focus is requested before the soft keyboard is shown so the keyboard targets this field.
     */
    private fun focusAndShowKeyboard(editText: EditText) {
        editText.requestFocus()
        KeyboardUtils.showSoftInput(editText)
    }

    /**
     * The dialog's result is routed through saveSmartpenAnswer, which merges it into the stored
     * answer and then runs the timer runnable.
     */
    private fun showSmartpenEdit(
        solution: Solution,
        questionId: Long,
        i: Int,
        runnable: Runnable,
        answer: SmartpenAnswer,
    ) {
        SmartpenAnswerEditDialog(
            baseActivity,
            baseActivity.dialogManager,
            exercise.id,
            solution.id,
            answer,
        ) { saveSmartpenAnswer(questionId, i, runnable, it) }
            .show()
    }


    /**
     * Saves a smartpen answer and updates the UI state.
     *
     * @param questionId Question ID
     * @param i Question index
     * @param runnable Callback run after the answer is saved
     * @param answer The smartpen answer to save
     * @return Observable that emits true
     */
    private fun saveSmartpenAnswer(
        questionId: Long,
        i: Int,
        runnable: Runnable,
        answer: Answer?,
    ): Observable<Boolean> {
        // Merge with existing answer if any
        val updatedAnswer = AnswerUtils4.withAnswerForSubject(
            questionId, i, tiCourse, userAnswerState.getAnswer(questionId), answer
        )
        // Update the answer, then run the callback
        userAnswerState.saveAnswer(questionId, updatedAnswer, true)
        // The runnable comes from questionTimer and runs only after the merged answer has been
        // saved with the flag true.
        runnable.run()

        // The save above has already happened synchronously, so the emitted value is always true.
        return Observable.just(true)
    }

    /**
     * Opens the smartpen editor for answer input.
     *
     * @param i Question index
     * @param solution The solution object
     * @param questionId Question ID
     */
    private fun openSmartpenEditor(i: Int, solution: Solution, questionId: Long) {
        // The timer runnable is obtained before the pen picker opens and handed through to the
        // edit dialog's save path.
        val runnable = exerciseEvents.questionTimer(solution)
        BaseInputFragment.InputController.pickSmartpen(baseActivity) {
            showSmartpenEdit(solution, questionId, i, runnable, it)
        }
    }

    /** Lets the user continue with text input or switch to smartpen input. */
    fun inputWithFallback(textOcrResultCallback: (Long, Int, UserAnswer?) -> Unit, imageInputStartCallback: () -> Unit) {
        // The text branch starts TEXT mode with the caller's OCR callback; the smartpen branch
        // checks overwrite for SMARTPEN, runs imageInputStartCallback (which collapses the panel
        // when it is open) and then opens the editor for solutions[i].
        BaseInputFragment.SmartpenStateView.checkSmartpenTipThen(baseActivity, exercise,
            { startInput(EditMode.TEXT, textOcrResultCallback) },
            { startInput(EditMode.SMARTPEN) { questionId, i, _ -> imageInputStartCallback(); openSmartpenEditor(i, solutions[i], questionId) } })
    }

    /**
     * Renders the text input for the question at the given index.
     */
    private fun renderEditTextInput(i: Int, s: String?, binding: SplitExerciseSubjectiveControlViewBinding) {
        // Throws if i is outside solutions, so the page index must map one-to-one onto this list.
        val solution = solutions[i]
        // The title shows a 1-based number, so index 2 shows the formatter's form of 3 after the
        // fixed prefix.
        binding.questionTitle.text = "问题${ChineseNumberFormatter.formatNumber(i + 1)}"

        // Find writing accessory configuration
        val wordCount = (solution.accessoryList?.firstOrNull { it is WritingAccessory } as? WritingAccessory)?.wordCount ?: 0

        // Remove previous text watcher
        textWatcher?.removeListener()

        // Attach new text watcher with word count limit
        val inputEdit = binding.inputEdit
        // Each edit is merged into the stored answer for this solution and index and saved with
        // the flag false; the counter counts characters, so 120 characters against a wordCount of
        // 500 shows 120/500.
        val onTextChanged: (String) -> Unit = { text ->
            val updatedAnswer = updateAnswer(userAnswerState.getAnswer(solution.id), solution, i, tiCourse, text)

            userAnswerState.saveAnswer(solution.id, updatedAnswer, false)

            // Update word count display
            if (wordCount <= 0) {
                controlViewBinding.inputLimit.visibility = View.GONE
            } else {
                controlViewBinding.inputLimit.visibility = View.VISIBLE
                // A wordCount of 0, which results when no WritingAccessory exists, hides the
                // counter instead.
                controlViewBinding.inputLimit.text = String.format("%s/%s", text.length, wordCount)
            }
        }
        // The limit passed in is the accessory's wordCount, or 0 when the solution has no
        // WritingAccessory.
        val watcher = MaxLengthTextWatcher(wordCount, inputEdit, onTextChanged)
        binding.inputEdit.addTextChangedListener(watcher)
        // Kept so the next render or collapse can remove it; otherwise an old watcher would keep
        // saving edits under a previous question's id and index.
        textWatcher = watcher

        // Restore saved answer text
        binding.inputEdit.setText(s)
        // setText above runs after the new watcher is attached, so restoring fires onTextChanged
        // once, re-saving the text and refreshing the counter; the caret then moves to the end.
        binding.inputEdit.setSelection(binding.inputEdit.text.length)
    }

    /**
     * Expanding tints the materials and questions views and pushes content_bottom down by 62dp;
     * collapsing clears the tint and sets the margin to 0. All three views must exist, and the
     * margin is only changed when the layout params support margins.
     */
    private fun setContentExpanded(expanded: Boolean) {
        baseActivity.findViewById<View>(R.id.materials)!!.setBackgroundColor(if (expanded) baseActivity.resources.getColor(R.color.fb_catskill_white) else Color.TRANSPARENT)
        baseActivity.findViewById<View>(R.id.questions)!!.setBackgroundColor(if (expanded) baseActivity.resources.getColor(R.color.fb_catskill_white) else Color.TRANSPARENT)
        val view = baseActivity.findViewById<View>(R.id.content_bottom)!!

        // Make room for the expanded input panel
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = if (expanded) DensityUtils.dpToPx(62f) else DensityUtils.dpToPx(0f)
        }
    }

    /**
     * Sets up idle-state click listeners for all input method buttons.
     */
    private fun attachIdleListeners() {
        // Native keyboard input
        val keyboardView = controlViewBinding.keyboardView
        // Keyboard entry runs the overwrite check, then expands the panel, loads the stored text,
        // switches to keyboard mode and installs the expanded-state hooks; setupCollapse's
        // expanded flag is forwarded to the inset watcher.
        val keyboardClick = View.OnClickListener { v ->
            startInput(EditMode.TEXT) { _, i, answer ->
                controlViewBinding.keyboardInputPart.setupCollapse(controlViewBinding.collapseHandle) { expanded ->
                    renderEditTextInput(i, answer.getAnswerText(), controlViewBinding)
                    // Hack: prevent the keyboard from popping up when guide exist
                    if (!shouldShowGuide()) {
                        KeyboardUtils.showSoftInput(controlViewBinding.inputEdit)
                    }
                    attachKeyboardInput(controlViewBinding, expanded)
                    attachInputUIExpandedListeners()
                }
            }
            // Tracking runs as soon as startInput returns, whether or not the overwrite check has
            // finished.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        setClickListenerFor(keyboardView, keyboardClick)
        // Speech-to-text input
        controlViewBinding.voiceView.setImageResource(R.drawable.question_input_bar_speech)
        val voiceView = controlViewBinding.voiceView
        // Voice entry follows the same expand path, but recognized speech is inserted into the
        // editor and the panel opens in voice mode through showVoice.
        val voiceClick = View.OnClickListener { v ->
            startInput(EditMode.TEXT) { _, i, answer ->
                controlViewBinding.keyboardInputPart.setupCollapse(controlViewBinding.collapseHandle) { _ ->
                    renderEditTextInput(i, answer.getAnswerText(), controlViewBinding)
                    controlViewBinding.inputSpeechInput.setSpeechListener { speech ->
                        with(controlViewBinding.inputEdit) {
                            // Replaces the current selection, or inserts at the caret when both
                            // ends are equal, e.g. start 5 and end 5 inserts at position 5.
                            text.replace(selectionStart, selectionEnd, speech)
                        }
                    }
                    attachVoiceInput(controlViewBinding)
                    attachInputUIExpandedListeners()
                    inputViewState.showVoice(controlViewBinding.inputSpeechInput)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        setClickListenerFor(voiceView, voiceClick)
        // Camera OCR input
        val cameraView = controlViewBinding.cameraView
        // Camera entry asks OCR for this question's id; applyOcrText only expands the panel when
        // the result is not blank.
        val cameraClick = View.OnClickListener { v ->
            startInput(EditMode.TEXT) { questionId, i, answer ->
                ocrRequest.requestCameraForOcr(questionId) { applyOcrText(it, i, answer) }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        setClickListenerFor(cameraView, cameraClick)
        // Smartpen handwriting input
        val listener = clickListenerInterceptor.wrapListener { v: View? ->
            inputWithFallback(
                textOcrResultCallback = { questionId, i, answer -> BaseInputFragment.InputController.pickShenlunPage(baseActivity, tiCourse, questionId) { applyOcrText(it, i, answer) } },
                imageInputStartCallback = { }
            )
            // In the idle state the text branch lets the user pick a page and sends its text
            // through applyOcrText, while the image branch has nothing open to close.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The flag is true when either smartpen design flag is set, and it is only used when the
        // controller is first created; later calls keep that value and just swap the listener.
        val supportsSmartpen = exercise.isSupportOldSmartpenDesign || exercise.isSupportNewSmartpenDesign
        val controller = inputController
        if (controller == null) {
            inputController = BaseInputFragment.SmartpenStateView(baseActivity, controlViewBinding.smartpenState, supportsSmartpen, listener)
        } else {
            controller.clickListener = listener
        }
    }

    /**
     * A null or blank result returns without expanding anything; otherwise the panel opens in
     * keyboard mode with the OCR text added.
     */
    private fun applyOcrText(result: String?, i: Int, answer: UserAnswer?) {
        if (result.isNullOrBlank()) return
        controlViewBinding.keyboardInputPart.setupCollapse(controlViewBinding.collapseHandle) { expanded ->
            renderEditTextInput(i, answer.getAnswerText(), controlViewBinding)
            val inputEdit = controlViewBinding.inputEdit
            // Inserting happens after the render, because the render's setText would overwrite it;
            // the render moves the caret to the end, so stored text "abc" plus OCR "xyz" becomes
            // "abcxyz".
            insertText(result, inputEdit)
            attachKeyboardInput(controlViewBinding, expanded)
            attachInputUIExpandedListeners()
        }
    }

    /**
     * Installs the expanded-state hooks; submit, close, save and back all go through
     * handleOnBackPressed, which saves and collapses.
     */
    private fun attachInputUIExpandedListeners() {
        // Save result when click submit
        submitter.setSubmitInterceptor { _ ->
            onBackPressedCallback.handleOnBackPressed()
            // The panel is collapsed and its text saved before the interceptor returns false.
            false
        }
        // Rebind the page listener to the view pager
        pageListener?.unbind()
        // The old binder is unbound first so only one listener saves text on each page flip.
        val binder =
            ViewPagerBinder { position: Int, previousPosition: Int -> onPageChanged(position, previousPosition) }
        binder.attachViewPager(questionViewPager)
        pageListener = binder
        // Save result when click X
        controlViewBinding.keyboardInputClose.setOnClickListener { v: View ->
            onBackPressedCallback.handleOnBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Save result when click Save
        controlViewBinding.keyboardInputSave.setOnClickListener { v: View ->
            onBackPressedCallback.handleOnBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Hidden Keyboard Entry Button and Add back Key Event Interception
        controlViewBinding.keyboardView.alpha = 0f
        // Removing before adding keeps one registration and makes this the most recently added
        // callback, which the dispatcher asks first.
        onBackPressedCallback.remove()
        baseActivity.onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // While enabled, back collapses the panel instead of reaching the activity.
        onBackPressedCallback.setEnabled(true)
        // Adjust content background and margin for the expanded input
        setContentExpanded(true)
        // Set guide layer
        showGuide(guideManager, controlViewBinding.collapseHandleImage, inputViewState) {
            // The keyboard is shown 100ms after this guide callback runs, but only when the voice
            // panel is not on screen.
            if (!controlViewBinding.inputSpeechInput.isShown) {
                controlViewBinding.inputEdit.postDelayed({ KeyboardUtils.showSoftInput(controlViewBinding.inputEdit) }, 100L)
            }
        }
    }

    /**
     * Called with expanded false when returning from voice mode; in keyboard mode the buttons act
     * on the already open editor rather than restarting input.
     */
    private fun attachKeyboardInput(binding: SplitExerciseSubjectiveControlViewBinding, expanded: Boolean = false) {
        inputViewState.watchKeyboardInset(expanded)
        // Switch to keyboard input
        val keyboardView = controlViewBinding.keyboardView
        // The keyboard button now only reopens the soft keyboard for the open editor.
        val keyboardClick = View.OnClickListener { v ->
            KeyboardUtils.showSoftInput(binding.inputEdit)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        setClickListenerFor(keyboardView, keyboardClick)
        // Switch to speech-to-text input
        controlViewBinding.voiceView.setImageResource(R.drawable.question_input_bar_speech)
        val voiceView = controlViewBinding.voiceView
        // Switches to voice: speech goes into the editor at the caret, the panel swaps to the
        // voice view, voice-mode bindings replace these, and the soft keyboard is hidden.
        val voiceClick = View.OnClickListener { v ->
            // Switch to voice input
            controlViewBinding.inputSpeechInput.setSpeechListener { speech ->
                with(binding.inputEdit) {
                    text.replace(selectionStart, selectionEnd, speech)
                }
            }
            inputViewState.keyboardToVoice(controlViewBinding.inputSpeechInput)
            attachVoiceInput(binding)
            KeyboardUtils.hideSoftInput(binding.inputEdit)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        setClickListenerFor(voiceView, voiceClick)
        // Inline OCR
        val cameraView = controlViewBinding.cameraView
        // OCR text is inserted directly at the caret; a null result inserts nothing but still
        // schedules the keyboard.
        val cameraClick = View.OnClickListener { v ->
            val i = currentIndexSupplier.invoke()
            val id = solutions[i].id
            ocrRequest.requestCameraForOcr(id) { s -> insertText(s.orEmpty(), binding.inputEdit) }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        setClickListenerFor(cameraView, cameraClick)
        // Switch to smartpen button
        val controller = inputController
        // The controller is normally created during init; here the image branch collapses the
        // panel, saving its text, before the smartpen editor opens.
        if (controller != null) {
            controller.clickListener = clickListenerInterceptor.wrapListener { v ->
                inputWithFallback(
                    textOcrResultCallback = { questionId, _, _ -> BaseInputFragment.InputController.pickShenlunPage(baseActivity, tiCourse, questionId) { insertText(it.orEmpty(), binding.inputEdit) } },
                    imageInputStartCallback = { onBackPressedCallback.handleOnBackPressed() }
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Voice-mode bindings: the voice and keyboard buttons both lead back to the keyboard, and the
     * camera and smartpen stop recording first.
     */
    private fun attachVoiceInput(binding: SplitExerciseSubjectiveControlViewBinding) {
        val toKeyboard = {
            controlViewBinding.voiceView.setImageResource(R.drawable.question_input_bar_speech)
            controlViewBinding.inputSpeechInput.stopRecording()
            controlViewBinding.inputSpeechInput.setSpeechListener { _ -> }
            attachKeyboardInput(binding)
        }
        // The callback's true result returns to keyboard mode; false leaves voice active and keeps
        // the keyboard icon.
        inputViewState.setupVoiceInsets(controlViewBinding.inputSpeechInput) { backToKeyboard ->
            if (backToKeyboard) {
                toKeyboard()
            } else {
                controlViewBinding.voiceView.setImageResource(R.drawable.question_input_bar_keyboard)
            }
        }
        // The voice button shows the keyboard icon while recording is possible, since a click on
        // it now switches back to typing.
        controlViewBinding.voiceView.setImageResource(R.drawable.question_input_bar_keyboard)
        // Switch to keyboard input
        val onKeyboardClick: (View) -> Unit = { _ ->
            KeyboardUtils.showSoftInput(binding.inputEdit)
            controlViewBinding.inputSpeechInput.postDelayed(
                {
                    // The soft keyboard is requested first; 320ms later the voice panel is hidden,
                    // recording is stopped, the speech listener is cleared so late results are not
                    // inserted, and keyboard-mode bindings are restored.
                    controlViewBinding.inputSpeechInput.visibility = View.GONE
                    // Exit voice input
                    toKeyboard()
                }, 320L
            )
        }
        // Click the speech_to_text button in voice input
        val voiceView = controlViewBinding.voiceView
        val voiceClick = View.OnClickListener { v ->
            onKeyboardClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // In voice mode the voice button and the keyboard button run the same handler.
        setClickListenerFor(voiceView, voiceClick)
        // Click the keyboard_view button in voice input
        val keyboardView = controlViewBinding.keyboardView
        val keyboardClick = View.OnClickListener { v ->
            onKeyboardClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        setClickListenerFor(keyboardView, keyboardClick)
        // Click the camera_view button in voice input
        val cameraView = controlViewBinding.cameraView
        // Recording stops before the camera opens; blank OCR results are ignored, and other
        // results are inserted and then show the keyboard after 300ms.
        val cameraClick = View.OnClickListener { v ->
            // Camera OCR input mode
            controlViewBinding.inputSpeechInput.stopRecording()
            val i = currentIndexSupplier.invoke()
            val id = solutions[i].id
            ocrRequest.requestCameraForOcr(id) { s ->
                if (!s.isNullOrBlank()) {
                    insertText(s, binding.inputEdit)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        setClickListenerFor(cameraView, cameraClick)
        // Switch to smartpen input
        val controller = inputController
        if (controller != null) {
            // Text picked from a page is inserted without popping the keyboard; the image branch
            // collapses the panel before the smartpen editor opens.
            controller.clickListener = clickListenerInterceptor.wrapListener { v ->
                controlViewBinding.inputSpeechInput.stopRecording()
                inputWithFallback(
                    textOcrResultCallback = { questionId, _, _ -> BaseInputFragment.InputController.pickShenlunPage(baseActivity, tiCourse, questionId) { insertText(it.orEmpty(), binding.inputEdit, false) } },
                    imageInputStartCallback = { onBackPressedCallback.handleOnBackPressed() }
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * The page index and answer are read once before the overwrite check, and the callback
     * receives those values, so a null answer reaches it as null.
     */
    fun startInput(mode: EditMode, callback: (Long, Int, UserAnswer?) -> Unit) {
        val i = currentIndexSupplier.invoke()
        val id = solutions[i].id
        val answer = userAnswerState.getAnswer(id)
        // The callback runs only through checkOverwriteAnswer, which receives the current answer
        // and the requested mode.
        BaseInputFragment.InputController.checkOverwriteAnswer(baseActivity, answer, mode) { callback(id, i, answer) }
    }

    /**
     * The text is merged into the stored answer for solutions[i], saved with commit defaulting to
     * true, and only then is the runnable run.
     */
    fun saveAnswerText(i: Int, runnable: Runnable, s: String, commit: Boolean = true) {
        val solution = solutions[i]
        val id = solution.id
        val answer = userAnswerState.getAnswer(id)
        val updatedAnswer = updateAnswer(answer, solution, i, tiCourse, s)
        userAnswerState.saveAnswer(id, updatedAnswer, commit)
        runnable.run()
    }

    /**
     * An empty string leaves the text unchanged but still schedules the keyboard unless
     * showKeyboard is false.
     */
    private fun insertText(s: String, editText: EditText, showKeyboard: Boolean = true) {
        if (s.isNotEmpty()) {
            with(editText) {
                text.replace(selectionStart, selectionEnd, s)
            }
        }
        // The 300ms delay applies to both focus and keyboard display.
        if (showKeyboard) {
            // Popup keyboard
            editText.postDelayed({ focusAndShowKeyboard(editText) }, 300L)
        }
    }

    /**
     * Saves the editor text under previousPosition with the flag false before reading the new
     * page, e.g. flipping from page 1 to 2 stores the typed text for solutions[1].
     */
    private fun onPageChanged(position: Int, previousPosition: Int) {
        // Save the text that updated due to page flipping operation.
        saveAnswerText(previousPosition, ::noOp, controlViewBinding.inputEdit.text.toString(), false)
        val answer = userAnswerState.getAnswer(solutions[position].id)
        // Either a type code of 222 or a smartpen WritingAnswer on the new page closes the panel
        // instead of loading its text.
        val isType222 = answer?.answer?.type == 222
        val isSmartpenWriting = answer?.answer is WritingAnswer && (answer.answer as WritingAnswer).isSmartpenAnswer

        // Otherwise the editor is re-rendered for the new page, which also rebinds the watcher to
        // the new index.
        if (isType222 || isSmartpenWriting) {
            onBackPressedCallback.collapse(false)
        } else {
            // Update current answer text.
            renderEditTextInput(position, answer.getAnswerText(), controlViewBinding)
        }
    }

    /**
     * Sets the click listener with a ClickTrackingWrapper.
     */
    private fun setClickListenerFor(view: View, listener: View.OnClickListener) {
        // A view holds one click listener, so each attach method replaces the previous mode's
        // handler; every handler goes through the wrapper.
        view.setOnClickListener(clickListenerInterceptor.wrapListener(listener))
    }
}

/*
 * Shows a single writing or translation question with its material, its prompt and a one-line
 * preview of the saved answer. bindSuite connects the input bar, the expand button and the camera
 * button. They open an InputFragment over the whole screen or start text recognition. Answers are
 * read and saved through exerciseViewModel.optionCache, keyed by question id. A LiveData observer
 * on that answer reruns bindQuestion after each save, so the preview stays current.
 * QuestionHelper.isWriting on the first question sorts the suite as writing or translation, and
 * that choice picks the analytics ids, the hint text and the assist button keys.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.suiteview

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.WritingAnswer
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.databinding.CetQuestionWritingFragmentBinding
import com.vallenix.android.cet.exercise.question.InputFragment
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.ubb.UbbView
import java.util.Locale
import unnamed.AnalyticsEventBuilder
import unnamed.AnalyticsLogger
import unnamed.BaseQuestionSuiteFragment2
import unnamed.CollectionUtils
import unnamed.ExerciseState
import unnamed.FragmentUtils
import unnamed.UbbTextHelper
import unnamed.ApiRequest
import unnamed.WritingAssistHelper
import unnamed.QuestionHelper

class CetWritingQuestionSuiteView(
    private val exerciseFeatures: ExerciseState
) : BaseQuestionSuiteFragment2() {
    /**
     * Set in createView, so createView must run before bindSuite or any other method touches the
     * views.
     */
    private lateinit var binding: CetQuestionWritingFragmentBinding
    /**
     * Kept with answerObserver so the next bindSuite can unregister the observer it added before.
     */
    private var answerLiveData: LiveData<*>? = null
    private var answerObserver: Observer<Any?>? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = CetQuestionWritingFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Position 0 because the suite is shown through its first question only.
     */
    override fun getSuitePosition(): Int {
        return 0
    }

    override fun bindSuite(suite: QuestionSuite) {
        // Every method here reads questions[0], so the suite must hold at least one question; an
        // empty list throws.
        val question = suite.questions[0]
        val answer = exerciseViewModel.optionCache.getAnswer(question.id)

        setupContent(suite, answer as? WritingAnswer)

        binding.writingBottomInputLayout.setOnClickListener {
            AnalyticsLogger.trackById(if (isWritingSuite(suite)) 50010421L else 50010445L)
            openInputFragment(suite, 0)
        }
        binding.expandButton.setOnClickListener {
            AnalyticsLogger.trackById(if (isWritingSuite(suite)) 50010423L else 50010447L)
            openInputFragment(suite, 0)
        }
        // The audio button is hidden, but it keeps a listener that opens the input on page 1.
        binding.bottomInputBinding.audioButton.isVisible = false
        binding.bottomInputBinding.audioButton.setOnClickListener {
            openInputFragment(suite, 1)
        }
        binding.bottomInputBinding.cameraButton.setOnClickListener {
            AnalyticsLogger.trackById(if (isWritingSuite(suite)) 50010470L else 50010471L)
            activity.helper.launch(
                activity,
                ApiRequest.Builder()
                    .setUrl(String.format(Locale.getDefault(), "/%s/camera/input", tiCourse))
                    .putParam("questionId", question.id)
                    .build()
            ) {
                // Recognized text is appended to the answer typed so far
                val result = it.data?.getStringExtra("key.recognition.result") ?: return@launch
                // The answer is read again at callback time, because the user may have edited it
                // since the camera opened.
                val answerCurrent = exerciseViewModel.optionCache.getAnswer(question.id)
                val answerOriginal = (answerCurrent as? WritingAnswer)?.answer ?: ""
                exerciseViewModel.saveAnswer(question.id, WritingAnswer(answerOriginal + result))
                openInputFragment(suite, 0)
            }
        }
        // Rebinds on every change to this answer, so the preview follows edits saved by
        // InputFragment or the camera. The previous observer is replaced on each bind.
        answerObserver?.let { answerLiveData?.removeObserver(it) }
        val observer = Observer<Any?> {
            bindQuestion(suite)
        }
        val liveData = exerciseViewModel.optionCache.getAnswerLiveData(question.id)
        // The observer is tied to the activity's lifecycle, not to this view.
        liveData.observe(activity, observer)
        answerLiveData = liveData
        answerObserver = observer
    }

    override fun bindViews(view: View) {
    }

    /**
     * Beyond the base behaviour, this also disables the clickable input controls, which the
     * recursive pass may not reach.
     */
    override fun setEditableRecursive(root: View?, editable: Boolean) {
        super.setEditableRecursive(root, editable)
        binding.writingBottomInputLayout.isEnabled = editable
        binding.expandButton.isEnabled = editable
        binding.bottomInputBinding.audioButton.isEnabled = editable
        binding.bottomInputBinding.cameraButton.isEnabled = editable
    }

    override fun jumpToIndex(index: Int) {}

    private fun isWritingSuite(suite: QuestionSuite): Boolean {
        return QuestionHelper.isWriting(suite.questions[0])
    }

    fun setupContent(suite: QuestionSuite, answer: WritingAnswer?) {
        bindQuestion(suite)

        // Assist buttons are added only while the layout is empty, so binding again does not add
        // them twice.
        if (binding.assistLayout.childCount == 0) {
            trackSuiteView(suite, binding.assistLayout)
        }
    }

    private fun bindQuestion(suite: QuestionSuite) {
        val question: Question = suite.questions[0]
        showUbbContent(binding.writingMaterialUbbView, question.material?.content, true)
        showUbbContent(binding.writingQuestionUbbView, question.content, true)
        binding.chapterView.isVisible = false
        val answer = exerciseViewModel.optionCache.getAnswer(question.id)

        val resources = binding.bottomInputBinding.inputHintTv.context.resources
        // A non-empty saved answer is shown in black on one line. A missing answer, a blank one,
        // or one that is not a WritingAnswer shows the hint colour and a hint text chosen by suite
        // type.
        if (answer is WritingAnswer && CollectionUtils.hasText(answer.answer)) {
            binding.bottomInputBinding.inputHintTv.setTextColor(resources.getColor(R.color.fb_black))
            binding.bottomInputBinding.inputHintTv.text = (answer.answer)
            binding.bottomInputBinding.inputHintTv.setSingleLine()
        } else {
            binding.bottomInputBinding.inputHintTv.setTextColor(resources.getColor(R.color.cet_question_bottom_input_input_hint))
            binding.bottomInputBinding.inputHintTv.text = if (isWritingSuite(suite)) "请输入写作内容" else "请输入翻译内容"
        }
    }

    fun trackSuiteView(suite: QuestionSuite, assistLayout: LinearLayout?) {
        // When isShowTimer is off, no assist buttons are added at all.
        if (!exerciseFeatures.isShowTimer) return
        val question: Question = suite.questions[0]
        if (isWritingSuite(suite)) {
            WritingAssistHelper.showAssistButtons(assistLayout, question, "stfx", "xztg")
        } else {
            WritingAssistHelper.showAssistButtons(assistLayout, question, "qwfx", "zdch")
        }
    }

    private fun showUbbContent(
        ubbView: UbbView, ubb: String?,
        noMarginBottom: Boolean
    ) {
        // A null or empty string hides the view instead of rendering blank content.
        if (TextUtils.isEmpty(ubb)) {
            ubbView.isVisible = false
        } else {
            ubbView.isVisible = true
            ubbView.setUbb(ubb)
            UbbTextHelper.applyFontSizeLater(ubbView, ubbView.textColor)
        }
    }


    private fun openInputFragment(suite: QuestionSuite, page: Int) {
        // This check keeps the input closed in read-only mode, whichever button the tap came from.
        if (!getIsEditable()) return

        val question = suite.questions[0]
        val answer = exerciseViewModel.optionCache.getAnswer(question.id)
        // The fragment gets the current answer text, or "" when there is none, so editing
        // continues from what was saved.
        val fragment = InputFragment.newInstance(
            tiCourse, question.id, (answer as? WritingAnswer)?.answer ?: "", page,
            QuestionHelper.getQuestionCategory(question)
        )
        FragmentUtils.showFragment(
            activity.supportFragmentManager, fragment, android.R.id.content,
            if (page == 2) 0 else R.anim.pop_in_bottom_up, false
        )
        // The camera tip is hidden once any input screen has been opened.
        binding.inputCameraTipTextView.isVisible = false

        AnalyticsEventBuilder.obtain().submitRaw("yingyu_paper_module_texbox")
    }
}

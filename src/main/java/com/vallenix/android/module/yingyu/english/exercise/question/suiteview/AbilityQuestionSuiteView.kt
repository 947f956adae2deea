/*
 * Shows the first question of a question suite inside a fragment, either as an answerable question
 * or, in recite mode once an answer exists, as its solution. bindSuite chooses the path.
 * renderQuestion builds the question view, wraps material questions in a collapsible panel with
 * the material on top, and wires up choice callbacks, blank taps and the writing input bar. Every
 * answer goes through exerciseViewModel.saveAnswer and is read back from optionCache. createView
 * must run first, because it sets the lateinit binding that every other method uses.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.suiteview

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.business.split.question.data.answer.WritingAnswer
import com.vallenix.android.cet.exercise.question.InputFragment
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseQuestionTopViewBinding
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseSimpleQuestionSuiteViewBinding
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import com.vallenix.android.module.yingyu.english.exercise.question.view.AbilityQuestionView
import com.vallenix.android.module.yingyu.english.exercise.solution.view.CetEnglishSolutionView
import com.vallenix.android.split.question.common.data.Solution
import com.vallenix.android.split.question.common.view.QuestionCollapseView
import com.vallenix.android.ubb.UbbView
import unnamed.AudioResultHelper
import unnamed.BaseQuestionSuiteFragment2
import unnamed.BlankRenderer
import unnamed.ChapterQuestionSuite
import unnamed.ChoiceInputStyler
import unnamed.ChoiceUtils
import unnamed.CollectionUtils
import unnamed.ClickedElement
import unnamed.ExerciseState
import unnamed.FragmentUtils
import unnamed.Function2
import unnamed.InputMethodUtils
import unnamed.NoteUbbHelper
import unnamed.OrientationUtils
import androidx.arch.core.util.Function
import unnamed.QuestionHelper
import unnamed.QuestionLabels
import unnamed.QuestionTypeUtils
import unnamed.QuestionUtils
import unnamed.TextNode
import unnamed.ScratchTarget
import unnamed.StatusBarUtils
import unnamed.UbbTextUtils
import unnamed.ViewUtils3

class AbilityQuestionSuiteView(
        private val exerciseFeatures: ExerciseState,
        private val exerciseParams: CetExerciseParams,
        private val chapterQuestionSuite: ChapterQuestionSuite
) : BaseQuestionSuiteFragment2() {

    /**
     * These hold the views built by the latest render; onShow and onHide reach questionView and
     * solutionView through them, so a null view simply skips its audio or visibility call.
     */
    var materialView: EnglishMaterialView? = null
    var transToggle: ImageView? = null
    var questionView: AbilityQuestionView? = null
    var solutionView: CetEnglishSolutionView? = null
    private lateinit var binding: CetEnglishExerciseSimpleQuestionSuiteViewBinding
    /**
     * Passed to renderMaterial and renderQuestionContent; the material translation appears only
     * when this is true and the translation content is non-empty.
     */
    private var showTrans = false
    private val enableAnalysis = true
    /**
     * Keeps the observer registered in bindTransToggle so that a later bind can remove it from the
     * question's answer LiveData before adding a new one, which prevents duplicate hint updates.
     */
    private var answerObserver: Observer<UserAnswer>? = null

    override fun bindViews(view: View) {

    }

    override fun getSuitePosition(): Int {
        return 0
    }

    override fun jumpToIndex(index: Int) {
    }

    /**
     * An empty or null question list leaves the current content untouched. With reciteMode on and
     * a saved user answer for the first question, the solution is shown instead of the question.
     * showBlankInput also calls this again after each blank edit so the blanks redraw.
     */
    override fun bindSuite(questionSuite: QuestionSuite) {
        val questions = questionSuite.questions ?: ArrayList()
        if (CollectionUtils.isEmpty(questions)) {
            return
        }
        val question = questions[0]
        val answer = exerciseViewModel.optionCache?.getUserAnswer(question.id)
        if (exerciseParams.reciteMode && answer != null) {
            renderSolution(answer)
        } else {
            renderQuestion(questionSuite, question)
        }
    }

    /**
     * Clears the content layout and builds a new AbilityQuestionView on every call, so earlier
     * listeners on the old views are dropped along with them.
     */
    private fun renderQuestion(suite: QuestionSuite, question: EnglishQuestion) {
        binding.suiteContentLayout.removeAllViews()
        val newQuestionView = AbilityQuestionView(activity)
        questionView = newQuestionView
        val answer = exerciseViewModel.optionCache.getAnswer(question.id)
        if (QuestionUtils.isMaterialQuestion(question)) {
            val topBinding = CetEnglishExerciseQuestionTopViewBinding.inflate(
                    LayoutInflater.from(activity),
                    binding.suiteContentLayout,
                    false)
            materialView = topBinding.questionMaterialView
            // The anonymous subclass adds the material view's scratch targets to the panel's own,
            // so scratch input covers the material as well as the question below it.
            val questionCollapseView: QuestionCollapseView = object : QuestionCollapseView(activity) {
                override fun getScratchTargets(): List<ScratchTarget> {
                    val scratchTargets = super.getScratchTargets()
                    scratchTargets.addAll(topBinding.questionMaterialView.scratchTargets)
                    return scratchTargets
                }
            }
            // The bottom part can shrink no lower than the collapsed-panel dimension, and it opens
            // at AudioResultHelper.largeAudioHeight.
            questionCollapseView.setBottomMinHeight(activity.resources.getDimension(R.dimen.kyyy_exercise_panel_collapsed_height).toInt())
            questionCollapseView.setDefaultBottomHeight(AudioResultHelper.largeAudioHeight)
            questionCollapseView.setUpView(topBinding.root)
            questionCollapseView.setBottomView(newQuestionView)
            OrientationUtils.addView(binding.suiteContentLayout, questionCollapseView)
            // Replaces the earlier materialView value with the view found inside the collapse
            // panel after setUpView has attached the top layout.
            materialView = questionCollapseView.findViewById(R.id.question_material_view)
            transToggle = questionCollapseView.findViewById(R.id.view_trans)
            renderMaterial(topBinding.questionMaterialView, suite, showTrans)
            // Collapses only after the material is rendered, so the panel starts in its collapsed
            // state with content already in place.
            questionCollapseView.collapse()
        } else {
            OrientationUtils.addView(binding.suiteContentLayout, newQuestionView)
        }
        // The choice callback returns onChoiceSelected's result, and that result is always true.
        newQuestionView.renderQuestionContent(question, answer, false, showTrans, Function2<IntArray, Boolean> { choices: IntArray ->
            onChoiceSelected(question, choices)
        }, enableAnalysis)

        // Tapping a blank opens the input bar for that blank's index; the lambda returns true to
        // mark the tap as handled.
        bindBlanks(newQuestionView.contentUbb, question, Function2 { index ->
            showBlankInput(suite, newQuestionView.contentUbb, index)
            true
        })
        if (QuestionTypeUtils.isComposition(question.type)) {
            bindTransToggle(suite)
        }
        // Single-answer and judge questions advance through submitChoice instead, so they get no
        // bottom button. For multi-choice, onChoiceSelected later replaces this listener with one
        // that submits the selected choices.
        if (!QuestionTypeUtils.isSingleAnswer(question.type) && !QuestionTypeUtils.isJudge(question.type)) {
            binding.bottomBtn.visibility = View.VISIBLE
            if (exerciseParams.reciteMode) {
                binding.bottomBtn.text = "确定"
            }
            binding.bottomBtn.setOnClickListener { view -> onNextClick(view) }
        }

        // The suite may already be the visible page when it is re-rendered, for example after a
        // blank edit, so onShow is called again to start audio on the new view.
        if (isSelected()) {
            onShow()
        }
    }

    /**
     * Each multi-choice change calls this again, so the button always submits the latest
     * selection, with auto-advance on.
     */
    private fun bindChoiceButton(questionId: Long, correctChoice: IntArray) {
        binding.bottomBtn.setOnClickListener { view -> onChoiceClick(view, questionId, correctChoice) }
    }

    /**
     * Returns early when the material has no content. The body has its translation blocks
     * stripped, and the converted translation text replaces it only when showTrans is set and that
     * text is non-empty. The body and the "cltg" accessory content are both styled with the orange
     * key colour and the gray translation colour before being bound.
     */
    private fun renderMaterial(view: EnglishMaterialView, suite: QuestionSuite, showTrans: Boolean) {
        val material = suite.material
        if (CollectionUtils.isEmpty(material?.content)) {
            return
        }
        val representativeQuestion = suite.questions[0]
        val keyColor = view.resources.getColor(R.color.yingyu_orange_new)
        val translateColor = view.resources.getColor(R.color.fb_gray)
        var content: String? = UbbTextUtils.stripTransBlocks(suite.material.content)
        val transContent: String? = UbbTextUtils.convertTransTags(suite.material.content)
        val showTrans = showTrans && CollectionUtils.isNotEmpty(transContent)
        if (showTrans) {
            content = transContent
        }
        content = ChoiceInputStyler.applyChoiceStyle(representativeQuestion, content, keyColor, translateColor, 0, 0)
        var clTg = QuestionLabels.getMaterialAccessoryContent(representativeQuestion, "cltg")
        clTg = ChoiceInputStyler.applyChoiceStyle(representativeQuestion, clTg, keyColor, translateColor, 0, 0)
        view.bindMaterial(suite, false, false,
                { questionId -> findAnswer(questionId) },
                QuestionLabels.getShortSourceOrEmpty(representativeQuestion),
                content,
                clTg,
                null
        ) { index -> jumpToQuestion(suite, index) }
        // Exercise notes are attached to the material and expanded only when the feature state has
        // isShowScore set.
        if (exerciseFeatures.isShowScore) {
            NoteUbbHelper.applyExerciseNote(activity, view.materialUbbView, exerciseViewModel.exercise, suite.material, true)
            NoteUbbHelper.triggerShowDetail(activity, view.materialUbbView)
        }
    }

    private fun findAnswer(questionId: Long): Answer? {
        return exerciseViewModel.optionCache.getAnswer(questionId)
    }

    /**
     * Searches linearly for the question whose display index equals the tapped number and passes
     * its position in the list. For example, if display index 3 belongs to questions[1], this
     * calls jumpToIndex(1) and stops at the first match.
     */
    private fun jumpToQuestion(suite: QuestionSuite, questionIndex: Int) {
        for (i in 0 until suite.questionCount) {
            val question = suite.questions[i]
            if (QuestionHelper.getDisplayIndex(question) == questionIndex) {
                jumpToIndex(i)
                break
            }
        }
    }

    /**
     * A multi-choice question saves each change without advancing and rebinds the bottom button. A
     * single-choice question saves and may advance or show the solution at once.
     */
    private fun onChoiceSelected(question: EnglishQuestion, choices: IntArray): Boolean {
        return if (QuestionTypeUtils.isMultiChoice(question.type)) {
            bindChoiceButton(question.id, choices)
            submitChoice(question.id, choices, false)
            true
        } else {
            submitChoice(question.id, choices, true)
        }
    }

    /**
     * Makes sure a BlankFillingAnswer exists with at least index+1 slots and at least as many as
     * the rendered blanks, keeping old values and filling the new slots with "". For example, an
     * old answer with 2 blanks, a tap on index 3 and 5 rendered blanks gives 5 slots, with slots 2
     * to 4 empty.
     */
    private fun showBlankInput(suite: QuestionSuite, questionView: UbbView, index: Int) {
        val question: EnglishQuestion = suite.questions[0]
        var answer = exerciseViewModel.optionCache.getAnswer(question.id) as? BlankFillingAnswer
        if (answer == null || answer.blankCount <= index) {
            val old = answer?.blanks
            answer = BlankFillingAnswer(Array(maxOf(questionView.getElements(BlankRenderer::class.java).size, index + 1)) { old?.getOrNull(it) ?: "" })
            exerciseViewModel.saveAnswer(question.id, answer)
        }
        // The input length defaults to 20. When the correct answer has a blank at this index, the
        // limit becomes that blank's length, so a correct blank of "apple" allows 5 characters.
        var maxLength = 20
        val correctAnswer = question.correctAnswer
        if (correctAnswer is BlankFillingAnswer) {
            val blanks = correctAnswer.getBlanks()
            if (blanks != null && blanks.size > index) {
                maxLength = blanks[index].length
            }
        }
        binding.inputView.visibility = View.VISIBLE
        StatusBarUtils.applyWindowInsets(binding.inputView)
        binding.bottomBtn.visibility = View.GONE
        // On submit, the input bar and keyboard are hidden, and the bottom button comes back 100
        // ms later. The text is then written into the slot, the answer is saved, and the whole
        // suite is rebound so the blank shows the new text.
        binding.inputView.setMaxLength(maxLength)
                .bindInput(answer.blanks[index]) { text ->
                    binding.inputView.visibility = View.GONE
                    InputMethodUtils.hideKeyboard(activity, binding.inputView)
                    ViewUtils3.postDelayedTask(binding.inputView,
                            { binding.bottomBtn.visibility = View.VISIBLE }, 100L)
                    val userAns = exerciseViewModel.optionCache.getAnswer(question.id)
                    // This cast relies on the answer saved or found above still being a
                    // BlankFillingAnswer when the input is submitted.
                    val fillingAnswer = userAns as BlankFillingAnswer
                    fillingAnswer.blanks[index] = text
                    exerciseViewModel.saveAnswer(question.id, fillingAnswer)
                    bindSuite(suite)
                    true
                }
    }

    /**
     * Does nothing when the answer view is hidden. Each blank shows the placeholder by default.
     * With a BlankFillingAnswer, a blank shows its slot text, or the placeholder if that slot is
     * empty, and an empty string past the end of the slots. A blank is drawn in the input colour
     * only when it shows the placeholder and in red otherwise, so an empty string past the slots
     * is also red.
     */
    private fun bindBlanks(answerView: UbbView, question: Question, inputFunc: Function2<Int, Boolean>?) {
        if (answerView.visibility != View.VISIBLE) {
            return
        }
        val blankRenderers = answerView.getElements(BlankRenderer::class.java)
        val size = blankRenderers.size
        for (i in 0 until size) {
            val blank = (blankRenderers[i] as BlankRenderer).element as TextNode
            val answer = exerciseViewModel.optionCache.getAnswer(question.id)
            blank.value = UBB_BLANK_PLACEHOLDER
            if (answer is BlankFillingAnswer) {
                blank.value = if (i < answer.getBlanks()?.size ?: 0) {
                    if (TextUtils.isEmpty(answer.blanks[i])) UBB_BLANK_PLACEHOLDER else answer.blanks[i]
                } else {
                    ""
                }
            }
            blank.ubbStyle.setTextColor(activity.resources.getColor(
                    if (UBB_BLANK_PLACEHOLDER == blank.value) R.color.cet_exercise_question_input else R.color.yingyu_red))
        }
        answerView.postInvalidate()
        // The click listener is given the same renderer list, so a clicked renderer can be turned
        // back into its blank index.
        answerView.setElementClickListener { render, type, i ->
            notifyElementClick(blankRenderers, inputFunc, render, type, i)
        }
    }

    /**
     * Only clicks on TextNode elements are handled and consumed. Their index is the clicked
     * renderer's position in blankRenderers, and that index is passed to inputFunc.
     */
    private fun notifyElementClick(blankRenderers: List<BlankRenderer>, inputFunc: Function2<Int, Boolean>?, render: ClickedElement, type: Int, i: Int): Boolean {
        if (render.element is TextNode) {
            val index = blankRenderers.indexOf(render)
            inputFunc?.apply(index)
            return true
        }
        return false
    }

    /**
     * Sets the lateinit binding, which every other method here reads.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = CetEnglishExerciseSimpleQuestionSuiteViewBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Shows the writing input bar for the first question. A tap on the bar opens the input with
     * mode 0, and the camera button opens it with mode 2. The observer is then registered again,
     * and the hint is refreshed right away.
     */
    private fun bindTransToggle(suite: QuestionSuite) {
        val question = suite.questions[0]
        //输入栏
        binding.writingBottomInput.visibility = View.VISIBLE
        binding.writingBottomInput.setOnClickListener { openInputFragment(question, 0) }
        binding.bottomInput.root.findViewById<View>(R.id.input_camera_tip)?.visibility = View.GONE
        binding.bottomInput.cameraButton.setOnClickListener { v -> openInputFragment(question, 2) }
        if (answerObserver != null) {
            exerciseViewModel.optionCache.getAnswerLiveData(question.id)
                    .removeObserver(answerObserver!!)
        }
        exerciseViewModel.optionCache.getAnswerLiveData(question.id).observe(activity, Observer<UserAnswer> { userAnswer ->
            onAnswerChanged(question, userAnswer)
        }.also { answerObserver = it })
        updateAnswerHint(question)
    }

    /**
     * Pre-fills the input with the existing writing answer, or "" when there is none. Mode 2 opens
     * with no animation resource and every other mode slides in from the bottom, both shown over
     * android.R.id.content.
     */
    private fun openInputFragment(question: Question, choice: Int) {
        val questionId = question.id
        val ans = exerciseViewModel.optionCache.getAnswer(questionId)
        val fragment = InputFragment.newInstance(
                tiCourse,
                questionId,
                (ans as? WritingAnswer)?.getAnswer() ?: "",
                choice,
                QuestionHelper.getQuestionCategory(question))
        val dialogTheme = if (choice == 2) 0 else R.anim.pop_in_bottom_up
        FragmentUtils.showFragment(activity.supportFragmentManager, fragment, android.R.id.content, dialogTheme, false)
    }

    /**
     * The emitted value is ignored, and the hint is rebuilt from the cached answer.
     */
    private fun onAnswerChanged(question: Question, userAnswer: UserAnswer) {
        updateAnswerHint(question)
    }

    /**
     * A non-empty writing answer is shown on a single line in black. Otherwise the hint colour is
     * used, with one prompt for category 6 and another for every other category.
     */
    private fun updateAnswerHint(question: Question) {
        val answer = exerciseViewModel.optionCache.getAnswer(question.id)
        val resources = binding.bottomInput.inputHintTv.context.resources
        if (answer is WritingAnswer) {
            if (CollectionUtils.isNotEmpty(answer.answer)) {
                binding.bottomInput.inputHintTv.setTextColor(resources.getColor(R.color.fb_black))
                binding.bottomInput.inputHintTv.text = answer.answer
                binding.bottomInput.inputHintTv.setSingleLine()
                return
            }
        }
        binding.bottomInput.inputHintTv.setTextColor(resources.getColor(R.color.cet_question_bottom_input_input_hint))
        binding.bottomInput.inputHintTv.text = if (QuestionHelper.getQuestionCategory(question) == 6) "请输入写作内容" else "请输入翻译内容"
    }

    /**
     * Always saves the choice first. With auto-advance on, recite mode hides the button and shows
     * the solution instead of moving on. Outside recite mode, the suite is completed only when the
     * choice is non-empty, so clearing a selection does not advance. Always returns true.
     */
    private fun submitChoice(questionId: Long, choice: IntArray, autoJumpNext: Boolean): Boolean {
        val newAnswer = ChoiceAnswer(ChoiceUtils.toChoices(choice))
        exerciseViewModel.saveAnswer(questionId, newAnswer)
        if (autoJumpNext && exerciseParams.reciteMode) {
            // 背诵模式下不跳转，直接展示解析
            binding.bottomBtn.visibility = View.GONE
            val answer = exerciseViewModel.optionCache.getUserAnswer(questionId)
            renderSolution(answer)
        } else if (autoJumpNext && CollectionUtils.isNotEmpty(choice)) {
            notifySuiteCompleted()
        }
        return true
    }

    private fun onChoiceClick(view: View, questionId: Long, choice: IntArray) {
        submitChoice(questionId, choice, true)
    }

    private fun onNextClick(view: View) {
        notifySuiteCompleted()
    }

    /**
     * Replaces the content with a solution view for the first question. If the suite or its
     * questions are null, it returns after clearing, which leaves the layout empty.
     */
    private fun renderSolution(answer: UserAnswer) {
        binding.suiteContentLayout.removeAllViews()
        val questions = questionSuite?.questions ?: return
        val question = questions[0]
        val solution = Solution.from(question)
        val newSolutionView = CetEnglishSolutionView(activity)
        newSolutionView.bindSolution(activity, tiCourse, null, question, solution, answer,
                null, false, false,
                Function { q -> canShowSolution(solution, q) },
                Function { alwaysTrue(it) })
        binding.suiteContentLayout.addView(newSolutionView)
        solutionView = newSolutionView
    }

    private fun canShowSolution(solution: Solution, question: Question): Boolean {
        return !Solution.isEmptyUbb(solution.solution)
    }

    private fun alwaysTrue(question: Question): Boolean {
        return true
    }

    /**
     * Each time the page becomes visible, the question view auto-plays audio and the solution view
     * is told it is visible.
     */
    override fun onShow() {
        super.onShow()
        questionView?.autoPlayAudio(exerciseViewModel.exercise)
        solutionView?.visible()
    }

    /**
     * On leaving the page, the question view's playExerciseAudio is called and the solution view
     * is paused.
     */
    override fun onHide() {
        super.onHide()
        questionView?.playExerciseAudio(exerciseViewModel.exercise)
        solutionView?.onHostPause()
    }

    companion object {
        /**
         * This text is shown in empty blanks, and bindBlanks compares blank values against it to
         * pick the unanswered colour.
         */
        private const val UBB_BLANK_PLACEHOLDER = "点击答题"
    }
}

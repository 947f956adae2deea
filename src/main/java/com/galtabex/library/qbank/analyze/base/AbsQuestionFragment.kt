/*
 * Displays one question of a pager in a template layout. A compound question gets a material pane
 * on top and the question below, split by a draggable divider whose position is a guideline
 * percentage; any other question uses the whole area. Subclasses supply the question, the option
 * adapter, the option refresh and whether analysis is shown. setupAnalyzeLayout fills the content
 * through refreshQuestion, then fills the answer section through showAnswerResult. The split state
 * is saved in onSaveInstanceState and read back in delayInit, and a reported submission is
 * finished in closeSelfDialog.
 */
package com.galtabex.library.qbank.analyze.base

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.widget.TextView
import com.bumptech.glide.Glide
import com.galtabex.library.fullimageview.FullImageHelper
import com.galtabex.library.base.adapter.SimpleRecyclerViewAdapter
import com.galtabex.library.base.kc.ui.AbsFragment
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.util.formatText
import com.galtabex.library.base.util.getColorCompat
import com.galtabex.library.base.util.hide
import com.galtabex.library.base.util.setVisible
import com.galtabex.library.base.util.show
import com.galtabex.library.qbank.CollectConfirmDialog as BankConfirmDialog
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.analyze.ui.AnalyzeQuestionPointDialog
import com.galtabex.library.qbank.analyze.vm.AbsQuestionViewPagerViewModel
import com.galtabex.library.qbank.b.ScoreFormatter
import com.galtabex.library.qbank.bean.ExamPoint
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.cache.AppliedQuestions
import com.galtabex.library.qbank.feedback.QuestionFeedBackActivity
import com.galtabex.library.qbank.util.hideLoading
import com.galtabex.library.qbank.util.showMessage
import com.galtabex.library.qbank.util.showResultDialog
import com.galtabex.library.qbank.util.showToast
import com.galtabex.library.qbank.util.trackEvent
import kotlinx.android.synthetic.main.bank_exam_template_layout.*

abstract class AbsQuestionFragment<V : AbsQuestionViewPagerViewModel> : AbsFragment<V>() {

    // Set to true only when the fragment is restored from saved state; it then stops
    // setupAnalyzeLayout from replacing the saved percent with a measured one.
    private var hasRecovery = false
    // Fraction of the root height at which the guideline sits; 0 collapses the material pane.
    private var percent = 0f
    // Divider position in pixels, built up from drag deltas and compared against the root's
    // measured height.
    private var initialY = 0f
    // Raw screen Y of the last touch that was accepted; each move delta is measured from it.
    private var lastY = 0f
    // Together with maxPercent this bounds the drag: with a root 2000px high, initialY stays
    // between 200 and 1800.
    private val minPercent = 0.1f
    private val maxPercent = 0.9f

    // Lazy, so the subclass's createOptionAdapter runs on first use in delayInit rather than
    // during construction.
    protected val optionAdapter by lazy { createOptionAdapter() }

    // The confirm lambda may refer to feedBackDialog itself because it only runs after the dialog
    // has been built. It submits the current question, and the outcome is handled in
    // closeSelfDialog.
    private val feedBackDialog: BankConfirmDialog by lazy {
        BankConfirmDialog(activity!!, {
            feedBackDialog.dismiss()
            activity?.showToast(R.string.bank_feedback_dialog_tip)
            viewModel.submitFeedback(getQuestion())
        })
    }

    // A single instance is reused for every knowledge-point click; activity!! means the first
    // access must happen while the fragment is attached.
    private val analyzeQuestionPointDialog by lazy {
        AnalyzeQuestionPointDialog(activity!!)
    }

    abstract fun createOptionAdapter(): SimpleRecyclerViewAdapter<String>

    abstract fun refreshOptionChoice()

    abstract fun isEnableAnalyze(): Boolean

    abstract fun getQuestion(): Question

    override fun getContentId(): Int = R.layout.bank_exam_template_layout

    // percent is stored as a string and parsed back with toFloat in delayInit, so these keys and
    // types must match there.
    override fun onSaveInstanceState(bundle: Bundle) {
        bundle?.putString(PERCENT, percent.toString())
        bundle?.putBoolean(HASRECOVERY, true)
        bundle?.putFloat(INITIALY, initialY)
        super.onSaveInstanceState(bundle)
    }

    // Returns 0 until the root has been measured; the drag clamp and the percent division depend
    // on it being measured.
    private fun getContentHeight(): Int {
        return rootViewGroup.measuredHeight
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        // With no saved state, all three values fall back to zero or false, so the split is worked
        // out from the first layout.
        percent = savedInstanceState?.getString(PERCENT)?.toFloat() ?: 0f
        hasRecovery = savedInstanceState?.getBoolean(HASRECOVERY) ?: false
        initialY = savedInstanceState?.getFloat(INITIALY, 0f) ?: 0f
        bank_recyclerview.layoutManager = LinearLayoutManager(activity)
        bank_recyclerview.adapter = optionAdapter
        bank_recyclerview.isNestedScrollingEnabled = false
        // The whole Question is passed as a serializable extra under "extra".
        analyze_feedback_tv.setOnClickListener {
            activity?.apply {
                val intent = Intent(this, QuestionFeedBackActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("extra", getQuestion())
                intent.putExtras(bundle)
                startActivityForResult(intent, 1009)
            }
        }
        analyze_apply_tv.setOnClickListener {
            // The content is set before every show because the same dialog instance is reused.
            feedBackDialog.setContent("申请讲题", "您的申请将影响老师讲课内容，\n确定申请吗？", "确定", "取消")
            feedBackDialog.show()
        }
        // Dragging the divider moves the guideline between the material and the question part
        exam_template_view.setOnTouchListener { _, event ->
            when (event.action) {
                // A move no larger than the touch slop is ignored and lastY stays put, so small
                // moves add up until they pass the slop. Example: root 2000, initialY 600, a move
                // of 40 gives 640 and a percent of 0.32.
                MotionEvent.ACTION_MOVE -> {
                    val delta = event.rawY - lastY
                    if (Math.abs(delta) > ViewConfiguration.get(requireActivity()).scaledTouchSlop) {
                        initialY += delta
                        if (initialY < getContentHeight() * minPercent) {
                            initialY = getContentHeight() * minPercent
                        } else if (initialY >= getContentHeight() * maxPercent) {
                            initialY = getContentHeight() * maxPercent
                        }
                        // percent is taken against the root height used for the clamp above.
                        percent = initialY / getContentHeight()
                        exam_template_half_line.setGuidelinePercent(percent)
                        lastY = event.rawY
                    }
                }
                // On the first touch, initialY starts from the divider view's top so the drag
                // begins where the divider is drawn; a restored or earlier value is kept.
                MotionEvent.ACTION_DOWN -> {
                    lastY = event.rawY
                    if (initialY == 0f) {
                        initialY = exam_template_view.top.toFloat()
                    }
                }
            }
            // Consuming every event keeps the move events coming to this listener after the down
            // event.
            true
        }
    }

    protected fun setupAnalyzeLayout() {
        // Stops when the activity is finishing or when this position lies past the current
        // question list.
        if (requireActivity().isFinishing) return
        if (getPosition() >= viewModel.getQuestions().size) return
        refreshQuestion()
        if (isCompoundQuestion()) {
            // A compound split needs measured heights, so the work waits for a layout pass in
            // which the scroll view has a height above zero. The listener then removes itself so
            // later layouts do not reset the split.
            exam_template_nsv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (activity == null || activity!!.isFinishing) return
                    if (exam_template_nsv.measuredHeight <= 0) return
                    showAnswerResult(isEnableAnalyze())
                    exam_template_nsv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (!hasRecovery) {
                        // The first split is the material scroll view's height over the root
                        // height. Example: 700/2000 gives 0.35, which is kept, while 1400/2000
                        // gives 0.7, which is clamped to 0.5.
                        clampPercent(exam_template_nsv.measuredHeight * 1.0f / rootViewGroup.measuredHeight.toFloat())
                    }
                    exam_template_half_line.setGuidelinePercent(if (isCompoundQuestion()) percent else 0f)
                    showContentPage()
                }
            })
        } else {
            showAnswerResult(isEnableAnalyze())
            // A question that is not compound gets guideline 0, which leaves no room for a
            // material pane.
            exam_template_half_line.setGuidelinePercent(0f)
            showContentPage()
        }
    }

    // Sets percent as a side effect, within 0.1 to 0.5, and also returns it.
    private fun clampPercent(temp: Float): Float {
        percent = when {
            temp < 0.1f -> 0.1f
            temp > 0.5f -> 0.5f
            else -> temp
        }
        return percent
    }

    private fun refreshQuestion() {
        // A compound question uses index 0 for the material and index 1 for the question; any
        // other question uses index 0 for the question.
        exam_template_nsv.setVisible(isCompoundQuestion())
        exam_template_view.setVisible(isCompoundQuestion())
        if (isCompoundQuestion()) {
            // The material text view is hidden when the material text is empty.
            exam_template_material_tv.setVisible(getQuestion().questionTxt[0].isNotEmpty())
            exam_template_material_tv.text = getQuestion().questionTxt[0].formatText()
            if (getQuestion().questionPic[0].isNullOrEmpty()) {
                exam_template_iv.hide()
            } else {
                exam_template_iv.show()
                Glide.with(requireActivity()).load(getQuestion().questionPic[0]).into(exam_template_iv)
                exam_template_iv.setOnClickListener {
                    activity?.run {
                        FullImageHelper.showFullImage(this, createPicArr(getQuestion().questionPic[0]), 0, false)
                    }
                }
            }
            exam_template_content_tv.text = getQuestion().questionTxt[1].formatText()
            if (getQuestion().questionPic[1].isNullOrEmpty()) {
                exam_template_question_iv.hide()
            } else {
                exam_template_question_iv.show()
                Glide.with(requireActivity()).load(getQuestion().questionPic[1]).into(exam_template_question_iv)
                exam_template_question_iv.setOnClickListener {
                    activity?.run {
                        FullImageHelper.showFullImage(this, createPicArr(getQuestion().questionPic[1]), 0, false)
                    }
                }
            }
        } else {
            exam_template_iv.hide()
            exam_template_content_tv.text = getQuestion().questionTxt[0].formatText()
            if (getQuestion().questionPic[0].isNullOrEmpty()) {
                exam_template_question_iv.hide()
            } else {
                exam_template_question_iv.show()
                Glide.with(requireActivity()).load(getQuestion().questionPic[0]).into(exam_template_question_iv)
                exam_template_question_iv.setOnClickListener {
                    activity?.run {
                        FullImageHelper.showFullImage(this, createPicArr(getQuestion().questionPic[0]), 0, false)
                    }
                }
            }
        }
        val singleChoice = getQuestion().checkQuestionTypeForSingle()
        // The question-type label is chosen by checkQuestionTypeForSingle.
        exam_template_content_tip_tv.text = if (singleChoice) "单选题" else "多选题"
        // The subclass updates the options after the question content has been filled.
        refreshOptionChoice()
    }

    protected fun showAnswerResult(enableAnalyze: Boolean) {
        // Every child from analyze_answer_view1 to the end of the main view is toggled together;
        // children placed before it stay as they are.
        for (index in exam_template_main_view.indexOfChild(analyze_answer_view1) until exam_template_main_view.childCount) {
            val childAt = exam_template_main_view.getChildAt(index)
            childAt.setVisible(enableAnalyze)
        }
        if (!enableAnalyze) return
        // Shows the correct answer followed by the user's answer, both formatted by the view
        // model.
        analyze_answer_tv.text = "正确答案${viewModel.formatAnswer(getQuestion().answerGrid.bingo)}/你的答案${viewModel.formatAnswer(getQuestion().answerGrid.answer)}"
        analyze_answer_cost_tv.text = "用时\n"
        // Each stat is a heading line followed by the value, appended in black at a size of 20dp
        // converted to pixels.
        ViewUtils.appendColoredText(analyze_answer_cost_tv,
                requireActivity().getColorCompat(R.color.black),
                ViewUtils.dp2px(requireActivity(), 20f).toFloat(),
                ScoreFormatter.formatCost(getQuestion().answerGrid.cost))
        analyze_answer_difficulty_tv.text = "难度\n"
        ViewUtils.appendColoredText(analyze_answer_difficulty_tv,
                requireActivity().getColorCompat(R.color.black),
                ViewUtils.dp2px(requireActivity(), 20f).toFloat(),
                getQuestion().difficultStr)
        analyze_answer_analysis_tv.text = getQuestion().analysisTxt.formatText()
        // The analysis image is loaded only when its URL is not empty; otherwise its click handler
        // is cleared.
        if (getQuestion().analysisPic.length > 0) {
            analyze_answer_analysis_iv.setVisible()
            Glide.with(requireActivity()).load(getQuestion().analysisPic).into(analyze_answer_analysis_iv)
            analyze_answer_analysis_iv.setOnClickListener {
                activity?.run {
                    FullImageHelper.showFullImage(this, createPicArr(getQuestion().analysisPic), 0, false)
                }
            }
        } else {
            analyze_answer_analysis_iv.setOnClickListener(null)
        }
        // Each child of analyze_answer_view6 is matched to a knowledge entry by index. Example:
        // with 3 children and 2 entries, the third child receives an empty list and is hidden.
        for (index in 0 until analyze_answer_view6.childCount) {
            val child = analyze_answer_view6.getChildAt(index)
            val points = if (index < getQuestion().knowledge.size) getQuestion().knowledge[index] else ArrayList<ExamPoint>()
            bindKnowledgePoints(child as TextView, points)
        }
        analyze_answer_paper_tip_tv.setVisible(getQuestion().sourceTxt.isNotEmpty())
        analyze_answer_paper_tv.setVisible(getQuestion().sourceTxt.isNotEmpty())
        analyze_answer_paper_tv.text = getQuestion().sourceTxt
        updateApplyButton()
    }

    private fun updateApplyButton() {
        // Once AppliedQuestions marks the question as applied, the button is disabled and the
        // shown count is requestCount plus one.
        analyze_apply_tv.isEnabled = !AppliedQuestions.isApplied(getQuestion().questionId)
        analyze_apply_tv.text = "${if (AppliedQuestions.isApplied(getQuestion().questionId)) "已申请(${getQuestion().requestCount + 1}人)" else "申请讲题(${getQuestion().requestCount}人)"}"
    }

    private fun bindKnowledgePoints(view: TextView, data: ArrayList<ExamPoint>) {
        view.setVisible(!data.isEmpty())
        if (data.isEmpty()) return
        // The label shows the name of the last point, while the dialog receives the whole list.
        view.text = data.last().name
        view.setOnClickListener {
            requireActivity().trackEvent("click_test_point")
            analyzeQuestionPointDialog.show()
            analyzeQuestionPointDialog.setPoints(data)
        }
    }

    // A question counts as compound only when it has more than one picture entry and more than one
    // text entry.
    private fun isCompoundQuestion(): Boolean {
        return getQuestion().questionPic.size > 1 && getQuestion().questionTxt.size > 1
    }

    protected fun getPosition(): Int {
        // The position comes from the arguments and defaults to 0.
        return arguments?.getInt("position", 0) ?: 0
    }

    // On success, the apply button is disabled, this position is marked answered in the pager's
    // view model and the label is refreshed. The loading indicator is hidden in both branches.
    override fun closeSelfDialog() {
        super.closeSelfDialog()
        if (viewModel.isSubmitted()) {
            analyze_apply_tv.isEnabled = false
            getViewPagerViewModel().markAnswered(getPosition())
            updateApplyButton()
            activity?.showResultDialog(getString(R.string.bank_feedback_dialog_result))
        } else {
            activity?.showMessage("申请失败")
        }
        activity?.hideLoading()
    }

    private fun startFullImageActivity() {
        activity?.run {
            FullImageHelper.showFullImage(this, getQuestion().questionPic, 0, false)
        }
    }

    protected fun getViewPagerViewModel(): AbsQuestionViewPagerViewModel {
        // Casts the host activity to AbsQuestionViewPagerActivity; any other host fails with
        // ClassCastException.
        return (activity as AbsQuestionViewPagerActivity<AbsQuestionViewPagerViewModel>).getViewModel() as AbsQuestionViewPagerViewModel
    }

    companion object {
        const val PERCENT = "percent"
        const val HASRECOVERY = "hasRecovery"
        const val INITIALY = "initialY"

        /**
         * Wraps a single URL in a list, the form passed to FullImageHelper.showFullImage.
         */
        fun createPicArr(pic: String): ArrayList<String> {
            return ArrayList<String>().apply { add(pic) }
        }
    }
}

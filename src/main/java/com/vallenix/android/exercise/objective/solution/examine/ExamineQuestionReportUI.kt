/*
 * Renders the report for a single examine-type question. onViewCreated inflates a fresh layout and
 * wires the title bar insets and scroll behaviour. It then subscribes to the solution of the first
 * question in the exercise sheet and redraws the whole report on each emission. A redraw fills the
 * score panel from the exercise report, highlights the user's marked points over the question
 * content, lists reference points with their scores plus a deduction row, and binds the
 * explanation. The current LiveData and observer are kept in fields, so a repeated onViewCreated
 * detaches the old subscription before adding a new one.
 */
package com.vallenix.android.exercise.objective.solution.examine

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.answer.ExamineAnswer
import com.vallenix.android.business.question.data.answer.ExaminePoint
import com.vallenix.android.business.question.data.report.ExerciseReport
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.ExerciseExamineQuestionReportActBinding
import com.vallenix.android.ubb.MarkInfo

import kotlin.math.min

import unnamed.DensityUtils
import unnamed.ExerciseRenderer
import unnamed.MarkHighlightRenderer
import unnamed.SolutionRepository
import unnamed.StatusBarUtils
import unnamed.TextParser
import unnamed.UbbMarkProcessorFactory
import unnamed.UbbRenderer2
import unnamed.ChineseNumberFormatter
import unnamed.formatScore

class ExamineQuestionReportUI(
        private val exercise: Exercise,
        private val userExerciseState: UserExerciseState,
        private val solutionsState: SolutionRepository,
        private val baseActivity: BaseActivity,
        private val dialogManager: DialogManager,
        private val ubbMarkProcessorFactory: UbbMarkProcessorFactory,
        private val learnTimeCollecter: LearnTimeCollecter
) : ExerciseRenderer {
    /**
     * Current subscription; both stay null until the first onViewCreated.
     */
    private var solutionSource: LiveData<Solution>? = null
    private var solutionObserver: Observer<Solution?>? = null

    override fun onViewCreated(container: ViewGroup) {
        // Clearing first keeps repeated calls from stacking layouts in the container.
        container.removeAllViews()
        val binding = ExerciseExamineQuestionReportActBinding.inflate(baseActivity.layoutInflater, container, true)
        renderLayout(binding)
        // Only the first question is reported; an empty questionIds list throws
        // IndexOutOfBoundsException here.
        val questionId = exercise.sheet.questionIds[0]
        // Without this, an earlier observer bound to a discarded binding would keep rendering into
        // views that are no longer shown.
        solutionObserver?.let { solutionSource?.removeObserver(it) }
        val source = solutionsState.observeSolution(questionId)
        // The user answer and report are read at each emission rather than captured once. A null
        // solution throws at the !!, and an answer of another type becomes null through as?.
        val observer = Observer { solution: Solution? ->
            renderReport(
                    binding = binding,
                    answer = userExerciseState.getUserAnswer(questionId)?.answer as? ExamineAnswer,
                    solution = solution!!,
                    report = userExerciseState.getExerciseReport()
            )
        }
        solutionSource = source
        solutionObserver = observer
        // Tied to the activity lifecycle, so emissions stop when it is destroyed.
        source.observe(baseActivity, observer)
        dialogManager.dismissCurrent()
        learnTimeCollecter.attachReport(1, exercise.id)
    }

    private fun renderLayout(binding: ExerciseExamineQuestionReportActBinding) {
        StatusBarUtils.applyLightStyle(baseActivity.window)
        // Pixel value used both as the gap below the title bar and as the scroll distance at which
        // the header turns opaque.
        val contentMarginTop = DensityUtils.dpToPx(10f)
        binding.titleBar.fitsSystemWindows = true
        // Pads the title bar top by the system top inset so its content sits below the status bar.
        binding.titleBar.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
            v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)

            fun resetReportPanelToMargin() {
                val params = binding.reportPanelPart.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    // Places the panel under the padded title bar plus the gap, e.g. a 120px bar
                    // and 30px gap give a 150px top margin.
                    params.topMargin = v.height + contentMarginTop
                    binding.reportPanelPart.layoutParams = params
                }
            }

            resetReportPanelToMargin()
            // Apply again once the title bar has been laid out with its new padding
            v.postDelayed({
                resetReportPanelToMargin()
            }, 100)
            insets
        }
        val headerColor = ResourcesCompat.getColor(
                baseActivity.resources,
                R.color.content_bg,
                null
        )
        // The title bar fades in from transparent as the content scrolls up
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            binding.reportTopBg.translationY = min(0, -scrollY).toFloat()
            // Up to the gap distance the title bar stays fully transparent.
            if (scrollY <= contentMarginTop) {
                binding.titleBar.setBackgroundResource(
                        R.color.transparent
                )
            } else {
                // Integer alpha is capped at 255. Here scrollY already exceeds contentMarginTop,
                // so e.g. gap 30 and scrollY 31 give 7905 / 30 = 263, capped to 255.
                binding.titleBar.setBackgroundColor(
                        Color.argb(
                                min(
                                        255,
                                        (scrollY * 255 / contentMarginTop)
                                ),
                                Color.red(headerColor),
                                Color.green(headerColor),
                                Color.blue(headerColor)
                        )
                )
            }
        }
    }

    private fun renderReport(
            binding: ExerciseExamineQuestionReportActBinding,
            answer: ExamineAnswer?,
            solution: Solution,
            report: ExerciseReport?
    ) {
        // With no report the score panel is left untouched. Otherwise the fraction is score over
        // full mark, e.g. 7.5 of 10 gives 0.75.
        report?.let {
            binding.reportPanel.setScore(
                    "得分",
                    ChineseNumberFormatter.formatDouble(it.score, 1),
                    "/${it.fullMark}",
                    (it.score / it.fullMark).toFloat()
            )
            // Difficulty is fixed at 0.0 on this screen.
            binding.reportPanel.setDifficulty(0.0)
        }
        renderUserAnswer(binding, answer, solution)
        // A hard cast: a correct answer of another type throws ClassCastException.
        renderReferenceAnswer(binding, solution.correctAnswer as ExamineAnswer)

        binding.solutionTitle.updateHeader("解析", null, false)
        // Keyed by the solution id and a string joining exercise and solution ids, e.g. exercise
        // 12 and solution 34 give "12-34-report".
        ubbMarkProcessorFactory.create(
                solution.id,
                "${exercise.id}-${solution.id}-report"
        ).apply { bindView(binding.solution) }.attachView(binding.solution)
        binding.solution.setUbb(solution.solution)
    }

    private fun renderReferenceAnswer(
            binding: ExerciseExamineQuestionReportActBinding,
            answer: ExamineAnswer
    ) {
        binding.refAnswerTitle.updateHeader("参考答案", null, false)
        // Removes rows added by an earlier render, found through the ids the group references, so
        // a new emission does not duplicate them.
        binding.refAnswerGroup.referencedIds.forEach {
            binding.refAnswerPart.removeView(binding.refAnswerPart.findViewById(it))
        }

        // A null examines list adds no point rows, yet the deduction row below is still added.
        // Point labels are numbered from 1.
        answer.examines?.forEachIndexed { index, point ->
            addReportRow(
                    binding = binding,
                    ssb = SpanUtils()
                            .append("审题点${index + 1}：")
                            .append(point.value.toString())
                            .setForegroundColor(
                                    ResourcesCompat.getColor(
                                            baseActivity.resources,
                                            R.color.fb_black,
                                            null
                                    )
                            )
                            .setBold()
                            .create(),
                    valueTxt = formatScore(point.score),
                    valueColor = ResourcesCompat.getColor(
                            baseActivity.resources,
                            R.color.fb_correct,
                            null
                    )
            )
        }
        // The deduction is shown negated, so a stored deduct of 2 is displayed as the score of -2.
        addReportRow(
                binding = binding,
                ssb = "选错审题点扣分：",
                valueTxt = formatScore(-answer.deduct),
                valueColor = ResourcesCompat.getColor(
                        baseActivity.resources,
                        R.color.fb_incorrect,
                        null
                )
        )
    }

    /**
     * Each row is a label and a value TextView. Both go into refAnswerPart and are registered in
     * refAnswerGroup, which is how renderReferenceAnswer later finds and removes them.
     */
    private fun ExamineQuestionReportUI.addReportRow(
            binding: ExerciseExamineQuestionReportActBinding,
            ssb: CharSequence,
            valueTxt: CharSequence,
            valueColor: Int
    ) {
        TextView(baseActivity).apply {
            // A generated id is required so the group can reference the view and findViewById can
            // locate it again.
            id = View.generateViewId()
            text = ssb
            setTextColor(ResourcesCompat.getColor(resources, R.color.fb_manatee, null))
            layoutParams = ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.refAnswerPart.addView(this)
            binding.refAnswerGroup.addView(this)
        }
        TextView(baseActivity).apply {
            id = View.generateViewId()
            text = valueTxt
            setTextColor(valueColor)
            binding.refAnswerPart.addView(this)
            binding.refAnswerGroup.addView(this)
        }
    }

    private fun renderUserAnswer(
            binding: ExerciseExamineQuestionReportActBinding,
            answer: ExamineAnswer?,
            solution: Solution
    ) {
        binding.userAnswerTitle.updateHeader("我的作答", null, false)
        // Maps each mark back to its examine point so the highlight renderer can look up the point
        // for a mark it draws.
        val markToExaminePointMap = LinkedHashMap<MarkInfo, ExaminePoint>()
        binding.userAnswer.setMarkList(answer?.examines?.map {
            // The mark end is endIndex + 1, so a point spanning characters 3 to 7 becomes
            // MarkInfo(3, 8).
            MarkInfo(it.startIndex, it.endIndex + 1).apply {
                markToExaminePointMap[this] = it
            }
        } ?: emptyList())

        // The text shown under the marks is the question content from the solution, not text the
        // user typed.
        val parsedUbb = TextParser().parse(solution.content)
        binding.userAnswer.setUbb(
                parsedUbb,
                UbbRenderer2(
                        binding.userAnswer,
                        ExamineUbbCreator(),
                        MarkHighlightRenderer(binding.userAnswer) {
                            // Marks without an entry yield null.
                            markToExaminePointMap[it]
                        }
                )
        )
    }
}

/*
 * Shows the report for an examine-style exercise. When the view is created it inflates the layout
 * and sets up title-bar insets and scroll fading. It then observes the solution for the sheet's
 * first question and, on each emission, redraws the score, the user's marked answer, the reference
 * points and the explanation. The LiveData and its observer are kept in fields so that a second
 * onViewCreated detaches the earlier observer before it registers a new one.
 */
package com.vallenix.android.split.exercise.objective.solution.examine

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.answer.ExamineAnswer
import com.vallenix.android.business.split.question.data.answer.ExaminePoint
import com.vallenix.android.business.split.question.data.report.ExerciseReport
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseExamineQuestionReportActBinding
import com.vallenix.android.ubb.MarkInfo
import kotlin.math.min
import unnamed.ChineseNumberFormatter
import unnamed.DensityUtils
import unnamed.ExamineMarkHighlighter
import unnamed.NoteMarkFactory
import unnamed.formatScore
import unnamed.SolutionDataSource3
import unnamed.SolutionSource
import unnamed.StatusBarUtils
import unnamed.TextParser
import unnamed.UbbRenderer2
import unnamed.UbbRenderer3
import unnamed.ViewListener2
import androidx.core.content.res.ResourcesCompat as lpe

/**
 * Acts as a ViewListener2 that builds the report screen inside whatever container onViewCreated
 * receives.
 */
class ExamineQuestionReportUI(
    val exercise: Exercise,
    private val userExerciseState: SolutionSource,
    private val solutionsState: SolutionDataSource3,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val ubbMarkProcessorFactory: NoteMarkFactory,
    private val learnTimeCollecter: LearnTimeCollecter
) : ViewListener2 {
    /**
     * Holds the source and observer from the latest onViewCreated; they are needed only to
     * unregister that observer on the next call.
     */
    private var solutionSource: LiveData<Solution>? = null
    private var solutionObserver: Observer<Solution>? = null

    override fun onViewCreated(container: ViewGroup) {
        // Clears the container so that a repeated call does not stack a second copy of the report
        // layout.
        container.removeAllViews()

        val binding: SplitExerciseExamineQuestionReportActBinding =
            SplitExerciseExamineQuestionReportActBinding.inflate(
                baseActivity.layoutInflater, container, true
            )
        renderLayout(binding)

        // Only the first question of the sheet is reported; an empty questionIds list throws here.
        val questionId = exercise.sheet.questionIds[0]
        solutionObserver?.let { solutionSource?.removeObserver(it) }
        val source = solutionsState.getSolution(questionId)
        // The user answer is re-read on every emission, and an answer of any type other than
        // ExamineAnswer becomes null, so only the score, reference answer and explanation get real
        // content.
        val observer = Observer<Solution> { solution ->
            val answer = userExerciseState.getUserAnswer(questionId)?.answer
                as? ExamineAnswer
            renderReport(binding,
                answer,
                solution,
                userExerciseState.getExerciseReport()
            )
        }
        solutionSource = source
        solutionObserver = observer
        // Bound to the activity's lifecycle, so updates stop when the activity is destroyed.
        source.observe(baseActivity, observer)
        dialogManager.dismissCurrent()
        learnTimeCollecter.attachReport(1, exercise.id)
    }

    private fun renderLayout(binding: SplitExerciseExamineQuestionReportActBinding) {
        val window = baseActivity.window
        StatusBarUtils.applyLightStyle(window)
        val contentMarginTop = DensityUtils.dp2px(10f)
        val title = binding.titleBar
        title.fitsSystemWindows = true
        // Pads the title bar by the top system inset and pushes the report panel down to the bar's
        // height plus 10 dp. The margin is set again 100 ms later so it can use the height
        // measured after the new padding has been laid out.
        val applyWindowInsets: (View, WindowInsets) -> WindowInsets =
            { v, insets ->
                v.updatePadding(top = insets.systemWindowInsetTop)
                // Keep the report panel below the title bar, whose height depends on the insets
                val resetReportPanelToMargin: () -> Unit = {
                    val params = binding.reportPanelPart.layoutParams as? ViewGroup.MarginLayoutParams
                    if (params != null) {
                        params.topMargin = v.height + contentMarginTop
                        binding.reportPanelPart.layoutParams = params
                    }
                }
                resetReportPanelToMargin()
                v.postDelayed({ resetReportPanelToMargin() }, 100)
                insets
            }
        title.setOnApplyWindowInsetsListener(applyWindowInsets)

        val scrollToTransparentAt = contentMarginTop
        val topBgColor = lpe.getColor(baseActivity.resources, R.color.content_bg, null)
        // For a positive scrollY the background moves up with the content, and for negative values
        // it stays at 0. The title bar stays transparent up to the 10 dp threshold. Past it,
        // scrollY * 255 / threshold is already at least 255 (with a 30 px threshold, scrollY 31
        // gives 263, capped to 255), so the bar turns fully opaque in the content background
        // colour.
        val scrollChangeListener = { _: NestedScrollView,
                                     _: Int,
                                     scrollY: Int,
                                     _: Int,
                                     _: Int ->
            binding.reportTopBg.translationY = min(0, -scrollY).toFloat()
            if (scrollY <= scrollToTransparentAt) {
                binding.titleBar.setBackgroundResource(R.color.transparent)
            } else {
                val alpha = min(255, scrollY * 255 / scrollToTransparentAt)
                binding.titleBar.setBackgroundColor(
                    Color.argb(
                        alpha,
                        Color.red(topBgColor),
                        Color.green(topBgColor),
                        Color.blue(topBgColor)
                    )
                )
            }
        }
        binding.scrollView.setOnScrollChangeListener(scrollChangeListener)
    }

    private fun renderReport(
        binding: SplitExerciseExamineQuestionReportActBinding,
        answer: ExamineAnswer?,
        solution: Solution,
        report: ExerciseReport?
    ) {
        // With no report the score panel is left unbound. Otherwise the fraction is score over
        // full mark, so a score of 7.5 out of 10 gives 0.75.
        if (report != null) {
            binding.reportPanel.bindScore("得分",
                ChineseNumberFormatter.formatDouble(report.score, 1),
                "/${report.fullMark}",
                (report.score / report.fullMark).toFloat()
            )
            // Difficulty is always set to 0.0 here, whatever the report holds.
            binding.reportPanel.setDifficulty(0.0)
        }

        renderUserAnswer(binding, answer, solution)

        // The cast is unchecked, so a correct answer that is not an ExamineAnswer throws
        // ClassCastException.
        renderReferenceAnswer(binding, solution.correctAnswer as ExamineAnswer)

        binding.solutionTitle.setContent("解析", null, false)
        // The processor is keyed by exercise id, solution id and a "-report" suffix, and it is
        // bound and attached to the solution view before that view's content is set.
        ubbMarkProcessorFactory.createQuestionProcessor(
                solution.id,
                "${exercise.id}-${solution.id}-report"
            )
            .apply { bindView(binding.solution) }.attachView(binding.solution)
        binding.solution.setUbb(solution.solution)
    }

    private fun renderUserAnswer(
        binding: SplitExerciseExamineQuestionReportActBinding,
        userAnswer: ExamineAnswer?,
        question: Solution,
    ) {
        binding.userAnswerTitle.apply {
            setContent("我的作答", null, false)
        }

        // Records which examine point produced each mark, so the highlighter can map a mark back
        // to its point.
        val markToExaminePointMap = mutableMapOf<MarkInfo, ExaminePoint>()
        val ubbView = binding.userAnswer
        // Each mark ends at endIndex + 1, so a point spanning 3 to 7 becomes MarkInfo(3, 8). With
        // no user answer or no examines, the mark list is empty.
        ubbView.setMarkList(userAnswer?.examines
            ?.map { MarkInfo(it.startIndex, it.endIndex + 1).also { markInfo -> markToExaminePointMap[markInfo] = it } }
            ?: emptyList())

        val document = TextParser().parse(question.content)
        binding.userAnswer.setUbb(
            document,
            UbbRenderer2(
                ubbView,
                UbbRenderCreatorProvider(),
                ExamineMarkHighlighter(ubbView) {
                    // Returns null for any mark that is not equal to a key stored above.
                    markToExaminePointMap[it]
                }
            )
        )
    }

    private fun renderReferenceAnswer(
        binding: SplitExerciseExamineQuestionReportActBinding,
        referenceAnswer: ExamineAnswer
    ) {
        binding.refAnswerTitle.apply {
            setContent("参考答案", null, false)
        }

        // 清空上一次的内容
        val referencedIds = binding.refAnswerGroup.referencedIds
        referencedIds.forEach {
            binding.refAnswerPart.removeView(binding.refAnswerPart.findViewById(it))
        }

        // Each reference point adds a label and a score view, both to the part's hierarchy and to
        // the group. The group registration is what lets the next render find and remove them.
        // Numbering starts at 1 for index 0.
        referenceAnswer.examines?.forEachIndexed { index, examinePoint ->
            // 编号
            val labelView = TextView(baseActivity)
            labelView.id = View.generateViewId()
            labelView.text = SpanUtils()
                .append("审题点${index + 1}：")
                .append(examinePoint.value.toString())
                .setForegroundColor(lpe.getColor(baseActivity.resources, R.color.fb_black, null))
                .setBold()
                .create()
            labelView.setTextColor(lpe.getColor(labelView.resources, R.color.fb_manatee, null))
            // Only the label view gets a zero width; the score view keeps default layout params.
            labelView.layoutParams = ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.refAnswerPart.addView(labelView)
            binding.refAnswerGroup.addView(labelView)

            // 加扣分
            val scoreView = TextView(baseActivity)
            scoreView.id = View.generateViewId()
            scoreView.text = formatScore(examinePoint.score)
            scoreView.setTextColor(lpe.getColor(baseActivity.resources, R.color.fb_correct, null))
            binding.refAnswerPart.addView(scoreView)
            binding.refAnswerGroup.addView(scoreView)
        }

        // 选错审题点扣分
        val labelView = TextView(baseActivity)
        labelView.id = View.generateViewId()
        labelView.text = "选错审题点扣分："
        labelView.setTextColor(lpe.getColor(labelView.resources, R.color.fb_manatee, null))
        labelView.layoutParams = ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.refAnswerPart.addView(labelView)
        binding.refAnswerGroup.addView(labelView)

        val scoreView = TextView(baseActivity)
        scoreView.id = View.generateViewId()
        // The deduction is negated before formatting, so a deduct of 2 is formatted as -2 and
        // shown in the incorrect colour.
        scoreView.text = formatScore(-referenceAnswer.deduct)
        scoreView.setTextColor(lpe.getColor(baseActivity.resources, R.color.fb_incorrect, null))
        binding.refAnswerPart.addView(scoreView)
        binding.refAnswerGroup.addView(scoreView)
    }

    /**
     * Passed to UbbRenderer2 as its creator provider when the user's answer is rendered.
     */
    class UbbRenderCreatorProvider : UbbRenderer3
}

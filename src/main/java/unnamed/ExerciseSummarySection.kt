/*
 * Builds an exercise report card with a summary block and a key point tree for each course report.
 * createViewHolder fills the first course into the summary layout's own views. It then calls
 * addCourseSection for each further course, chaining each new block below the previous one.
 * bindCourseReport fills one block, and its adapter asks describeKeyPoint and formatDuration for
 * each row's text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.report.ReportCommonStat
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.QuestionReportExerciseSummarySingleCourseViewBinding
import com.vallenix.android.gwy.question.databinding.QuestionReportExerciseSummaryViewBinding
import com.vallenix.android.gwy.question.exercise.report.ExerciseSummaryRender
import com.vallenix.android.split.gwy.question.exercise.report.ReportKeypointAdapter

/**
 * The item type passed to TypedItem is the hash code of the ExerciseSummaryRender class, so every
 * instance shares one view type.
 */
class ExerciseSummarySection constructor(courseReports: List<ReportCommonStat.CourseReport>) : TypedItem(ExerciseSummaryRender::class.java.hashCode()) {
    val courseReports: List<ReportCommonStat.CourseReport> = courseReports

    class KeyPointChildrenProvider : TreeChildrenProvider<ReportCommonStat.KeyPointItem> {
        override fun getChildren(data: ReportCommonStat.KeyPointItem): List<ReportCommonStat.KeyPointItem> {
            // Null children become an empty list, so walking a leaf needs no null check.
            return data.children ?: emptyList()
        }

        override fun hasChildren(data: ReportCommonStat.KeyPointItem): Boolean {
            return CollectionHelper.isNotEmpty(data.children)
        }
    }

    init {
        // With no reports, no viewCreator is set and the item stays collapsed; this matters
        // because createViewHolder calls courseReports.first(), which throws on an empty list.
        if (courseReports.isEmpty()) {
            isExpanded = false
        } else {
            viewCreator = Transformer { parent -> createViewHolder(parent) }
            isExpanded = true
        }
    }

    // Adds another course section below the given anchor view and returns it as the next anchor.
    fun addCourseSection(root: ConstraintLayout, anchor: View, courseReport: ReportCommonStat.CourseReport, iconResId: Int): View {
        val layout = ConstraintLayout(root.context)
        // A fresh id is needed because the next section constrains its top to this layout's bottom
        // by id.
        layout.id = View.generateViewId()
        root.addView(layout)
        val exerciseSummarySingleCourseViewBinding = QuestionReportExerciseSummarySingleCourseViewBinding.inflate(LayoutInflater.from(layout.context), layout)
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // Each section sits 16dp below the previous anchor; the chain starts at the first course's
        // key point tree.
        layoutParams.topToBottom = anchor.id
        layoutParams.topMargin = DimensionUtils.dpToPx(16.0f)
        layout.layoutParams = layoutParams
        bindCourseReport(exerciseSummarySingleCourseViewBinding, courseReport)
        // This runs after bindCourseReport, which always sets icon_2, so the passed icon is the
        // one shown.
        exerciseSummarySingleCourseViewBinding.courseIcon.setImageResource(iconResId)
        return layout
    }

    fun bindCourseReport(exerciseSummarySingleCourseViewBinding: QuestionReportExerciseSummarySingleCourseViewBinding, courseReport: ReportCommonStat.CourseReport) {
        exerciseSummarySingleCourseViewBinding.courseName.setText(courseReport.courseName)
        exerciseSummarySingleCourseViewBinding.courseIcon.setImageResource(R.drawable.question_report_exam_status_course_icon_2)
        val list = courseReport.details
        // The summary is filled even when the course has no key point details.
        CourseReportSummaryViews.fillSummary(courseReport, exerciseSummarySingleCourseViewBinding.examStatusContainer)
        if (list.isEmpty()) {
            exerciseSummarySingleCourseViewBinding.keypointTree.visibility = View.GONE
            return
        }
        val treeList = TreeList<ReportCommonStat.KeyPointItem>(KeyPointChildrenProvider())
        treeList.setData(list)
        ReportKeypointAdapter(treeList, { keyPointItem -> getKeyPointName(keyPointItem) }, { keyPointItem -> describeKeyPoint(keyPointItem) }).attachTo(exerciseSummarySingleCourseViewBinding.keypointTree)
    }

    private fun describeKeyPoint(keyPointItem: ReportCommonStat.KeyPointItem): CharSequence {
        // Rounded percentage, e.g. 7 correct of 9 gives 700 / 9 = 77.8, shown as 78.
        val accuracy = (java.lang.Math.round(((keyPointItem.correctCount.toFloat() * 100.0f) / keyPointItem.questionCount.toFloat()))).toString()
        val duration = formatDuration(keyPointItem.time.toLong())
        val description: String
        val type = keyPointItem.type
        // Types are compared by identity, and any type outside these five branches throws
        // NoWhenBranchMatchedException.
        if (type === ReportCommonStat.CourseDetailType.COUNT_TYPE) {
            description = "共" + keyPointItem.questionCount + "题，答对" + keyPointItem.correctCount + "题，正确率" + accuracy + "%，用时" + duration
        } else if (type === ReportCommonStat.CourseDetailType.SCORE_TYPE) {
            // A fullMark of zero or below drops the score part and shows only the time.
            description = if (keyPointItem.fullMark <= 0.0) "用时" + duration else "满分" + ChineseNumberFormatter.formatFloat(keyPointItem.fullMark.toFloat(), 1) + "分，得分" + ChineseNumberFormatter.formatFloat(keyPointItem.score.toFloat(), 1) + "分，用时" + duration
        } else if (type === ReportCommonStat.CourseDetailType.CANNOT_ANSWER) {
            description = "无法作答"
        } else if (type === ReportCommonStat.CourseDetailType.FULLMARK_TYPE) {
            description = if (keyPointItem.fullMark <= 0.0) "用时" + duration else "满分" + ChineseNumberFormatter.formatFloat(keyPointItem.fullMark.toFloat(), 1) + "分，用时" + duration
        } else if (type === ReportCommonStat.CourseDetailType.UNKNOWN) {
            description = "共" + keyPointItem.questionCount + "题，答对" + keyPointItem.correctCount + "题，用时" + duration
        } else {
            throw NoWhenBranchMatchedException()
        }
        return description
    }

    fun formatDuration(second: Long): String {
        // Below 120 seconds it shows seconds, with negatives clamped to 0. Up to 7200 it shows
        // whole minutes by integer division, e.g. 150 gives 2分钟 and 7200 gives 120分钟. Anything
        // above that gets the fixed over-two-hours text.
        if (second < 120) {
            return String.format("%s秒", second.coerceAtLeast(0L))
        } else if (second <= 7200) {
            return String.format("%s分钟", second / 60)
        } else {
            return "超2小时"
        }
    }

    private fun getKeyPointName(keyPointItem: ReportCommonStat.KeyPointItem): CharSequence {
        return keyPointItem.name
    }

    protected fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val binding: QuestionReportExerciseSummaryViewBinding = QuestionReportExerciseSummaryViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        binding.examStatusTitle.setText("考试情况")
        // The single-course views are bound inside the summary root, so the first course fills
        // this layout itself rather than an added section.
        val courseReportBinding: QuestionReportExerciseSummarySingleCourseViewBinding = QuestionReportExerciseSummarySingleCourseViewBinding.bind(binding.root)
        bindCourseReport(courseReportBinding, courseReports.first())
        // A single course hides its icon and name; with several courses they are shown to tell the
        // blocks apart.
        if (courseReports.size == 1) {
            courseReportBinding.courseIcon.visibility = View.GONE
            courseReportBinding.courseName.visibility = View.GONE
        } else {
            courseReportBinding.courseIcon.visibility = View.VISIBLE
            courseReportBinding.courseName.visibility = View.VISIBLE
        }
        var view: View = courseReportBinding.keypointTree
        for (index in 1 until courseReports.size) {
            // Icons alternate by index parity: index 1 gets icon_1, index 2 gets icon_2, and so
            // on.
            view = addCourseSection(binding.root, view, courseReports.get(index), intArrayOf(R.drawable.question_report_exam_status_course_icon_2, R.drawable.question_report_exam_status_course_icon_1)[index % 2])
        }
        return ViewHolderFactory2.create(binding.root)
    }
}

package unnamed

import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.gwy.question.exercise.report.data.ReportCardType

/**
 * The report page's card templates, found by biz name (the route's template parameter) or by the
 * report's sheet type. A card whose sub-report is missing adds nothing, so a template may list more
 * cards than a report fills.
 */
object ReportTemplates {

    private val DEFAULT = ReportTemplate(
        "default", "默认报告", emptySet(), listOf(
            ReportCardType.graphicsDetail,
            ReportCardType.globalStat,
            ReportCardType.sigma,
            ReportCardType.exerciseSituation,
            ReportCardType.abilityChange,
            ReportCardType.answerTimeStat,
            ReportCardType.answerCard,
            ReportCardType.reportVideo,
            ReportCardType.lectureCommend
        )
    )

    private val TEMPLATES = listOf(
        DEFAULT,
        ReportTemplate(
            "jam", "模考报告", setOf(1001, 1002), listOf(
                ReportCardType.graphicsDetail,
                ReportCardType.mockPosition,
                ReportCardType.globalStat,
                ReportCardType.sigma,
                ReportCardType.mockMemberReport,
                ReportCardType.exerciseSituation,
                ReportCardType.abilityChange,
                ReportCardType.answerCard,
                ReportCardType.reportVideo,
                ReportCardType.lectureCommend
            )
        ),
        ReportTemplate(
            "miniJam", "小模考报告", setOf(25), listOf(
                ReportCardType.graphicsDetail,
                ReportCardType.miniJamRank,
                ReportCardType.exerciseSituation,
                ReportCardType.answerCard,
                ReportCardType.lectureCommend
            )
        ),
        ReportTemplate(
            "shenlun", "申论报告", emptySet(), listOf(
                ReportCardType.graphicsDetail,
                ReportCardType.formalWords,
                ReportCardType.answerCard
            )
        )
    )

    @JvmStatic
    fun getDefault(): ReportTemplate = DEFAULT

    /** The template of that biz name, or null. */
    @JvmStatic
    fun findByKey(key: String): ReportTemplate? = TEMPLATES.firstOrNull { it.bizName == key }

    /** The first template listing the report's sheet type, else the default one. */
    @JvmStatic
    fun forReport(report: CombineExerciseReport): ReportTemplate =
        TEMPLATES.firstOrNull { it.containsReport(report) } ?: DEFAULT
}

package com.vallenix.android.gwy.mkjxk.report.subjective

import android.os.Bundle
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.sujective.SubjectiveSolutionLoader
import com.vallenix.android.gwy.mkds.solution.MkdsSolutionExerciseSupplier
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route

/**
 * 解析页 of a jam's manual report: the jam twin of ReportDetailExerciseAct. The jam's sheet and
 * answers come by jamId, the report by jamId, and the jam's paper (paperId) stands where the
 * exercise page has its exercise id.
 */
@Route("/{tiCourse}/jam_analysis/manual_report/detail_jam")
class ReportDetailJamAct : ExerciseContainer() {

    @field:RequestParam
    private var jamId: Long = 0
    @field:RequestParam
    private var paperId: Long = 0

    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        val params = SolutionParams(bundle).also { it.exerciseId = paperId }
        return SubjectiveSolutionLoader(params,
                MkdsSolutionExerciseSupplier(jamId, params.tiCourse),
                ReportDetailExerciseAct.ExerciseStateProvider(params, jamId),
                ReportDetailExerciseAct.UniSolutionsProvider(params),
                ReportDetailExerciseAct.SolutionViewFactory(params))
    }
}

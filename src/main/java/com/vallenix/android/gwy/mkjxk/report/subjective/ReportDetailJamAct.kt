package com.vallenix.android.gwy.mkjxk.report.subjective

import android.os.Bundle
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.gwy.mkds.solution.MkdsSolutionExerciseSupplier
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ViewModelDataSupplier

/**
 * 解析页 of a jam's manual report: the jam variant of ReportDetailExerciseAct. The jam's sheet and
 * answers come by jamId, the report by jamId, and the jam's paper (paperId) stands where the
 * exercise page has its exercise id.
 */
@Route("/{tiCourse}/jam_analysis/manual_report/detail_jam")
class ReportDetailJamAct : ReportDetailExerciseAct() {

    @field:RequestParam
    private var jamId: Long = 0
    @field:RequestParam
    private var paperId: Long = 0

    override fun solutionParams(bundle: Bundle): SolutionParams =
            super.solutionParams(bundle).also { it.exerciseId = paperId }

    override fun exerciseSupplier(params: SolutionParams): ViewModelDataSupplier<Exercise> =
            MkdsSolutionExerciseSupplier(jamId, params.tiCourse)

    override fun reportJamId(): Long = jamId
}

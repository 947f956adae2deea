/*
 * Supplies one exercise's report through CachedValueProvider, whose loader lambda calls
 * fetchReport. The course name picks the API: "shenlun" courses use ExerciseApi3, and every other
 * course uses ExerciseApi4. A failed request gives an empty report of the matching type instead of
 * an error.
 */
package com.vallenix.android.exercise.objective.solution

import unnamed.ServiceProvider

import com.vallenix.android.business.question.data.report.ExerciseReport
import com.vallenix.android.question.common.data.MixReport
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport
import unnamed.CachedValueProvider
import unnamed.ExerciseApi3
import unnamed.ExerciseApi4
import unnamed.ApiPaths
import unnamed.AndroidApiFactory as ServiceFactory3

class ExerciseReportSupplier(private val tiCourse: String, private val exerciseId: Long) : CachedValueProvider<ExerciseReport>(
    ExerciseReport::class.java, { fetchReport(tiCourse, exerciseId) }) {
    companion object {
        private fun fetchReport(tiCourse: String, exerciseId: Long): ExerciseReport {
            // The match ignores case, so "Shenlun" also takes this branch.
            val report = if ("shenlun".equals(tiCourse, ignoreCase = true)) {
                ServiceProvider.getDefault().getService(ServiceFactory3.buildAndroidUrl(tiCourse), ExerciseApi3::class.java)
                    .getExerciseReport(exerciseId)
                    .onErrorReturn { ShenlunExerciseReport() }
            } else {
                ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(tiCourse), ExerciseApi4::class.java)
                    .getMixReport(exerciseId)
                    .onErrorReturn { MixReport() }
            }
            // Blocks the calling thread until the first report is emitted. The cast throws
            // ClassCastException if the emitted object is not an ExerciseReport.
            return report.blockingFirst() as ExerciseReport
        }
    }
}
